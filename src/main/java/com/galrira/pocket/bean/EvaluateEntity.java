/*
 * Holds one serializable record with an id, creator name, an int COMMENT_TYPE with its text, the
 * comment, a creation date string and an image URL, all returned exactly as set.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class EvaluateEntity implements Serializable{
    private int ID;
    private String CREATER_NAME;
    private int COMMENT_TYPE;
    /**
     * COMMENT_TYPE_TEXT is stored independently of COMMENT_TYPE. Setting the int does not update
     * the text, so both must be set together.
     */
    private String COMMENT_TYPE_TEXT;
    private String COMMENT;
    /**
     * CREATE_DATE is a plain string, so no date format is enforced or parsed here.
     */
    private String CREATE_DATE;
    private String IMG_URL;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCREATER_NAME() {
        return CREATER_NAME;
    }

    public void setCREATER_NAME(String CREATER_NAME) {
        this.CREATER_NAME = CREATER_NAME;
    }

    public int getCOMMENT_TYPE() {
        return COMMENT_TYPE;
    }

    public void setCOMMENT_TYPE(int COMMENT_TYPE) {
        this.COMMENT_TYPE = COMMENT_TYPE;
    }

    public String getCOMMENT_TYPE_TEXT() {
        return COMMENT_TYPE_TEXT;
    }

    public void setCOMMENT_TYPE_TEXT(String COMMENT_TYPE_TEXT) {
        this.COMMENT_TYPE_TEXT = COMMENT_TYPE_TEXT;
    }

    public String getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(String COMMENT) {
        this.COMMENT = COMMENT;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getIMG_URL() {
        return IMG_URL;
    }

    public void setIMG_URL(String IMG_URL) {
        this.IMG_URL = IMG_URL;
    }
}

/*
 * Holds one row with ID and STUDENT_ID, a name, subject, NN, APPOINT_DATE and APPOINT_DATE_MD,
 * start and end time strings, a phone, two int states, a text for APPOINT_STATE, an image URL and
 * two boolean flags. All values are stored as given. Dates and times are plain strings, so nothing
 * here parses them or checks that TIME_START comes before TIME_END. Every int starts at 0 and
 * every flag at false.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * Like the other Serializable beans here, it declares no serialVersionUID, so changing its fields
 * breaks reading instances serialized earlier.
 */
public class CoachOrderManageEntity implements Serializable{

    private int ID;
    private int STUDENT_ID;
    private String NAME;
    private String SUBJECT;
    private String NN;

    private String APPOINT_DATE;

    private String TIME_START;
    private String TIME_END;
    private String PHONE;
    private int AUDIT_STATE;
    private int APPOINT_STATE;
    /**
     * APPOINT_STATE_TEXT is stored independently of APPOINT_STATE; changing the int does not
     * update the text.
     */
    private String APPOINT_STATE_TEXT;
    private String IMG_URL;
    /**
     * IsEnd is read through isEnd and written through setEnd, so under JavaBeans naming its
     * property is end, not IsEnd.
     */
    private boolean IsEnd;

    /**
     * APPOINT_DATE_MD is a second string beside APPOINT_DATE, and neither is derived from the
     * other here.
     */
    private String APPOINT_DATE_MD;
    /**
     * isOpen starts false and is set only through setOpen. Because its accessors are
     * isOpen/setOpen, the JavaBeans property name is open.
     */
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isEnd() {
        return IsEnd;
    }

    public void setEnd(boolean end) {
        IsEnd = end;
    }

    public String getAPPOINT_DATE_MD() {
        return APPOINT_DATE_MD;
    }

    public void setAPPOINT_DATE_MD(String APPOINT_DATE_MD) {
        this.APPOINT_DATE_MD = APPOINT_DATE_MD;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getSTUDENT_ID() {
        return STUDENT_ID;
    }

    public void setSTUDENT_ID(int STUDENT_ID) {
        this.STUDENT_ID = STUDENT_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getNN() {
        return NN;
    }

    public void setNN(String NN) {
        this.NN = NN;
    }

    public String getAPPOINT_DATE() {
        return APPOINT_DATE;
    }

    public void setAPPOINT_DATE(String APPOINT_DATE) {
        this.APPOINT_DATE = APPOINT_DATE;
    }

    public String getTIME_START() {
        return TIME_START;
    }

    public void setTIME_START(String TIME_START) {
        this.TIME_START = TIME_START;
    }

    public String getTIME_END() {
        return TIME_END;
    }

    public void setTIME_END(String TIME_END) {
        this.TIME_END = TIME_END;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public int getAUDIT_STATE() {
        return AUDIT_STATE;
    }

    public void setAUDIT_STATE(int AUDIT_STATE) {
        this.AUDIT_STATE = AUDIT_STATE;
    }

    public int getAPPOINT_STATE() {
        return APPOINT_STATE;
    }

    public void setAPPOINT_STATE(int APPOINT_STATE) {
        this.APPOINT_STATE = APPOINT_STATE;
    }

    public String getAPPOINT_STATE_TEXT() {
        return APPOINT_STATE_TEXT;
    }

    public void setAPPOINT_STATE_TEXT(String APPOINT_STATE_TEXT) {
        this.APPOINT_STATE_TEXT = APPOINT_STATE_TEXT;
    }

    public String getIMG_URL() {
        return IMG_URL;
    }

    public void setIMG_URL(String IMG_URL) {
        this.IMG_URL = IMG_URL;
    }
}

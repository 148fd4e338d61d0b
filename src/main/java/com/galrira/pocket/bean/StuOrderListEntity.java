/*
 * Serializable row of a student order list. It carries COACH_NAME, STAR_LEVEL, PHONE, the
 * appointment date and time strings, SUBJECT, NN, APPOINT_LENG, a numeric APPOINT_STATE with its
 * text, IMG_URL, ORGANIZATION_NAME and two booleans. Every accessor only stores or returns its own
 * field, and no value is derived from another.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class StuOrderListEntity implements Serializable{

    private int ID;
    private String COACH_NAME;
    private double STAR_LEVEL;
    private String PHONE;
    /**
     * APPOINT_DATE, TIME_START and TIME_END are plain strings, so any ordering or comparison needs
     * parsing by the caller. APPOINT_LENG is a separate int and is not computed from them.
     */
    private String APPOINT_DATE;
    private String SUBJECT;
    private String NN;
    private String TIME_START;
    private String TIME_END;
    private int APPOINT_LENG;
    /**
     * The number and its text are set through separate setters. Nothing keeps APPOINT_STATE_TEXT
     * in step with APPOINT_STATE, so updating one leaves the other unchanged.
     */
    private int APPOINT_STATE;
    private String APPOINT_STATE_TEXT;
    private String IMG_URL;
    private String ORGANIZATION_NAME;
    /**
     * Both flags read false until set. Each is written only by its own setter.
     */
    private boolean isOpen;
    private boolean IsCanCancel;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCOACH_NAME() {
        return COACH_NAME;
    }

    public void setCOACH_NAME(String COACH_NAME) {
        this.COACH_NAME = COACH_NAME;
    }

    public double getSTAR_LEVEL() {
        return STAR_LEVEL;
    }

    public void setSTAR_LEVEL(double STAR_LEVEL) {
        this.STAR_LEVEL = STAR_LEVEL;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getAPPOINT_DATE() {
        return APPOINT_DATE;
    }

    public void setAPPOINT_DATE(String APPOINT_DATE) {
        this.APPOINT_DATE = APPOINT_DATE;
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

    public int getAPPOINT_LENG() {
        return APPOINT_LENG;
    }

    public void setAPPOINT_LENG(int APPOINT_LENG) {
        this.APPOINT_LENG = APPOINT_LENG;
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

    public String getORGANIZATION_NAME() {
        return ORGANIZATION_NAME;
    }

    public void setORGANIZATION_NAME(String ORGANIZATION_NAME) {
        this.ORGANIZATION_NAME = ORGANIZATION_NAME;
    }

    /**
     * Under JavaBeans naming, isOpen()/setOpen form a property called open, not isOpen. Tools
     * keyed on property names and tools keyed on field names disagree here.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Likewise, isCanCancel()/setCanCancel form a property called canCancel, while the field is
     * IsCanCancel.
     */
    public boolean isCanCancel() {
        return IsCanCancel;
    }

    public void setCanCancel(boolean canCancel) {
        IsCanCancel = canCancel;
    }
}

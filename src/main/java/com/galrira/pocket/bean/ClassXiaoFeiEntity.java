/*
 * Stores one entry with a text label, two double amounts, a creation time, a remark and an integer
 * code. The getters and setters keep the upper-case field names. The amounts are stored and
 * returned unchanged, with no rounding and no check that BALANCE follows from MONEY.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class ClassXiaoFeiEntity implements Serializable {



    private String INOUT_TEXT;

    private double MONEY;

    private double BALANCE;

    private String CREATE_TIME;
    private String REMARK;
    /**
     * INOUT is an int kept apart from INOUT_TEXT, and nothing here keeps the two consistent, so
     * code that sets one must set the other.
     */
    private int INOUT;

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }
    public double getBALANCE() {
        return BALANCE;
    }

    public void setBALANCE(double BALANCE) {
        this.BALANCE = BALANCE;
    }

    public String getINOUT_TEXT() {
        return INOUT_TEXT;
    }

    public void setINOUT_TEXT(String INOUT_TEXT) {
        this.INOUT_TEXT = INOUT_TEXT;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public int getINOUT() {
        return INOUT;
    }

    public void setINOUT(int INOUT) {
        this.INOUT = INOUT;
    }
}

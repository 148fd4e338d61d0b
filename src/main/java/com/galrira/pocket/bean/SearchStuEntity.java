/*
 * Serializable row of a student search holding NAME, SEX, Phone and MEMBER_ID. Each accessor only
 * stores or returns its field, so SEX and MEMBER_ID read 0 and the strings read null until set.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class SearchStuEntity implements Serializable{

    private String NAME;
    private int SEX;
    private String Phone;
    private int MEMBER_ID;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(int MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }
}

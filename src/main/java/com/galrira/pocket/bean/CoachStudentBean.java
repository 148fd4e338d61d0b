/*
 * Holds a serializable record of an id, name, phone and image string, each read and written
 * through a matching getter and setter with no validation. The id is 0 and the strings are null
 * until set.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class CoachStudentBean implements Serializable{


    private int ID;
    private String NAME;
    private String PHONE;
    private String IMAGE;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }
}

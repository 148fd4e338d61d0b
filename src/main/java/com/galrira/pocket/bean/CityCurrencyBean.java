/*
 * Holds one region entry: its code, name, parent_code, zm and leter, all kept as strings. Each
 * field has a plain getter and setter with no checks.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * A province, city or district from the assets' JSON. leter is the index letter, set in code.
 */
public class CityCurrencyBean implements Serializable {
    /**
     * Codes are strings, so matching a code against a parent_code needs equals rather than ==.
     */
    private String code;
    private String name;
    private String parent_code;
    private String zm;
    /**
     * Stays null until it is set with setLeter, so any code that groups entries by this letter
     * must handle null.
     */
    private String leter;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_code() {
        return parent_code;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }

    public String getZm() {
        return zm;
    }

    public void setZm(String zm) {
        this.zm = zm;
    }

    public String getLeter() {
        return leter;
    }

    public void setLeter(String leter) {
        this.leter = leter;
    }
}

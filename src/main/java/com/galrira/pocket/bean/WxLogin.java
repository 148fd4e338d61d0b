/*
 * Wraps a single code string, set in the constructor and replaceable later.
 */
package com.galrira.pocket.bean;

public class WxLogin {
    public WxLogin(String code) {
        Code = code;
    }

    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}

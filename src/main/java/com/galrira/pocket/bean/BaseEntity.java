package com.galrira.pocket.bean;

/**
 * The server's plain answer, parsed by Retrofit's Gson converter.
 */
public class BaseEntity {

    private boolean Success;
    private String Msg;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}

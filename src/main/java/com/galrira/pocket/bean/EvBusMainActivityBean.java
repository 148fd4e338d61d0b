package com.galrira.pocket.bean;

/**
 * Tells MainActivity which page to show; type 1 = the welfare page.
 */
public class EvBusMainActivityBean {
    private int type;

    public EvBusMainActivityBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

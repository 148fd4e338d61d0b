/*
 * Holds one int, tt, which stays 0 until setTt stores a value, and getTt reads it back.
 */
package com.galrira.pocket.bean;

public class EvchangTag {
    private int tt;

    public int getTt() {
        return tt;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }
}

/*
 * Holds a single int, sureUp, which stays 0 until setSureUp stores a value.
 */
package com.galrira.pocket.bean;

public class EvUpdataBean {
    private int sureUp;

    public int getSureUp() {
        return sureUp;
    }

    public void setSureUp(int sureUp) {
        this.sureUp = sureUp;
    }
}

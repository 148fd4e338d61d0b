/*
 * Holds a single int, isStop, which defaults to 0. Because the field is an int, its accessors are
 * getIsStop and setIsStop rather than an is-getter.
 */
package com.galrira.pocket.bean;

public class EvStopVideo {
    private int isStop;

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }
}

package com.galrira.pocket.bean;

/**
 * Count of unread notices; 0 or less hides the badges.
 */
public class EvMsCount {
    private int count;

    public EvMsCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

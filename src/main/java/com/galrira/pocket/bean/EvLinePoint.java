package com.galrira.pocket.bean;

import java.util.List;

/**
 * Carries a route's points between the route pages; tp tells which page posted them (1 or 2).
 */
public class EvLinePoint {
    private List<LineDataBean> data;
    private int tp;

    public List<LineDataBean> getData() {
        return data;
    }

    public void setData(List<LineDataBean> data) {
        this.data = data;
    }

    public int getTp() {
        return tp;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }
}

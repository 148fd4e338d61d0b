package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * One point of a route: where it is, what is announced there, and its tag (the LuXianPointBean id).
 * Serializable because LuXianOneBaen holds a list of them.
 */
public class LineDataBean implements Serializable {
    private double latitude;
    private double longitude;
    private String title;
    private String content;
    private int tag;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}

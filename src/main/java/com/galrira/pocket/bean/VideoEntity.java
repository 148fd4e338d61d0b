/*
 * Serializable record of four strings, Img, Title, Url and Dt, with plain accessors. Every field
 * is null until its setter runs, and no value is checked or parsed here.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class VideoEntity implements Serializable {

    private String Img;
    private String Title;
    private String Url;
    private String Dt;

    public String getDt() {
        return Dt;
    }

    public void setDt(String Dt) {
        this.Dt = Dt;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}

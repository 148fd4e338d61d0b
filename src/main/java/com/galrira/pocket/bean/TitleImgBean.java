/*
 * Pairs a title string with an int resours, both passed to the single constructor. There is no
 * no-argument constructor, and the class is not Serializable.
 */
package com.galrira.pocket.bean;

public class TitleImgBean {
    private String title;
    private int resours;

    public TitleImgBean(String title, int resours) {
        this.title = title;
        this.resours = resours;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResours() {
        return resours;
    }

    public void setResours(int resours) {
        this.resours = resours;
    }
}

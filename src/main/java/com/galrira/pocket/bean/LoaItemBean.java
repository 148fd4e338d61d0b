package com.galrira.pocket.bean;

/**
 * A menu entry of the personal page: a local image resource and its title.
 */
public class LoaItemBean {
    private int imgId;
    private String title;

    public LoaItemBean(int imgId, String title) {
        this.imgId = imgId;
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

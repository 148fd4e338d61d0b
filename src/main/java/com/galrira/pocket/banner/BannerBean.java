/*
 * Holds one banner entry: image URL, link URL, Explain text, contents, position, sort order,
 * creation time and a deleted flag, each behind a getter and setter. BannerView reads the image
 * URL, the link URL and Explain, which it uses as the web page title, to draw pages and build
 * click intents. Being Serializable lets an instance travel in an Intent extra or Bundle.
 */
package com.galrira.pocket.banner;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private int Id;
    private int Position;
    private String Explain;
    private String ImgUrl;
    private String Contents;
    private String LinkUrl;
    private int Sort;
    private String CreateTime;
    private boolean Del;

    public BannerBean() {
    }

    /**
     * Fields not passed keep their defaults: Id, Position and Sort are 0, Del is false, and
     * Explain and CreateTime are null.
     */
    public BannerBean(String imgUrl, String contents, String linkUrl) {
        ImgUrl = imgUrl;
        Contents = contents;
        LinkUrl = linkUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean del) {
        Del = del;
    }
}

/*
 * Holds one record with an icon, BankName, lables, contents, creation time, sort and type numbers,
 * a Del flag and two URL strings. Each field has a plain getter and setter with no logic between
 * them. Every field keeps its Java default (0, false or null) until a setter runs, so callers must
 * expect null strings.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime computes one from
 * the class shape. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change no longer deserialize.
 */
public class CardTypeBean implements Serializable{


    private int Id;
    private String Icon;
    private String BankName;
    private String lables;
    private String Contents;
    private String CreateTime;
    private int Sort;
    private int Type;
    private boolean Del;
    /**
     * scheduleUrl and Url are two independent strings; setting one leaves the other unchanged.
     */
    private String scheduleUrl;


    private String Url;

    public String getScheduleUrl() {
        return scheduleUrl;
    }

    public void setScheduleUrl(String scheduleUrl) {
        this.scheduleUrl = scheduleUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean del) {
        Del = del;
    }
}

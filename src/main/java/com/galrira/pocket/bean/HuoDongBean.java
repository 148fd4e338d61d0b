/*
 * Holds one activity record as a Serializable bean with a title, an int type code, content text,
 * creation time, creator and a deletion flag. Each accessor reads or writes one field directly.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class HuoDongBean implements Serializable {

    private int Id;
    private String Title;
    private int Type;
    private String ActivitiesContent;
    /**
     * Creation time stays plain text and is never parsed here.
     */
    private String CreateTime;
    private int Creater;
    /**
     * Del starts false and Type starts at 0 until set, and nothing here checks Type against a
     * fixed set of codes.
     */
    private boolean Del;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getActivitiesContent() {
        return ActivitiesContent;
    }

    public void setActivitiesContent(String ActivitiesContent) {
        this.ActivitiesContent = ActivitiesContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCreater() {
        return Creater;
    }

    public void setCreater(int Creater) {
        this.Creater = Creater;
    }

    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean Del) {
        this.Del = Del;
    }
}

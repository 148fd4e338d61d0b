/*
 * Serializable pairing of Id and TypeName with a count. The count is only assigned through
 * setCount, is never derived or checked here, and reads 0 until set.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class SpecialEntity implements Serializable {

    private int Id;
    private String TypeName;
    private int count;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * Base of the customer list rows; baseTYype tells the row kind (0 header, 1 item, other = title).
 */
public class BaesCustomBean implements Serializable {
    private int baseTYype;

    public BaesCustomBean() {
    }

    public BaesCustomBean(int baseTYype) {
        this.baseTYype = baseTYype;
    }

    public int getBaseTYype() {
        return baseTYype;
    }

    public void setBaseTYype(int baseTYype) {
        this.baseTYype = baseTYype;
    }
}

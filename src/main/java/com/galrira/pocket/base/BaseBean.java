package com.galrira.pocket.base;

import java.io.Serializable;

/**
 * 列表条目基类
 * BEAN_TYPE tells the rows of one list apart (1 = time slot, 2 = student row). It is read directly
 * as a field by the adapters.
 */
public class BaseBean implements Serializable {

    public int BEAN_TYPE;

    public void setBEAN_TYPE(int BEAN_TYPE) {
        this.BEAN_TYPE = BEAN_TYPE;
    }
}

/*
 * Serializable record with a name, whole-number money amount, user name, three integer ids, an
 * order id, a used flag and a creation time kept as text. Every field is plain state behind a
 * getter and setter, with no checks or derived values.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class YHQBean implements Serializable {
    private String Name;
    /**
     * Stored as an int, so fractional amounts cannot be held here.
     */
    private int Money;
    private String USER_NAME;
    private int Id;
    private int Cid;
    private int Uid;
    private String OrderId;
    /**
     * False by default. It is read through isIsUse and written through setIsUse.
     */
    private boolean IsUse;
    /**
     * Kept as an unparsed string. Any formatting or comparison is left to callers.
     */
    private String CreateTime;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCid() {
        return Cid;
    }

    public void setCid(int cid) {
        Cid = cid;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public boolean isIsUse() {
        return IsUse;
    }

    public void setIsUse(boolean isUse) {
        IsUse = isUse;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}

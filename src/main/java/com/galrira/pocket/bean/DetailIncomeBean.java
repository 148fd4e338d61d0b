/*
 * Stores one record with an id, IaE, a double amount, a member id, a remark, a creation time, a
 * type number and text forms of the type and time. Getters return exactly what setters stored. The
 * text fields are kept separately from Type and CreateTime and are not derived from them.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class DetailIncomeBean implements Serializable{


    private int Id;
    /**
     * IaE is a plain int with no range check, so any value a caller sets is kept.
     */
    private int IaE;
    private double Money;
    private int MemberId;
    private String Remark;
    private String CreateTime;
    private int Type;
    private String Type_Text;
    private String CreateTime_Text;

    public String getCreateTime_Text() {
        return CreateTime_Text;
    }

    public void setCreateTime_Text(String createTime_Text) {
        CreateTime_Text = createTime_Text;
    }

    public String getType_Text() {
        return Type_Text;
    }

    public void setType_Text(String type_Text) {
        Type_Text = type_Text;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getIaE() {
        return IaE;
    }

    public void setIaE(int IaE) {
        this.IaE = IaE;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}

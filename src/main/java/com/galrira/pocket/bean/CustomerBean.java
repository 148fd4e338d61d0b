/*
 * Holds one record with Id, MemberId and ParentId, a type number and its text, a path text, the
 * IsPo flag, two double amounts, creation times in raw and text form, name, user name, phone and
 * image strings, two TB-prefixed fields, a show flag and an attached MyCusTongJiBean. It extends
 * BaesCustomBean, so an instance's full state also includes whatever that parent declares. Setters
 * store values as given, and no field is derived from another.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * Serializing an instance fails with NotSerializableException if tongJiBean is non-null and its
 * class is not serializable. BaesCustomBean's fields are written only if that class is itself
 * Serializable.
 */
public class CustomerBean extends BaesCustomBean implements Serializable  {

    private int Id;
    private int MemberId;
    private int ParentId;
    private int Type;
    private String PathText;
    private boolean IsPo;
    private double Balance;
    private double TotalIncome;
    private String CreateTime;
    /**
     * Type_Text and CreateTime_Text are stored beside Type and CreateTime rather than computed
     * from them, so callers must set both of each pair to keep them matching.
     */
    private String Type_Text;
    private String CreateTime_Text;
    private String IMAGE;
    private String RealName;
    private String USER_NAME;
    private String PHONE;

    /**
     * TBCreateTime and TBDel are separate from CreateTime and the other fields; setting one
     * creation time does not touch the other.
     */
    private String TBCreateTime;
    private boolean TBDel;

    /**
     * show starts false, and only setShow changes it.
     */
    private boolean show=false;

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getTBCreateTime() {
        return TBCreateTime;
    }

    public void setTBCreateTime(String TBCreateTime) {
        this.TBCreateTime = TBCreateTime;
    }

    public boolean isTBDel() {
        return TBDel;
    }

    public void setTBDel(boolean TBDel) {
        this.TBDel = TBDel;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getType_Text() {
        return Type_Text;
    }

    public void setType_Text(String type_Text) {
        Type_Text = type_Text;
    }

    public String getCreateTime_Text() {
        return CreateTime_Text;
    }

    public void setCreateTime_Text(String createTime_Text) {
        CreateTime_Text = createTime_Text;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getPathText() {
        return PathText;
    }

    public void setPathText(String PathText) {
        this.PathText = PathText;
    }

    public boolean isIsPo() {
        return IsPo;
    }

    public void setIsPo(boolean IsPo) {
        this.IsPo = IsPo;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double Balance) {
        this.Balance = Balance;
    }

    public double getTotalIncome() {
        return TotalIncome;
    }

    public void setTotalIncome(double TotalIncome) {
        this.TotalIncome = TotalIncome;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Declared after the accessors but is an ordinary instance field like the rest; it stays null
     * until setTongJiBean runs.
     */
    private MyCusTongJiBean tongJiBean;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public MyCusTongJiBean getTongJiBean() {
        return tongJiBean;
    }

    public void setTongJiBean(MyCusTongJiBean tongJiBean) {
        this.tongJiBean = tongJiBean;
    }
}

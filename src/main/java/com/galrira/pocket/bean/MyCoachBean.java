/*
 * Carries one account profile through getters and setters only: contact text, two organisation
 * ids, three evaluation counters, a star rating, sex as both a code and text, and flags. The
 * sample block lists key names with example values; CreateTime is also held, though it is absent
 * from that list. Nothing here derives one field from another, so paired fields keep whatever
 * values callers set.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class MyCoachBean implements Serializable {


    /**
     * IMAGE : string
     * PHONE : string
     * OrgName : string
     * DEL : true
     * ACCOUNT_TYPE : 0
     * ORGANIZATION_ID : 0
     * EVA_PRA : 0
     * EVA_MED : 0
     * EVA_NEG : 0
     * STAR_LEVEL : 0.0
     * Sex_Text : 男
     * Id : 0
     * MemberId : 0
     * org_id : 0
     * RealName : string
     * Sex : 0
     * idCard : string
     * Address : string
     * Is_openYc : true
     * Remark : string
     * LABEL : string
     */

    private String IMAGE;
    private String PHONE;
    private String OrgName;
    private boolean DEL;
    private int ACCOUNT_TYPE;
    private int ORGANIZATION_ID;
    /**
     * EVA_PRA, EVA_MED and EVA_NEG are three separate counters and no total is stored. A caller
     * needing the total adds them, for example 3 + 1 + 0 = 4.
     */
    private int EVA_PRA;
    private int EVA_MED;
    private int EVA_NEG;
    /**
     * This float has no range check, so any value, including a negative one, is stored as given.
     */
    private float STAR_LEVEL;
    /**
     * Sex_Text holds the text and Sex the int code, independently; setting one does not update the
     * other.
     */
    private String Sex_Text;
    private int Id;
    private int MemberId;
    /**
     * org_id and ORGANIZATION_ID are two separate ints, and no setter copies one into the other.
     */
    private int org_id;
    private String RealName;
    private int Sex;
    private String idCard;
    private String Address;
    private boolean Is_openYc;
    /**
     * Remark and LABEL are typed Object although the sample shows string, so their getters return
     * Object and callers must check or cast before use.
     */
    private Object Remark;
    private Object LABEL;
    private String CreateTime;

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        // "this." is required here because the parameter has the field's name. Without it the
        // assignment would only rewrite the parameter.
        this.IMAGE = IMAGE;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    /**
     * The boolean accessors use the is prefix, which gives the names isDEL and isIs_openYc rather
     * than getDEL.
     */
    public boolean isDEL() {
        return DEL;
    }

    public void setDEL(boolean DEL) {
        this.DEL = DEL;
    }

    public int getACCOUNT_TYPE() {
        return ACCOUNT_TYPE;
    }

    public void setACCOUNT_TYPE(int ACCOUNT_TYPE) {
        this.ACCOUNT_TYPE = ACCOUNT_TYPE;
    }

    public int getORGANIZATION_ID() {
        return ORGANIZATION_ID;
    }

    public void setORGANIZATION_ID(int ORGANIZATION_ID) {
        this.ORGANIZATION_ID = ORGANIZATION_ID;
    }

    public String getSex_Text() {
        return Sex_Text;
    }

    public void setSex_Text(String Sex_Text) {
        this.Sex_Text = Sex_Text;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
        this.org_id = org_id;
    }

    public boolean isIs_openYc() {
        return Is_openYc;
    }

    public void setIs_openYc(boolean Is_openYc) {
        this.Is_openYc = Is_openYc;
    }

    public int getEVA_PRA() {
        return EVA_PRA;
    }

    public void setEVA_PRA(int EVA_PRA) {
        this.EVA_PRA = EVA_PRA;
    }

    public int getEVA_MED() {
        return EVA_MED;
    }

    public void setEVA_MED(int EVA_MED) {
        this.EVA_MED = EVA_MED;
    }

    public int getEVA_NEG() {
        return EVA_NEG;
    }

    public void setEVA_NEG(int EVA_NEG) {
        this.EVA_NEG = EVA_NEG;
    }

    public float getSTAR_LEVEL() {
        return STAR_LEVEL;
    }

    public void setSTAR_LEVEL(float STAR_LEVEL) {
        this.STAR_LEVEL = STAR_LEVEL;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public Object getLABEL() {
        return LABEL;
    }

    public void setLABEL(Object LABEL) {
        this.LABEL = LABEL;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }
}

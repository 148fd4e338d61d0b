/*
 * Holds one insurance order: its number, product name, description, banner image URL, state,
 * creation time text and two user name fields. Because it extends BaesCustomBean, it also carries
 * the row kind that the list adapters switch on. Each field has a plain getter and setter, and no
 * setter checks its value.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * An insurance order in the issue lists. State is 1 unpaid, 2 issuing, 3 in force, 4 cancelled.
 */
public class BaoDanStatuBean extends BaesCustomBean implements Serializable {

    /**
     * Kept as text, so the number is compared and shown exactly as it was received.
     */
    private String InsuranceNumber;
    private String ProName;
    private String Describe;
    private String BannerUrl;
    /**
     * Stays 0 until it is set, and 0 is outside the 1 to 4 range listed above, so readers should
     * allow for it.
     */
    private int State;
    private String CreateTime_Text;
    /**
     * RealName and USER_NAME are separate fields that are set independently, and neither is
     * derived from the other.
     */
    private String RealName;
    private String USER_NAME;

    public String getInsuranceNumber() {
        return InsuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        InsuranceNumber = insuranceNumber;
    }

    public String getProName() {
        return ProName;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getBannerUrl() {
        return BannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        BannerUrl = bannerUrl;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getCreateTime_Text() {
        return CreateTime_Text;
    }

    public void setCreateTime_Text(String createTime_Text) {
        CreateTime_Text = createTime_Text;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}

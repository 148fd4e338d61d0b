/*
 * Holds one goods order history record as a Serializable bean: order number, product, member,
 * integral paid, courier details, state and creation time. Each accessor reads or writes its field
 * directly, and nothing derives one field from another. No serialVersionUID is declared, so
 * changing the field set changes the computed one and stops older serialized copies from loading.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class GoodsHistoryBean implements Serializable {

    private int Id;
    private String OrderNo;
    private int ProId;
    private int Aid;
    private int MemberId;
    private String MemberNickname;
    private int PayIntegral;
    private String ExpressNo;
    private String ExpressName;
    /**
     * State and StateText are independent: setState leaves StateText unchanged, so both have to be
     * set from the same source to stay in step.
     */
    private int State;
    private String StateText;
    /**
     * CareteTime and CareteTimeText are both raw strings with no parsing or formatting between
     * them, so sorting them sorts text, not time.
     */
    private String CareteTime;
    private String Remark;
    private String ProName;
    private String ImgUrl;
    private String CareteTimeText;

    public String getCareteTimeText() {
        return CareteTimeText;
    }

    public void setCareteTimeText(String careteTimeText) {
        // The parameter differs from the field only in case, and Java names are case-sensitive, so
        // this bare assignment reaches the field. Renaming the parameter to match the field would
        // turn it into a self-assignment.
        CareteTimeText = careteTimeText;
    }

    public String getProName() {
        return ProName;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getStateText() {
        return StateText;
    }

    public void setStateText(String stateText) {
        StateText = stateText;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public int getProId() {
        return ProId;
    }

    public void setProId(int ProId) {
        this.ProId = ProId;
    }

    public int getAid() {
        return Aid;
    }

    public void setAid(int Aid) {
        this.Aid = Aid;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public String getMemberNickname() {
        return MemberNickname;
    }

    public void setMemberNickname(String MemberNickname) {
        this.MemberNickname = MemberNickname;
    }

    public int getPayIntegral() {
        return PayIntegral;
    }

    public void setPayIntegral(int PayIntegral) {
        this.PayIntegral = PayIntegral;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String ExpressNo) {
        this.ExpressNo = ExpressNo;
    }

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String ExpressName) {
        this.ExpressName = ExpressName;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getCareteTime() {
        return CareteTime;
    }

    public void setCareteTime(String CareteTime) {
        this.CareteTime = CareteTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}

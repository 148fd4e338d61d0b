/*
 * Carries one insurance policy: amounts, policy and category ids, the holder's identity and
 * contact data, a second person's name and ID fields, state codes, text timestamps, flags and
 * attachment fields. Every field is reached only through a getter and a setter that store and
 * return the value unchanged, with no validation and no derived values. The sample block lists
 * keys with example values; CreateTime is also held, though it is absent from that list.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class MyInsuranceBean implements Serializable {


    /**
     * BxMoney : 0.0
     * MemberId : 0
     * ClaimCall : string
     * GuaranteeMonth : 0
     * EndTime : string
     * InsuranceAgreement : string
     * UpdateTime : string
     * bxName : string
     * Money : 0.0
     * BannerUrl : string
     * Describe : string
     * DataConfig : string
     * ClaimsProject : string
     * ClaimsAgreement : string
     * Id : 0
     * InsuranceNumber : string
     * InsuranceCategoryId : 0
     * Name : string
     * IDType : 0
     * IDNumber : string
     * IDAddress : string
     * Phone : string
     * TRB : 0
     * T_Name : string
     * T_IDNumber : string
     * T_IDType : string
     * State : 0
     * Del : true
     * PaymentTime : string
     * Creater : 0
     * Source : 0
     * IsAPP : true
     * ClaimMode : 0
     * Annex : string
     * AnnexNumber : string
     * Email : string
     */

    private double BxMoney;
    /**
     * Int fields such as MemberId, Id and InsuranceCategoryId default to 0 when never set, which
     * cannot be told apart from a real 0.
     */
    private int MemberId;
    private String ClaimCall;
    /**
     * GuaranteeMonth and EndTime are stored separately; EndTime is not computed from a start time
     * plus this month count.
     */
    private int GuaranteeMonth;
    /**
     * EndTime, UpdateTime, CreateTime and PaymentTime are all plain strings. Nothing here parses
     * them, orders them or checks their format, and any that are unset are null.
     */
    private String EndTime;
    private String InsuranceAgreement;
    private String UpdateTime;
    private String bxName;
    /**
     * Money and BxMoney are binary doubles, so a sum like 0.1 + 0.2 gives 0.30000000000000004.
     * Round amounts to two decimals when formatting them.
     */
    private double Money;
    private String BannerUrl;
    private String Describe;
    private String DataConfig;
    private String ClaimsProject;
    private String ClaimsAgreement;
    private int Id;
    private String InsuranceNumber;
    private int InsuranceCategoryId;
    private String Name;
    /**
     * IDType is an int code while T_IDType is a String, so copying between them needs an explicit
     * conversion; for example, String.valueOf(1) gives "1".
     */
    private int IDType;
    private String IDNumber;
    private String IDAddress;
    private String Phone;
    private int TRB;
    /**
     * T_Name, T_IDNumber and T_IDType mirror Name, IDNumber and IDType but are independent fields.
     * Setting one group never fills the other.
     */
    private String T_Name;
    private String T_IDNumber;
    private String T_IDType;
    /**
     * State, Source, ClaimMode and Creater are raw int codes; no constants or range checks in this
     * class give them meaning.
     */
    private int State;
    /**
     * Del and IsAPP default to false when never set. Their accessors are named isDel and isIsAPP.
     */
    private boolean Del;
    private String CreateTime;
    private String PaymentTime;
    private int Creater;
    private int Source;
    private boolean IsAPP;
    private int ClaimMode;
    /**
     * Annex and AnnexNumber are separate strings, and nothing keeps AnnexNumber consistent with
     * the contents of Annex.
     */
    private String Annex;
    private String AnnexNumber;
    /**
     * The address is stored as given, with no format check.
     */
    private String Email;

    public double getBxMoney() {
        return BxMoney;
    }

    /**
     * "this." is required because the parameter has the field's name. Dropping it turns the line
     * into a self-assignment of the parameter, and the field stays unchanged.
     */
    public void setBxMoney(double BxMoney) {
        this.BxMoney = BxMoney;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public String getClaimCall() {
        return ClaimCall;
    }

    public void setClaimCall(String ClaimCall) {
        this.ClaimCall = ClaimCall;
    }

    public int getGuaranteeMonth() {
        return GuaranteeMonth;
    }

    public void setGuaranteeMonth(int GuaranteeMonth) {
        this.GuaranteeMonth = GuaranteeMonth;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getInsuranceAgreement() {
        return InsuranceAgreement;
    }

    public void setInsuranceAgreement(String InsuranceAgreement) {
        this.InsuranceAgreement = InsuranceAgreement;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getBxName() {
        return bxName;
    }

    public void setBxName(String bxName) {
        this.bxName = bxName;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public String getBannerUrl() {
        return BannerUrl;
    }

    public void setBannerUrl(String BannerUrl) {
        this.BannerUrl = BannerUrl;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getDataConfig() {
        return DataConfig;
    }

    public void setDataConfig(String DataConfig) {
        this.DataConfig = DataConfig;
    }

    public String getClaimsProject() {
        return ClaimsProject;
    }

    public void setClaimsProject(String ClaimsProject) {
        this.ClaimsProject = ClaimsProject;
    }

    public String getClaimsAgreement() {
        return ClaimsAgreement;
    }

    public void setClaimsAgreement(String ClaimsAgreement) {
        this.ClaimsAgreement = ClaimsAgreement;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getInsuranceNumber() {
        return InsuranceNumber;
    }

    public void setInsuranceNumber(String InsuranceNumber) {
        this.InsuranceNumber = InsuranceNumber;
    }

    public int getInsuranceCategoryId() {
        return InsuranceCategoryId;
    }

    public void setInsuranceCategoryId(int InsuranceCategoryId) {
        this.InsuranceCategoryId = InsuranceCategoryId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getIDType() {
        return IDType;
    }

    public void setIDType(int IDType) {
        this.IDType = IDType;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public String getIDAddress() {
        return IDAddress;
    }

    public void setIDAddress(String IDAddress) {
        this.IDAddress = IDAddress;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getTRB() {
        return TRB;
    }

    public void setTRB(int TRB) {
        this.TRB = TRB;
    }

    public String getT_Name() {
        return T_Name;
    }

    public void setT_Name(String T_Name) {
        this.T_Name = T_Name;
    }

    public String getT_IDNumber() {
        return T_IDNumber;
    }

    public void setT_IDNumber(String T_IDNumber) {
        this.T_IDNumber = T_IDNumber;
    }

    public String getT_IDType() {
        return T_IDType;
    }

    public void setT_IDType(String T_IDType) {
        this.T_IDType = T_IDType;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean Del) {
        this.Del = Del;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String PaymentTime) {
        this.PaymentTime = PaymentTime;
    }

    public int getCreater() {
        return Creater;
    }

    public void setCreater(int Creater) {
        this.Creater = Creater;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int Source) {
        this.Source = Source;
    }

    public boolean isIsAPP() {
        return IsAPP;
    }

    public void setIsAPP(boolean IsAPP) {
        this.IsAPP = IsAPP;
    }

    public int getClaimMode() {
        return ClaimMode;
    }

    public void setClaimMode(int ClaimMode) {
        this.ClaimMode = ClaimMode;
    }

    public String getAnnex() {
        return Annex;
    }

    public void setAnnex(String Annex) {
        this.Annex = Annex;
    }

    public String getAnnexNumber() {
        return AnnexNumber;
    }

    public void setAnnexNumber(String AnnexNumber) {
        this.AnnexNumber = AnnexNumber;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }
}

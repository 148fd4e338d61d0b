/*
 * Holds one insurance product type as a Serializable bean: name, description, banner, price,
 * guarantee months, long text for introduction, coverage, claim process and agreements, plus
 * flags, configuration text and a working-day count. Each accessor reads or writes its own field
 * with no checks, so an unset Money is 0.0, unset flags are false and unset text is null. No
 * serialVersionUID is declared, so changing the field set changes the computed one.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class InsuranceTypeBean implements Serializable {

    private int Id;
    private String Name;
    private String Describe;
    private String BannerUrl;
    /**
     * Money is a binary double, so prices are stored inexactly. Round when displaying or
     * comparing.
     */
    private double Money;
    /**
     * GuaranteeMonth and Workingday are plain ints with no range check, so a zero or negative
     * value is accepted as given.
     */
    private int GuaranteeMonth;
    private String Introduction;
    private String GuaranteeContent;
    private String ClaimProcess;
    private String Protocol;
    /**
     * The agreement fields hold text as given, with no length limit applied here.
     */
    private String UserAgreement;
    private String ClaimsAgreement;
    private String InsuranceAgreement;
    private String SecurityClause;
    /**
     * Del and IsEnable are separate flags, and no setter touches the other, so a record can be
     * both enabled and deleted.
     */
    private boolean Del;
    private String CreateTime;
    private int Creater;
    private boolean IsEnable;
    /**
     * DataConfig and ClaimsProject are raw strings, and this class does not parse any structure
     * inside them.
     */
    private String DataConfig;
    private String ClaimsProject;
    private int Workingday;

    public int getWorkingday() {
        return Workingday;
    }

    public void setWorkingday(int workingday) {
        // Only case separates the parameter from the field, so this bare assignment targets the
        // field.
        Workingday = workingday;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getBannerUrl() {
        return BannerUrl;
    }

    public void setBannerUrl(String BannerUrl) {
        this.BannerUrl = BannerUrl;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public int getGuaranteeMonth() {
        return GuaranteeMonth;
    }

    public void setGuaranteeMonth(int GuaranteeMonth) {
        this.GuaranteeMonth = GuaranteeMonth;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getGuaranteeContent() {
        return GuaranteeContent;
    }

    public void setGuaranteeContent(String GuaranteeContent) {
        this.GuaranteeContent = GuaranteeContent;
    }

    public String getClaimProcess() {
        return ClaimProcess;
    }

    public void setClaimProcess(String ClaimProcess) {
        this.ClaimProcess = ClaimProcess;
    }

    public String getProtocol() {
        return Protocol;
    }

    public void setProtocol(String Protocol) {
        this.Protocol = Protocol;
    }

    public String getUserAgreement() {
        return UserAgreement;
    }

    public void setUserAgreement(String UserAgreement) {
        this.UserAgreement = UserAgreement;
    }

    public String getClaimsAgreement() {
        return ClaimsAgreement;
    }

    public void setClaimsAgreement(String ClaimsAgreement) {
        this.ClaimsAgreement = ClaimsAgreement;
    }

    public String getInsuranceAgreement() {
        return InsuranceAgreement;
    }

    public void setInsuranceAgreement(String InsuranceAgreement) {
        this.InsuranceAgreement = InsuranceAgreement;
    }

    public String getSecurityClause() {
        return SecurityClause;
    }

    public void setSecurityClause(String SecurityClause) {
        this.SecurityClause = SecurityClause;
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

    public int getCreater() {
        return Creater;
    }

    public void setCreater(int Creater) {
        this.Creater = Creater;
    }

    /**
     * Under JavaBeans naming, the boolean property read through isIsEnable is called isEnable, not
     * IsEnable.
     */
    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable) {
        this.IsEnable = IsEnable;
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
}

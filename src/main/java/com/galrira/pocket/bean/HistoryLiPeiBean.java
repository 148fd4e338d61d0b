/*
 * Holds one claim history record as a Serializable bean: claimant and identity details, a parallel
 * set of name and identity fields under the T_ prefix, document references, payout bank account,
 * amount, status and reason. Every accessor is a direct read or write of one field with no
 * validation, so a new instance holds 0, false or null in each field until a setter runs. No
 * serialVersionUID is declared, so the runtime's computed value changes whenever the field set
 * changes.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class HistoryLiPeiBean implements Serializable {

    private int Id;
    private int InsuranceCategoryId;
    private int InsuranceFormId;
    private String Name;
    /**
     * IDType is an int but T_IDType is a String, so comparing the two needs an explicit
     * conversion.
     */
    private int IDType;
    /**
     * Identity and phone numbers are kept as String, which keeps leading zeros and letters that a
     * numeric type would lose.
     */
    private String IDNumber;
    private String IDAddress;
    private String Phone;
    private int TRB;
    private String T_IDType;
    private String T_Name;
    private String T_IDNumber;
    /**
     * These document fields are all plain strings, and nothing here checks that they are non-empty
     * or well formed.
     */
    private String IDPositive;
    private String IDNegative;
    private String RegistrationReceipt;
    private int ClaimType;
    private String ClaimSubject;
    /**
     * FailDate and CreateTime are text, not date types, so any ordering or arithmetic on them
     * needs parsing first.
     */
    private String FailDate;
    private String ClaimAffirming;
    private int ClaimMode;
    private String BankPhoto;
    private String OpeningBank;
    private String AccountName;
    /**
     * Keeping the account number as a String keeps it free of int or long range limits and
     * preserves leading zeros.
     */
    private String AccountNumber;
    private String PowerOfAttorney;
    private String FraudAgreement;
    private String ReceiptOrInvoice;
    private String ContractPhoto;
    private String ClaimRequisition;
    /**
     * Del defaults to false, and only isDel and setDel touch it. Nothing here filters out records
     * flagged this way.
     */
    private boolean Del;
    private String CreateTime;
    /**
     * Money is a binary double, so amounts such as 0.1 are stored inexactly. Round before showing
     * or comparing them.
     */
    private double Money;
    private int Creater;
    /**
     * ClaimStatus and Reason are set separately, and a status change neither clears nor requires a
     * Reason.
     */
    private int ClaimStatus;
    private String Reason;
    private String Pass122;
    private String bxName;


    /**
     * bxName starts lower-case, unlike its neighbours, so its accessors map to the property name
     * bxName unchanged.
     */
    public String getBxName() {
        return bxName;
    }

    public void setBxName(String bxName) {
        this.bxName = bxName;
    }

    /**
     * An int like the other codes here, so an unset source reads as 0.
     */
    private int Source;//理赔来源

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        // Case alone separates the parameter from the field, so the bare name on the left is the
        // field.
        Money = money;
    }

    public int getInsuranceCategoryId() {
        return InsuranceCategoryId;
    }

    public void setInsuranceCategoryId(int insuranceCategoryId) {
        InsuranceCategoryId = insuranceCategoryId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getIDType() {
        return IDType;
    }

    /**
     * Here the parameter has the field's exact name, so this. is needed to assign the field and
     * not the parameter.
     */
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

    public void setPhone(String phone) {
        Phone = phone;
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

    public void setT_Name(String t_Name) {
        T_Name = t_Name;
    }

    public String getT_IDNumber() {
        return T_IDNumber;
    }

    public void setT_IDNumber(String t_IDNumber) {
        T_IDNumber = t_IDNumber;
    }

    public String getT_IDType() {
        return T_IDType;
    }

    public void setT_IDType(String t_IDType) {
        T_IDType = t_IDType;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getInsuranceFormId() {
        return InsuranceFormId;
    }

    public void setInsuranceFormId(int InsuranceFormId) {
        this.InsuranceFormId = InsuranceFormId;
    }

    public String getPass122() {
        return Pass122;
    }

    public void setPass122(String pass122) {
        Pass122 = pass122;
    }

    public String getIDPositive() {
        return IDPositive;
    }

    public void setIDPositive(String IDPositive) {
        this.IDPositive = IDPositive;
    }

    public String getIDNegative() {
        return IDNegative;
    }

    public void setIDNegative(String IDNegative) {
        this.IDNegative = IDNegative;
    }

    public String getRegistrationReceipt() {
        return RegistrationReceipt;
    }

    public void setRegistrationReceipt(String RegistrationReceipt) {
        this.RegistrationReceipt = RegistrationReceipt;
    }

    public int getClaimType() {
        return ClaimType;
    }

    public void setClaimType(int ClaimType) {
        this.ClaimType = ClaimType;
    }

    public String getClaimSubject() {
        return ClaimSubject;
    }

    public void setClaimSubject(String ClaimSubject) {
        this.ClaimSubject = ClaimSubject;
    }

    public String getFailDate() {
        return FailDate;
    }

    public void setFailDate(String FailDate) {
        this.FailDate = FailDate;
    }

    public String getClaimAffirming() {
        return ClaimAffirming;
    }

    public void setClaimAffirming(String ClaimAffirming) {
        this.ClaimAffirming = ClaimAffirming;
    }

    public int getClaimMode() {
        return ClaimMode;
    }

    public void setClaimMode(int ClaimMode) {
        this.ClaimMode = ClaimMode;
    }

    public String getBankPhoto() {
        return BankPhoto;
    }

    public void setBankPhoto(String BankPhoto) {
        this.BankPhoto = BankPhoto;
    }

    public String getOpeningBank() {
        return OpeningBank;
    }

    public void setOpeningBank(String OpeningBank) {
        this.OpeningBank = OpeningBank;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    public String getPowerOfAttorney() {
        return PowerOfAttorney;
    }

    public void setPowerOfAttorney(String PowerOfAttorney) {
        this.PowerOfAttorney = PowerOfAttorney;
    }

    public String getFraudAgreement() {
        return FraudAgreement;
    }

    public void setFraudAgreement(String FraudAgreement) {
        this.FraudAgreement = FraudAgreement;
    }

    public String getReceiptOrInvoice() {
        return ReceiptOrInvoice;
    }

    public void setReceiptOrInvoice(String ReceiptOrInvoice) {
        this.ReceiptOrInvoice = ReceiptOrInvoice;
    }

    public String getContractPhoto() {
        return ContractPhoto;
    }

    public void setContractPhoto(String ContractPhoto) {
        this.ContractPhoto = ContractPhoto;
    }

    public String getClaimRequisition() {
        return ClaimRequisition;
    }

    public void setClaimRequisition(String ClaimRequisition) {
        this.ClaimRequisition = ClaimRequisition;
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

    public int getClaimStatus() {
        return ClaimStatus;
    }

    public void setClaimStatus(int ClaimStatus) {
        this.ClaimStatus = ClaimStatus;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }
}

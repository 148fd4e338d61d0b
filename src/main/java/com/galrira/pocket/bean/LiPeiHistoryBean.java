/*
 * Holds one claim history record as plain private fields, each with a getter and setter that pass
 * values through unchanged, with no checks between them. Nothing is derived from other fields, so
 * callers alone keep related values consistent. Being Serializable lets a whole record be written
 * through Java serialization and passed between components as one object. Primitive fields start
 * at 0 or false and object fields start at null until a setter runs.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class LiPeiHistoryBean implements Serializable{
    /**
     * Read and written only through getPass122 and setPass122, which store and return the
     * reference unchanged.
     */
    private String Pass122;
    private int Source;
    private String FraudAgreement;
    /**
     * Any int is accepted, and no status codes are defined or checked here, so a record never set
     * reads as 0.
     */
    private int ClaimStatus;
    private String RegistrationReceipt;
    private String IDNumber;
    private int Creater;
    private String IDNegative;
    private int TRB;
    private int ClaimSubject;
    private String ContractPhoto;
    private String Reason;
    /**
     * Money is a double and ClaimMoney below is an int, and each has its own setter, so nothing
     * keeps the two amounts equal; a caller setting one must set the other itself.
     */
    private double Money;
    /**
     * FailDate, CreateTime and PaymentTime are plain Strings that are never parsed, so their
     * format is whatever the setter was given and they sort as text, not as times.
     */
    private String FailDate;
    private String Phone;
    /**
     * Id is an int that defaults to 0, so a record built here and never filled cannot be told from
     * one whose id really is 0.
     */
    private int Id;
    /**
     * The photo, receipt and document fields hold strings only; the class never loads, opens or
     * checks what they refer to.
     */
    private String HoldingPhoto;
    private String Email;
    private String PowerOfAttorney;
    private String OpeningBank;
    private String AccountName;
    private String Name;
    private String ClaimAffirming;
    private String IDAddress;
    private int InsuranceCategoryId;
    private int InsuranceFormId;
    private String BankPhoto;
    private String AccountNumber;
    /**
     * IDType is an int while T_IDType below is a String, so comparing the two needs a conversion
     * by the caller.
     */
    private int IDType;
    /**
     * Defaults to false, and its boolean getter is named isDel rather than getDel.
     */
    private boolean Del;
    private int ClaimType;
    /**
     * An int, so any fractional part of a claim amount has to go in Money instead.
     */
    private int ClaimMoney;
    private int ClaimMode;
    private String T_Name;
    private String CreateTime;
    private String T_IDNumber;
    private String ReceiptOrInvoice;
    private String ClaimRequisition;
    private String IDPositive;
    private String T_IDType;
    /**
     * The only field with a lowercase first letter, so its setter must write this.bxName because
     * the parameter has the same name.
     */
    private String bxName;
    private String PaymentTime;

    public String getHoldingPhoto() {
        return HoldingPhoto;
    }

    /**
     * Setters accept null and empty strings alike; a later getter just returns what was stored.
     */
    public void setHoldingPhoto(String holdingPhoto) {
        HoldingPhoto = holdingPhoto;
    }

    public int getClaimMoney() {
        return ClaimMoney;
    }

    public void setClaimMoney(int claimMoney) {
        ClaimMoney = claimMoney;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        PaymentTime = paymentTime;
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

    public void setMoney(double money) {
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
     * The parameter shadows the field of the same name, so this. is needed; without it the
     * assignment would only change the parameter and IDType would stay 0.
     */
    public void setIDType(int IDType) {
        this.IDType = IDType;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    /**
     * Same shadowing as setIDType: the this. prefix is what makes the value reach the field.
     */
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

    /**
     * Field T_Name and parameter t_Name differ only in case, so no this. is needed here.
     */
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

    public void setId(int id) {
        Id = id;
    }

    public int getInsuranceFormId() {
        return InsuranceFormId;
    }

    public void setInsuranceFormId(int insuranceFormId) {
        InsuranceFormId = insuranceFormId;
    }

    public String getPass122() {
        return Pass122;
    }

    public void setPass122(String pass122) {
        Pass122 = pass122;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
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

    public void setRegistrationReceipt(String registrationReceipt) {
        RegistrationReceipt = registrationReceipt;
    }

    public int getClaimType() {
        return ClaimType;
    }

    public void setClaimType(int claimType) {
        ClaimType = claimType;
    }

    public int getClaimSubject() {
        return ClaimSubject;
    }

    public void setClaimSubject(int claimSubject) {
        ClaimSubject = claimSubject;
    }

    public String getFailDate() {
        return FailDate;
    }

    public void setFailDate(String failDate) {
        FailDate = failDate;
    }

    public String getClaimAffirming() {
        return ClaimAffirming;
    }

    public void setClaimAffirming(String claimAffirming) {
        ClaimAffirming = claimAffirming;
    }

    public int getClaimMode() {
        return ClaimMode;
    }

    public void setClaimMode(int claimMode) {
        ClaimMode = claimMode;
    }

    public String getBankPhoto() {
        return BankPhoto;
    }

    public void setBankPhoto(String bankPhoto) {
        BankPhoto = bankPhoto;
    }

    public String getOpeningBank() {
        return OpeningBank;
    }

    public void setOpeningBank(String openingBank) {
        OpeningBank = openingBank;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getPowerOfAttorney() {
        return PowerOfAttorney;
    }

    public void setPowerOfAttorney(String powerOfAttorney) {
        PowerOfAttorney = powerOfAttorney;
    }

    public String getFraudAgreement() {
        return FraudAgreement;
    }

    public void setFraudAgreement(String fraudAgreement) {
        FraudAgreement = fraudAgreement;
    }

    public String getReceiptOrInvoice() {
        return ReceiptOrInvoice;
    }

    public void setReceiptOrInvoice(String receiptOrInvoice) {
        ReceiptOrInvoice = receiptOrInvoice;
    }

    public String getContractPhoto() {
        return ContractPhoto;
    }

    public void setContractPhoto(String contractPhoto) {
        ContractPhoto = contractPhoto;
    }

    public String getClaimRequisition() {
        return ClaimRequisition;
    }

    public void setClaimRequisition(String claimRequisition) {
        ClaimRequisition = claimRequisition;
    }

    /**
     * Returns false for any record whose setDel was never called.
     */
    public boolean isDel() {
        return Del;
    }

    public void setDel(boolean del) {
        Del = del;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCreater() {
        return Creater;
    }

    public void setCreater(int creater) {
        Creater = creater;
    }

    /**
     * Returns 0 when no status was set, since no default is assigned.
     */
    public int getClaimStatus() {
        return ClaimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        ClaimStatus = claimStatus;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }



}

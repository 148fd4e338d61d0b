/*
 * Serializable detail record for one school: the flat school fields, the counts EVA_PRA, EVA_MED,
 * EVA_NEG and EVA_COT, three float scores, and two nested lists of BmClassListBean and
 * BmSchoolTrainingFieldListBean entries. The nested types point back through BmSchoolDetilId, a
 * plain int that the code never checks against Id or BmSchoolId. Every member only stores and
 * returns a field, so callers get back exactly what was put in. That includes null strings and
 * lists, zero numbers and false flags.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and forms serialized earlier then fail to read back with
 * InvalidClassException.
 */
public class SchoolDetailBean implements Serializable {

    private int Id;
    /**
     * BmSchoolId is stored apart from Id, and nothing here keeps the two related or equal.
     */
    private int BmSchoolId;
    private String StName;
    private String LogoImg;
    private int CityCode;
    private String Address;
    private double Px;
    private double Py;
    private double Money;
    /**
     * Score is a double, while SchoolBean and the three scores below use float. Moving a value
     * into a float narrows it: 4.1 becomes 4.1f, which widens back to 4.099999904632568.
     */
    private double Score;
    private int StuCount;
    private String Phone;
    /**
     * Unlike Phone, TelePhone is typed Object, so its runtime type is whatever the producer stored
     * and callers must check it before casting. If that object's class is not Serializable,
     * serializing this bean throws NotSerializableException.
     */
    private Object TelePhone;
    private String Introduce;
    private int Audit;
    private String AuditDate;
    private boolean IsEnable;
    private boolean IsDel;
    private String CreateTime;
    /**
     * These are four separate ints with no total derived here. EVA_COT is just whatever was
     * stored, with no check against the other three.
     */
    private int EVA_PRA;
    private int EVA_MED;
    private int EVA_NEG;
    private int EVA_COT;
    /**
     * JxfwScore, HjScore and XcSdScore are floats set independently. None of them is computed from
     * Score or from the EVA counts.
     */
    private float JxfwScore;
    private float HjScore;
    private float XcSdScore;
    /**
     * Both lists stay null until their setters run, so callers should check for null before
     * iterating. Serializing the bean also requires the list implementation object itself to be
     * Serializable.
     */
    private List<BmClassListBean> BmClassList;
    private List<BmSchoolTrainingFieldListBean> BmSchoolTrainingFieldList;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getBmSchoolId() {
        return BmSchoolId;
    }

    public void setBmSchoolId(int BmSchoolId) {
        this.BmSchoolId = BmSchoolId;
    }

    public String getStName() {
        return StName;
    }

    public void setStName(String StName) {
        this.StName = StName;
    }

    public String getLogoImg() {
        return LogoImg;
    }

    public void setLogoImg(String LogoImg) {
        this.LogoImg = LogoImg;
    }

    public int getCityCode() {
        return CityCode;
    }

    public void setCityCode(int CityCode) {
        this.CityCode = CityCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getPx() {
        return Px;
    }

    public void setPx(double Px) {
        this.Px = Px;
    }

    public double getPy() {
        return Py;
    }

    public void setPy(double Py) {
        this.Py = Py;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double Score) {
        this.Score = Score;
    }

    public int getStuCount() {
        return StuCount;
    }

    public void setStuCount(int StuCount) {
        this.StuCount = StuCount;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public Object getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(Object TelePhone) {
        this.TelePhone = TelePhone;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public int getAudit() {
        return Audit;
    }

    public void setAudit(int Audit) {
        this.Audit = Audit;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public void setAuditDate(String AuditDate) {
        this.AuditDate = AuditDate;
    }

    /**
     * The getter is named isIsEnable, so under JavaBeans naming the property is isEnable. The same
     * holds for isIsDel, whose property is isDel.
     */
    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable) {
        this.IsEnable = IsEnable;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean IsDel) {
        this.IsDel = IsDel;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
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

    public int getEVA_COT() {
        return EVA_COT;
    }

    public void setEVA_COT(int EVA_COT) {
        this.EVA_COT = EVA_COT;
    }

    public float getJxfwScore() {
        return JxfwScore;
    }

    public void setJxfwScore(float JxfwScore) {
        this.JxfwScore = JxfwScore;
    }

    public float getHjScore() {
        return HjScore;
    }

    public void setHjScore(float HjScore) {
        this.HjScore = HjScore;
    }

    public float getXcSdScore() {
        return XcSdScore;
    }

    public void setXcSdScore(float XcSdScore) {
        this.XcSdScore = XcSdScore;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * this bean.
     */
    public List<BmClassListBean> getBmClassList() {
        return BmClassList;
    }

    public void setBmClassList(List<BmClassListBean> BmClassList) {
        this.BmClassList = BmClassList;
    }

    public List<BmSchoolTrainingFieldListBean> getBmSchoolTrainingFieldList() {
        return BmSchoolTrainingFieldList;
    }

    public void setBmSchoolTrainingFieldList(List<BmSchoolTrainingFieldListBean> BmSchoolTrainingFieldList) {
        this.BmSchoolTrainingFieldList = BmSchoolTrainingFieldList;
    }

    /**
     * One entry of BmClassList. Models, Features and Introduce are typed Object, so the same cast
     * and serialization caveats as TelePhone apply to each. ClassCost is a double, so sums carry
     * binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    public static class BmClassListBean implements Serializable{

        private int Id;
        /**
         * Lookups or mappings by name must use this exact spelling, BmSchoolDetilId. The value is
         * only stored, never matched against a parent here.
         */
        private int BmSchoolDetilId;
        private String ClassName;
        private String Subtitle;
        private double ClassCost;
        private String LicenseType;
        private Object Models;
        private Object Features;
        private Object Introduce;
        private int StuCount;
        /**
         * IsEnable and IsDel are independent booleans, both false until set. Nothing here stops
         * both being true at once.
         */
        private boolean IsEnable;
        private boolean IsDel;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getBmSchoolDetilId() {
            return BmSchoolDetilId;
        }

        public void setBmSchoolDetilId(int BmSchoolDetilId) {
            this.BmSchoolDetilId = BmSchoolDetilId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String Subtitle) {
            this.Subtitle = Subtitle;
        }

        public double getClassCost() {
            return ClassCost;
        }

        public void setClassCost(double ClassCost) {
            this.ClassCost = ClassCost;
        }

        public String getLicenseType() {
            return LicenseType;
        }

        public void setLicenseType(String LicenseType) {
            this.LicenseType = LicenseType;
        }

        public Object getModels() {
            return Models;
        }

        public void setModels(Object Models) {
            this.Models = Models;
        }

        public Object getFeatures() {
            return Features;
        }

        public void setFeatures(Object Features) {
            this.Features = Features;
        }

        public Object getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(Object Introduce) {
            this.Introduce = Introduce;
        }

        public int getStuCount() {
            return StuCount;
        }

        public void setStuCount(int StuCount) {
            this.StuCount = StuCount;
        }

        public boolean isIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean IsEnable) {
            this.IsEnable = IsEnable;
        }

        public boolean isIsDel() {
            return IsDel;
        }

        public void setIsDel(boolean IsDel) {
            this.IsDel = IsDel;
        }
    }

    /**
     * One entry of BmSchoolTrainingFieldList with its own Name, Address, Px, Py and LogoImg. These
     * values are independent of the parent record's fields of the same names.
     */
    public static class BmSchoolTrainingFieldListBean implements Serializable{

        private int Id;
        /**
         * Same back-link spelling as in BmClassListBean. It is stored as given and never checked.
         */
        private int BmSchoolDetilId;
        private String Name;
        private String Address;
        private double Px;
        private double Py;
        private boolean IsEnable;
        private boolean IsDel;
        private String LogoImg;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getBmSchoolDetilId() {
            return BmSchoolDetilId;
        }

        public void setBmSchoolDetilId(int BmSchoolDetilId) {
            this.BmSchoolDetilId = BmSchoolDetilId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getPx() {
            return Px;
        }

        public void setPx(double Px) {
            this.Px = Px;
        }

        public double getPy() {
            return Py;
        }

        public void setPy(double Py) {
            this.Py = Py;
        }

        public boolean isIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean IsEnable) {
            this.IsEnable = IsEnable;
        }

        public boolean isIsDel() {
            return IsDel;
        }

        public void setIsDel(boolean IsDel) {
            this.IsDel = IsDel;
        }

        public String getLogoImg() {
            return LogoImg;
        }

        public void setLogoImg(String LogoImg) {
            this.LogoImg = LogoImg;
        }
    }
}

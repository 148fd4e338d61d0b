/*
 * Models a nested structure: one CoachInfoBean with name, sex, id card, address, phone, image,
 * organization and rating fields, plus a list of DaysBean. Each DaysBean holds a day string and
 * its own list of PaiBanBean entries, which carry start and end strings, a subject and a status.
 * Data is reached by calling getDays, then getPaiBan on each day. None of these four classes
 * implements Serializable, unlike most beans in this package, so Java serialization of them fails
 * as they stand.
 */
package com.galrira.pocket.bean;

import java.util.List;

public class CoachTimeBean {

    /**
     * CoachInfo and days both start null, so code reading them before a setter runs must handle
     * null.
     */
    private CoachInfoBean CoachInfo;
    private List<DaysBean> days;

    public CoachInfoBean getCoachInfo() {
        return CoachInfo;
    }

    public void setCoachInfo(CoachInfoBean coachInfo) {
        CoachInfo = coachInfo;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this bean's days.
     */
    public List<DaysBean> getDays() {
        return days;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }

    /**
     * Static nested class, so instances can be created and used without an outer CoachTimeBean.
     */
    public static class CoachInfoBean {

        private int Id;
        private String RealName;
        private int Sex;
        private String idCard;
        private String Address;
        private String PHONE;
        private String IMAGE;
        private String OrgName;
        /**
         * org_id and ORGANIZATION_ID are two independent int fields. Setting one leaves the other
         * at its old value, and nothing here reconciles them.
         */
        private int org_id;
        /**
         * Is_openYc is read through isIs_openYc, so its JavaBeans property name becomes is_openYc.
         */
        private boolean Is_openYc;
        /**
         * EVA_PRA, EVA_MED and EVA_NEG are three separate ints. STAR_LEVEL is a separate double
         * and is not computed from them in this class.
         */
        private int EVA_PRA;
        private int EVA_MED;
        private int EVA_NEG;
        private double STAR_LEVEL;
        private String Remark;
        private String LABEL;
        private String CreateTime;
        private String Initials;
        private boolean DEL;
        /**
         * Sex_Text is stored apart from Sex, and neither value is derived from the other here.
         */
        private String Sex_Text;
        /**
         * IsTb holds an int, so it is read through getIsTb rather than an is-getter, and any int
         * value is kept.
         */
        private int IsTb;

        private int ACCOUNT_TYPE;
        private int ORGANIZATION_ID;

        public String getIMAGE() {
            return IMAGE;
        }

        public void setIMAGE(String IMAGE) {
            this.IMAGE = IMAGE;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        /**
         * isDEL yields the JavaBeans property DEL, because the Introspector leaves a name
         * unchanged when its first two letters are upper case.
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

        public void setId(int id) {
            Id = id;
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

        public double getSTAR_LEVEL() {
            return STAR_LEVEL;
        }

        public void setSTAR_LEVEL(double STAR_LEVEL) {
            this.STAR_LEVEL = STAR_LEVEL;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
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

        public String getInitials() {
            return Initials;
        }

        public void setInitials(String Initials) {
            this.Initials = Initials;
        }

        public int getIsTb() {
            return IsTb;
        }

        public void setIsTb(int isTb) {
            IsTb = isTb;
        }
    }

    /**
     * Pairs one DayStr with its PaiBan list. The list getter returns the stored reference, so
     * edits made through it change this day, and the list is null until set.
     */
    public static class DaysBean {

        private String DayStr;
        private List<PaiBanBean> PaiBan;

        public String getDayStr() {
            return DayStr;
        }

        public void setDayStr(String DayStr) {
            this.DayStr = DayStr;
        }

        public List<PaiBanBean> getPaiBan() {
            return PaiBan;
        }

        public void setPaiBan(List<PaiBanBean> PaiBan) {
            this.PaiBan = PaiBan;
        }

        /**
         * Holds one entry within a day: cleng, nn, start and end strings, a subject, SubjectId and
         * status, all stored as set. start and end are strings, so nothing checks their order or
         * format.
         */
        public static class PaiBanBean {

            private int cleng;
            private String nn;
            private String start;
            private String end;
            private String subject;
            /**
             * SubjectId and subject are independent, so setting the id leaves the subject string
             * unchanged.
             */
            private int SubjectId;
            private int status;

            public String getNn() {
                return nn;
            }

            public void setNn(String nn) {
                this.nn = nn;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public int getCleng() {
                return cleng;
            }

            public void setCleng(int cleng) {
                this.cleng = cleng;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public int getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(int SubjectId) {
                this.SubjectId = SubjectId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}

/*
 * Carries the details of one appointment record as flat fields: a name, phone, organization name,
 * image URL and star level; the booked date with its start and end times; two lengths; three state
 * codes with display texts; audit data; a comment; and a parallel set of Stu-prefixed contact
 * fields. Every accessor only reads or writes its own field, with no checks, so nulls, empty
 * strings and any numbers pass through unchanged. The class is Serializable with no declared
 * serialVersionUID, so the JVM derives one from its fields. Adding, removing or retyping a field
 * therefore stops older serialized copies from being read back.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class OrderDetailInfoEntity implements Serializable {

	/**
	 * CoachIsCanCancel and IsCanCancel are separate flags with separate setters. An instance on
	 * which neither was set answers false to both isCoachIsCanCancel and isIsCanCancel.
	 */
	private boolean CoachIsCanCancel;
	private int ID;
	private String P_NAME;
	/**
	 * Stored as a double, so fractional levels such as 4.5 are kept as given. An unset level reads
	 * 0.0, which cannot be told apart from a real zero.
	 */
	private double STAR_LEVEL;
	private String PHONE;
	private String ORGANIZATION_NAM;
	/**
	 * This field, along with TIME_START, TIME_END, CREATE_TIME, AUDIT_DATE and the SJ_TIME pair,
	 * holds a raw string. Nothing here parses, validates or orders these values, so every writer
	 * and reader must agree on one format.
	 */
	private String APPOINT_DATE;
	private String TIME_START;
	private String TIME_END;
	private String NN;
	/**
	 * APPOINT_LENG and SJ_LENG are plain ints. Nothing here checks them against the matching start
	 * and end strings, so a length of 2 can sit beside times that span any interval.
	 */
	private int APPOINT_LENG;
	private String SUBJECT;
	private int SJ_LENG;
	private boolean IsCanCancel;
	private String CREATE_TIME;
	/**
	 * STATE, AUDIT_STATE and APPOINT_STATE each have a _TEXT partner, but the code and the text
	 * are set separately. Changing a code without also setting its text leaves the two out of
	 * step.
	 */
	private int STATE;
	private String STATE_TEXT;
	private int AUDIT_STATE;
	private String AUDIT_STATE_TEXT;
	private String AUDIT_DATE;
	private String REMARK;
	private String SJ_TIME_START;
	private String SJ_TIME_END;
	private String IMG_URL;
	private String Comment;
	private String CommentType_Text;
	private int APPOINT_STATE;
	private String APPOINT_STATE_TEXT;
	/**
	 * StuName, StuPhone, Stu_ORGANIZATION_NAM and Stu_IMG_URL mirror P_NAME, PHONE,
	 * ORGANIZATION_NAM and IMG_URL as a second, independent set. Filling one set never fills the
	 * other, and either set may stay null.
	 */
	private String StuName;
	private String StuPhone;
	private String Stu_ORGANIZATION_NAM;
	private String Stu_IMG_URL;

	public boolean isCoachIsCanCancel() {
		return CoachIsCanCancel;
	}

	public void setCoachIsCanCancel(boolean coachIsCanCancel) {
		CoachIsCanCancel = coachIsCanCancel;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getP_NAME() {
		return P_NAME;
	}

	public void setP_NAME(String P_NAME) {
		this.P_NAME = P_NAME;
	}

	public double getSTAR_LEVEL() {
		return STAR_LEVEL;
	}

	public void setSTAR_LEVEL(double STAR_LEVEL) {
		this.STAR_LEVEL = STAR_LEVEL;
	}

	public String getPHONE() {
		return PHONE;
	}

	public void setPHONE(String PHONE) {
		this.PHONE = PHONE;
	}

	public String getORGANIZATION_NAM() {
		return ORGANIZATION_NAM;
	}

	public void setORGANIZATION_NAM(String ORGANIZATION_NAM) {
		this.ORGANIZATION_NAM = ORGANIZATION_NAM;
	}

	public String getAPPOINT_DATE() {
		return APPOINT_DATE;
	}

	public void setAPPOINT_DATE(String APPOINT_DATE) {
		this.APPOINT_DATE = APPOINT_DATE;
	}

	public String getTIME_START() {
		return TIME_START;
	}

	public void setTIME_START(String TIME_START) {
		this.TIME_START = TIME_START;
	}

	public String getTIME_END() {
		return TIME_END;
	}

	public void setTIME_END(String TIME_END) {
		this.TIME_END = TIME_END;
	}

	public String getNN() {
		return NN;
	}

	public void setNN(String NN) {
		this.NN = NN;
	}

	public int getAPPOINT_LENG() {
		return APPOINT_LENG;
	}

	public void setAPPOINT_LENG(int APPOINT_LENG) {
		this.APPOINT_LENG = APPOINT_LENG;
	}

	public String getSUBJECT() {
		return SUBJECT;
	}

	public void setSUBJECT(String SUBJECT) {
		this.SUBJECT = SUBJECT;
	}

	public int getSJ_LENG() {
		return SJ_LENG;
	}

	public void setSJ_LENG(int SJ_LENG) {
		this.SJ_LENG = SJ_LENG;
	}

	/**
	 * The getter reads isIsCanCancel because the field name already begins with Is. Under
	 * JavaBeans naming this getter exposes a property called isCanCancel, so renaming the field or
	 * the getter changes what bean introspection reports.
	 */
	public boolean isIsCanCancel() {
		return IsCanCancel;
	}

	public void setIsCanCancel(boolean IsCanCancel) {
		this.IsCanCancel = IsCanCancel;
	}

	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public void setCREATE_TIME(String CREATE_TIME) {
		this.CREATE_TIME = CREATE_TIME;
	}

	public int getSTATE() {
		return STATE;
	}

	public void setSTATE(int STATE) {
		this.STATE = STATE;
	}

	public String getSTATE_TEXT() {
		return STATE_TEXT;
	}

	public void setSTATE_TEXT(String STATE_TEXT) {
		this.STATE_TEXT = STATE_TEXT;
	}

	public int getAUDIT_STATE() {
		return AUDIT_STATE;
	}

	public void setAUDIT_STATE(int AUDIT_STATE) {
		this.AUDIT_STATE = AUDIT_STATE;
	}

	public String getAUDIT_STATE_TEXT() {
		return AUDIT_STATE_TEXT;
	}

	public void setAUDIT_STATE_TEXT(String AUDIT_STATE_TEXT) {
		this.AUDIT_STATE_TEXT = AUDIT_STATE_TEXT;
	}

	public String getAUDIT_DATE() {
		return AUDIT_DATE;
	}

	public void setAUDIT_DATE(String AUDIT_DATE) {
		this.AUDIT_DATE = AUDIT_DATE;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getSJ_TIME_START() {
		return SJ_TIME_START;
	}

	public void setSJ_TIME_START(String SJ_TIME_START) {
		this.SJ_TIME_START = SJ_TIME_START;
	}

	public String getSJ_TIME_END() {
		return SJ_TIME_END;
	}

	public void setSJ_TIME_END(String SJ_TIME_END) {
		this.SJ_TIME_END = SJ_TIME_END;
	}

	public String getIMG_URL() {
		return IMG_URL;
	}

	public void setIMG_URL(String IMG_URL) {
		this.IMG_URL = IMG_URL;
	}

	public String getComment() {
		return Comment;
	}

	public void setComment(String Comment) {
		this.Comment = Comment;
	}

	public String getCommentType_Text() {
		return CommentType_Text;
	}

	public void setCommentType_Text(String CommentType_Text) {
		this.CommentType_Text = CommentType_Text;
	}

	public int getAPPOINT_STATE() {
		return APPOINT_STATE;
	}

	public void setAPPOINT_STATE(int APPOINT_STATE) {
		this.APPOINT_STATE = APPOINT_STATE;
	}

	public String getAPPOINT_STATE_TEXT() {
		return APPOINT_STATE_TEXT;
	}

	public void setAPPOINT_STATE_TEXT(String APPOINT_STATE_TEXT) {
		this.APPOINT_STATE_TEXT = APPOINT_STATE_TEXT;
	}

	public String getStuName() {
		return StuName;
	}

	public void setStuName(String StuName) {
		this.StuName = StuName;
	}

	public String getStuPhone() {
		return StuPhone;
	}

	public void setStuPhone(String StuPhone) {
		this.StuPhone = StuPhone;
	}

	public String getStu_ORGANIZATION_NAM() {
		return Stu_ORGANIZATION_NAM;
	}

	public void setStu_ORGANIZATION_NAM(String Stu_ORGANIZATION_NAM) {
		this.Stu_ORGANIZATION_NAM = Stu_ORGANIZATION_NAM;
	}

	public String getStu_IMG_URL() {
		return Stu_IMG_URL;
	}

	public void setStu_IMG_URL(String Stu_IMG_URL) {
		this.Stu_IMG_URL = Stu_IMG_URL;
	}
}

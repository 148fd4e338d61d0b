/*
 * Stores one appointment history entry as flat fields, each with a get and set pair that only
 * copies the value. These hold student, coach, subject, organization, car-allocation and study
 * ids; appointment and training date ranges; state, type and audit codes; cancel flags; several
 * names, phones and identity numbers; an end flag; and two appointment date strings. It also holds
 * isOpen, the one field given an explicit initial value. Unlike several neighbouring bean classes
 * it does not implement Serializable.
 */
package com.galrira.pocket.bean;

public class OrderHistoryBean {
	/**
	 * isOpen and setOpen drop the field's own is prefix, so the bean property is called open.
	 * Within this class, setOpen is the only way the flag changes after construction.
	 */
	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}

	/**
	 * IsCanCancel : 是否能申请取消约车
	 * CoachIsCanCancel : 是否能审核取消约车
	 * CoachPhone : 教练电话
	 * CoachName : 教练名称
	 * MemberName : 会员名称
	 * MemberPhone : 会员电话
	 */

	private int ID;
	/**
	 * All id fields are ints, so an id that was never set reads 0. Code that treats 0 as a valid
	 * id cannot tell it from a missing one.
	 */
	private int STUDENT_ID;
	private String STUDENT_TEXT;
	private int COACH_ID;
	private int SUBJECT_ID;
	/**
	 * The appointment and training ranges are each held as a pair of strings. No ordering check is
	 * made, so an end value earlier than its start is stored as given.
	 */
	private String APPOINT_DATE_START;
	private String APPOINT_DATE_END;
	private String TRAIN_DATE_START;
	private String TRAIN_DATE_END;
	/**
	 * STATE and APPOINT_TYPE have no text partner here, unlike AUDIT_STATE and APPOINT_STATE.
	 * Where a label is needed for these two codes, it must come from outside this class.
	 */
	private int STATE;
	private int ORGANIZATION_ID;
	private int AUDIT_STATE;
	private String AUDIT_STATE_TEXT;
	private String AUDIT_DATE;
	private int APPOINT_TYPE;
	private String CREATE_TIME;
	private int APPOINT_STATE;
	private String APPOINT_STATE_TEXT;
	/**
	 * APPOINT_LENG is not checked against TIME_START and TIME_END. Changing one of them leaves the
	 * others as they were.
	 */
	private int APPOINT_LENG;
	private String TIME_START;
	private String TIME_END;
	private String NT;
	private String REMARK;
	private int CARALLOCATION_ID;
	private int STUDY_ID;
	/**
	 * STUDENT_NAME, MemberName, COACH_NAME and CoachName are four separate fields. COACH_NAME and
	 * CoachName differ only in letter case, so anything that fills fields by exact name fills them
	 * from different keys, and setting one never updates the other.
	 */
	private String STUDENT_NAME;
	private String STUDENT_IDENTITY_NUM;
	private String COACH_NAME;
	private String COACH_IDENTITY_NUM;
	/**
	 * Both flags default to false, so a record on which they were never set reports that neither
	 * action is allowed.
	 */
	private boolean IsCanCancel;
	private boolean CoachIsCanCancel;
	private String CoachPhone;
	private String CoachName;
	private String MemberName;
	private String MemberPhone;
	private boolean isOpen = false;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public int getSTUDENT_ID() {
		return STUDENT_ID;
	}

	public void setSTUDENT_ID(int STUDENT_ID) {
		this.STUDENT_ID = STUDENT_ID;
	}

	public String getSTUDENT_TEXT() {
		return STUDENT_TEXT;
	}

	public void setSTUDENT_TEXT(String STUDENT_TEXT) {
		this.STUDENT_TEXT = STUDENT_TEXT;
	}

	public int getCOACH_ID() {
		return COACH_ID;
	}

	public void setCOACH_ID(int COACH_ID) {
		this.COACH_ID = COACH_ID;
	}

	public int getSUBJECT_ID() {
		return SUBJECT_ID;
	}

	public void setSUBJECT_ID(int SUBJECT_ID) {
		this.SUBJECT_ID = SUBJECT_ID;
	}

	public String getAPPOINT_DATE_START() {
		return APPOINT_DATE_START;
	}

	public void setAPPOINT_DATE_START(String APPOINT_DATE_START) {
		this.APPOINT_DATE_START = APPOINT_DATE_START;
	}

	public String getAPPOINT_DATE_END() {
		return APPOINT_DATE_END;
	}

	public void setAPPOINT_DATE_END(String APPOINT_DATE_END) {
		this.APPOINT_DATE_END = APPOINT_DATE_END;
	}

	public String getTRAIN_DATE_START() {
		return TRAIN_DATE_START;
	}

	public void setTRAIN_DATE_START(String TRAIN_DATE_START) {
		this.TRAIN_DATE_START = TRAIN_DATE_START;
	}

	public String getTRAIN_DATE_END() {
		return TRAIN_DATE_END;
	}

	public void setTRAIN_DATE_END(String TRAIN_DATE_END) {
		this.TRAIN_DATE_END = TRAIN_DATE_END;
	}

	public int getSTATE() {
		return STATE;
	}

	public void setSTATE(int STATE) {
		this.STATE = STATE;
	}

	public int getORGANIZATION_ID() {
		return ORGANIZATION_ID;
	}

	public void setORGANIZATION_ID(int ORGANIZATION_ID) {
		this.ORGANIZATION_ID = ORGANIZATION_ID;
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

	public int getAPPOINT_TYPE() {
		return APPOINT_TYPE;
	}

	public void setAPPOINT_TYPE(int APPOINT_TYPE) {
		this.APPOINT_TYPE = APPOINT_TYPE;
	}

	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public void setCREATE_TIME(String CREATE_TIME) {
		this.CREATE_TIME = CREATE_TIME;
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

	public int getAPPOINT_LENG() {
		return APPOINT_LENG;
	}

	public void setAPPOINT_LENG(int APPOINT_LENG) {
		this.APPOINT_LENG = APPOINT_LENG;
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

	public String getNT() {
		return NT;
	}

	public void setNT(String NT) {
		this.NT = NT;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public int getCARALLOCATION_ID() {
		return CARALLOCATION_ID;
	}

	public void setCARALLOCATION_ID(int CARALLOCATION_ID) {
		this.CARALLOCATION_ID = CARALLOCATION_ID;
	}

	public int getSTUDY_ID() {
		return STUDY_ID;
	}

	public void setSTUDY_ID(int STUDY_ID) {
		this.STUDY_ID = STUDY_ID;
	}

	public String getSTUDENT_NAME() {
		return STUDENT_NAME;
	}

	public void setSTUDENT_NAME(String STUDENT_NAME) {
		this.STUDENT_NAME = STUDENT_NAME;
	}

	public String getSTUDENT_IDENTITY_NUM() {
		return STUDENT_IDENTITY_NUM;
	}

	public void setSTUDENT_IDENTITY_NUM(String STUDENT_IDENTITY_NUM) {
		this.STUDENT_IDENTITY_NUM = STUDENT_IDENTITY_NUM;
	}

	public String getCOACH_NAME() {
		return COACH_NAME;
	}

	public void setCOACH_NAME(String COACH_NAME) {
		this.COACH_NAME = COACH_NAME;
	}

	public String getCOACH_IDENTITY_NUM() {
		return COACH_IDENTITY_NUM;
	}

	public void setCOACH_IDENTITY_NUM(String COACH_IDENTITY_NUM) {
		this.COACH_IDENTITY_NUM = COACH_IDENTITY_NUM;
	}

	public boolean isIsCanCancel() {
		return IsCanCancel;
	}

	public void setIsCanCancel(boolean IsCanCancel) {
		this.IsCanCancel = IsCanCancel;
	}

	public boolean isCoachIsCanCancel() {
		return CoachIsCanCancel;
	}

	public void setCoachIsCanCancel(boolean CoachIsCanCancel) {
		this.CoachIsCanCancel = CoachIsCanCancel;
	}

	public String getCoachPhone() {
		return CoachPhone;
	}

	public void setCoachPhone(String CoachPhone) {
		this.CoachPhone = CoachPhone;
	}

	public String getCoachName() {
		return CoachName;
	}

	public void setCoachName(String CoachName) {
		this.CoachName = CoachName;
	}

	public String getMemberName() {
		return MemberName;
	}

	public void setMemberName(String MemberName) {
		this.MemberName = MemberName;
	}

	public String getMemberPhone() {
		return MemberPhone;
	}

	public void setMemberPhone(String MemberPhone) {
		this.MemberPhone = MemberPhone;
	}

	/**
	 * 是否已到结束时间
	 */
	private boolean IsEnd;

	public boolean isIsEnd() {
		return IsEnd;
	}

	public void setIsEnd(boolean IsEnd) {
		this.IsEnd = IsEnd;
	}

	/**
	 * AppointDate and AppointDateMd are two independent strings. AppointDateMd is never derived
	 * from AppointDate here, so each must be set on its own.
	 */
	private String AppointDate;
	private String AppointDateMd;

	public String getAppointDate() {
		return AppointDate;
	}

	public void setAppointDate(String appointDate) {
		AppointDate = appointDate;
	}

	public String getAppointDateMd() {
		return AppointDateMd;
	}

	public void setAppointDateMd(String appointDateMd) {
		AppointDateMd = appointDateMd;
	}

}

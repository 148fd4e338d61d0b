/*
 * Serializable profile of one user: UserKey, names, Sex as an int with SexText, contact strings,
 * ACCOUNT_TYPE with its text, the idCard fields, REG_TIME, Days, IsOpenTj and a nested
 * UserAccountBean of numeric balances. Both classes are plain holders whose accessors only store
 * and return fields. Each coded number and its text are set separately, so nothing keeps Sex and
 * SexText, or ACCOUNT_TYPE and ACCOUNT_TYPE_TEXT, in step. UserAccount stays null until
 * setUserAccount runs.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in UserAccountBean. Changing any field's name or type
 * changes the derived value, and earlier serialized forms then fail with InvalidClassException.
 */
public class UserInfo implements Serializable {

	private String UserKey;
	private int Id;
	private String ImgUrl;
	private String UserName;
	private String RealName;
	private int Sex;
	private String SexText;
	/**
	 * phone and idCard are the only outer fields starting in lower case. Field-based reflection
	 * therefore sees them as phone and idCard, while the accessors read getPhone and getIdCard.
	 */
	private String phone;
	private String QQ;
	private String WECHAT;
	private String MAIL;
	private int ORGANIZATION_ID;
	private int ACCOUNT_TYPE;
	private String ACCOUNT_TYPE_TEXT;
	private String idCard;
	/**
	 * IDType is an int stored apart from idCard. Nothing here checks that the two agree.
	 */
	private int IDType;
	private String IDCardFront;
	private String IDCardReverse;
	/**
	 * Serializing UserInfo also writes this nested object, which works because UserAccountBean
	 * implements Serializable too. A null value is written as null.
	 */
	private UserAccountBean UserAccount;
	/**
	 * Days is a String, not a number, so any arithmetic on it needs parsing by the caller first.
	 */
	private String Days;
	private String REG_TIME;
	private boolean IsOpenTj;

	public String getUserKey() {
		return UserKey;
	}

	public void setUserKey(String UserKey) {
		this.UserKey = UserKey;
	}

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String ImgUrl) {
		this.ImgUrl = ImgUrl;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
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

	public String getSexText() {
		return SexText;
	}

	public void setSexText(String SexText) {
		this.SexText = SexText;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String Phone) {
		this.phone = Phone;
	}

	public String getQQ() {
		return QQ;
	}

	public void setQQ(String QQ) {
		this.QQ = QQ;
	}

	public String getWECHAT() {
		return WECHAT;
	}

	public void setWECHAT(String WECHAT) {
		this.WECHAT = WECHAT;
	}

	public String getMAIL() {
		return MAIL;
	}

	public void setMAIL(String MAIL) {
		this.MAIL = MAIL;
	}

	public int getORGANIZATION_ID() {
		return ORGANIZATION_ID;
	}

	public void setORGANIZATION_ID(int ORGANIZATION_ID) {
		this.ORGANIZATION_ID = ORGANIZATION_ID;
	}

	public int getACCOUNT_TYPE() {
		return ACCOUNT_TYPE;
	}

	public void setACCOUNT_TYPE(int ACCOUNT_TYPE) {
		this.ACCOUNT_TYPE = ACCOUNT_TYPE;
	}

	public String getACCOUNT_TYPE_TEXT() {
		return ACCOUNT_TYPE_TEXT;
	}

	public void setACCOUNT_TYPE_TEXT(String ACCOUNT_TYPE_TEXT) {
		this.ACCOUNT_TYPE_TEXT = ACCOUNT_TYPE_TEXT;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public int getIDType() {
		return IDType;
	}

	public void setIDType(int IDType) {
		this.IDType = IDType;
	}

	public String getIDCardFront() {
		return IDCardFront;
	}

	public void setIDCardFront(String IDCardFront) {
		this.IDCardFront = IDCardFront;
	}

	public String getIDCardReverse() {
		return IDCardReverse;
	}

	public void setIDCardReverse(String IDCardReverse) {
		this.IDCardReverse = IDCardReverse;
	}

	public UserAccountBean getUserAccount() {
		return UserAccount;
	}

	public void setUserAccount(UserAccountBean UserAccount) {
		this.UserAccount = UserAccount;
	}

	public String getDays() {
		return Days;
	}

	public void setDays(String Days) {
		this.Days = Days;
	}

	public String getREG_TIME() {
		return REG_TIME;
	}

	public void setREG_TIME(String REG_TIME) {
		this.REG_TIME = REG_TIME;
	}

	/**
	 * The getter is named isIsOpenTj, so under JavaBeans naming the property is isOpenTj. The
	 * field is IsOpenTj.
	 */
	public boolean isIsOpenTj() {
		return IsOpenTj;
	}

	public void setIsOpenTj(boolean IsOpenTj) {
		this.IsOpenTj = IsOpenTj;
	}

	/**
	 * Balances are held as doubles (ACCOUNT_BALANCE, ACCOUNT_FREEZEN, CLASSHOUR_BALANCE,
	 * CALSSHOUR_FREEZE, TOTAL_INCOME, TOTAL_COME), plus an int Integral. No field is derived from
	 * another here. Doubles carry binary rounding, so 0.1 + 0.2 yields 0.30000000000000004;
	 * compare with a tolerance rather than ==.
	 */
	public static class UserAccountBean implements Serializable {

		private int MEMBER_ID;
		private double ACCOUNT_BALANCE;
		private double ACCOUNT_FREEZEN;
		private double CLASSHOUR_BALANCE;
		/**
		 * The spelling CALSSHOUR_FREEZE differs from CLASSHOUR_BALANCE. The accessors and any
		 * lookup by name use this exact spelling.
		 */
		private double CALSSHOUR_FREEZE;
		private double TOTAL_INCOME;
		private double TOTAL_COME;
		private int Integral;

		public int getMEMBER_ID() {
			return MEMBER_ID;
		}

		public void setMEMBER_ID(int MEMBER_ID) {
			this.MEMBER_ID = MEMBER_ID;
		}

		public double getACCOUNT_BALANCE() {
			return ACCOUNT_BALANCE;
		}

		public void setACCOUNT_BALANCE(double ACCOUNT_BALANCE) {
			this.ACCOUNT_BALANCE = ACCOUNT_BALANCE;
		}

		public double getACCOUNT_FREEZEN() {
			return ACCOUNT_FREEZEN;
		}

		public void setACCOUNT_FREEZEN(double ACCOUNT_FREEZEN) {
			this.ACCOUNT_FREEZEN = ACCOUNT_FREEZEN;
		}

		public double getCLASSHOUR_BALANCE() {
			return CLASSHOUR_BALANCE;
		}

		public void setCLASSHOUR_BALANCE(double CLASSHOUR_BALANCE) {
			this.CLASSHOUR_BALANCE = CLASSHOUR_BALANCE;
		}

		public double getCALSSHOUR_FREEZE() {
			return CALSSHOUR_FREEZE;
		}

		public void setCALSSHOUR_FREEZE(double CALSSHOUR_FREEZE) {
			this.CALSSHOUR_FREEZE = CALSSHOUR_FREEZE;
		}

		public double getTOTAL_INCOME() {
			return TOTAL_INCOME;
		}

		public void setTOTAL_INCOME(double TOTAL_INCOME) {
			this.TOTAL_INCOME = TOTAL_INCOME;
		}

		public double getTOTAL_COME() {
			return TOTAL_COME;
		}

		public void setTOTAL_COME(double TOTAL_COME) {
			this.TOTAL_COME = TOTAL_COME;
		}

		public int getIntegral() {
			return Integral;
		}

		public void setIntegral(int Integral) {
			this.Integral = Integral;
		}
	}
}

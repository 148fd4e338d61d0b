/*
 * Holds one ranking row: a phone, a real name, a user name, an int seconds count, an int score and
 * a member id. Each accessor only copies its field, and the class is Serializable with no declared
 * serialVersionUID.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class RankLLSBean implements Serializable {

	private String PHONE;
	private String RealName;
	private String USER_NAME;
	/**
	 * Seconds and SCORE are stored side by side. Nothing here ranks by them or derives one from
	 * the other.
	 */
	private int seconds;
	private int SCORE;
	private int MEMBER_ID;

	public String getPHONE() {
		return PHONE;
	}

	public void setPHONE(String PHONE) {
		this.PHONE = PHONE;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String RealName) {
		this.RealName = RealName;
	}

	public String getUSER_NAME() {
		return USER_NAME;
	}

	public void setUSER_NAME(String USER_NAME) {
		this.USER_NAME = USER_NAME;
	}

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public int getSCORE() {
		return SCORE;
	}

	public void setSCORE(int SCORE) {
		this.SCORE = SCORE;
	}

	public int getMEMBER_ID() {
		return MEMBER_ID;
	}

	public void setMEMBER_ID(int MEMBER_ID) {
		this.MEMBER_ID = MEMBER_ID;
	}
}

/*
 * Holds one coach listing: an id, a name, a phone, an address, a YiYueCount tally, three
 * evaluation counters, a star level, an introduction, an image and a label string. Each accessor
 * only copies its field. Unlike the Serializable beans beside it, this class does not implement
 * Serializable.
 */
package com.galrira.pocket.bean;

public class OrderTeacherEntity {
	private int CoachId;
	private String CoachName;
	private String Phone;
	private String Address;
	/**
	 * YiYueCount is an int that is stored and never computed here. Nothing ties it to the
	 * evaluation counters that follow.
	 */
	private int YiYueCount;
	/**
	 * EVA_PRA, EVA_MED and EVA_NEG are separate counts, and no total is stored. A total must be
	 * summed by the caller, for example 8 + 1 + 1 = 10.
	 */
	private int EVA_PRA;
	private int EVA_MED;
	private int EVA_NEG;
	/**
	 * STAR_LEVEL is not derived from the three counters. It holds whatever value is set, and 0.0
	 * when it is left unset.
	 */
	private double STAR_LEVEL;
	private String INTRODUCTION;
	private String IMAGE;
	private String LABEL;


	public int getCoachId() {
		return CoachId;
	}

	public void setCoachId(int coachId) {
		CoachId = coachId;
	}

	public String getCoachName() {
		return CoachName;
	}

	public void setCoachName(String coachName) {
		CoachName = coachName;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public int getYiYueCount() {
		return YiYueCount;
	}

	public void setYiYueCount(int yiYueCount) {
		YiYueCount = yiYueCount;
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

	public String getINTRODUCTION() {
		return INTRODUCTION;
	}

	public void setINTRODUCTION(String INTRODUCTION) {
		this.INTRODUCTION = INTRODUCTION;
	}

	public String getIMAGE() {
		return IMAGE;
	}

	public void setIMAGE(String IMAGE) {
		this.IMAGE = IMAGE;
	}

	public String getLABEL() {
		return LABEL;
	}

	public void setLABEL(String LABEL) {
		this.LABEL = LABEL;
	}
}

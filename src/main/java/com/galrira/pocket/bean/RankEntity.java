/*
 * Holds one ranking row: a user name, start and end time strings, subject text, an int score, a
 * double ss, a creation time and an image URL. Each accessor only copies its field. The class is
 * Serializable with no declared serialVersionUID, so changing its fields breaks reading older
 * serialized copies.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class RankEntity implements Serializable {

	private String USER_NAME;
	/**
	 * STAR_TIME and END_TIME are raw strings. No duration or order is computed from them here.
	 */
	private String STAR_TIME;
	private String END_TIME;
	private String SUBJECT_TEXT;
	/**
	 * SCORE is an int, so a fractional score would have to be cut down before it is set.
	 */
	private int SCORE;
	private double ss;
	private String CREATE_TIME;
	private String IMG_URL;

	public String getUSER_NAME() {
		return USER_NAME;
	}

	public void setUSER_NAME(String USER_NAME) {
		this.USER_NAME = USER_NAME;
	}

	public String getSTAR_TIME() {
		return STAR_TIME;
	}

	public void setSTAR_TIME(String STAR_TIME) {
		this.STAR_TIME = STAR_TIME;
	}

	public String getEND_TIME() {
		return END_TIME;
	}

	public void setEND_TIME(String END_TIME) {
		this.END_TIME = END_TIME;
	}

	public String getSUBJECT_TEXT() {
		return SUBJECT_TEXT;
	}

	public void setSUBJECT_TEXT(String SUBJECT_TEXT) {
		this.SUBJECT_TEXT = SUBJECT_TEXT;
	}

	public int getSCORE() {
		return SCORE;
	}

	public void setSCORE(int SCORE) {
		this.SCORE = SCORE;
	}

	public double getSs() {
		return ss;
	}

	public void setSs(double ss) {
		this.ss = ss;
	}

	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public void setCREATE_TIME(String CREATE_TIME) {
		this.CREATE_TIME = CREATE_TIME;
	}

	public String getIMG_URL() {
		return IMG_URL;
	}

	public void setIMG_URL(String IMG_URL) {
		this.IMG_URL = IMG_URL;
	}
}

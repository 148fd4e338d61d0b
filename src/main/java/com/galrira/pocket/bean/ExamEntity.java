/*
 * Holds one exam question record as a Serializable bean: question text, up to eight option
 * strings, answer, explanation, difficulty, media fields and counts, plus two fields for the
 * user's result. Each accessor reads or writes its own field directly, with no validation or link
 * between fields, so setting ANSWER changes neither mResult nor doRight. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or renaming a
 * field stops older serialized copies from loading.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * 考卷，题目信息的封装类<br>
 * <br>
 */
public class ExamEntity implements Serializable
{
	/**
	 * Until a setter runs, int fields hold 0 and String fields hold null, so a partly filled
	 * instance reports 0 for QUESTION_ID, CHAPTER_ID, OPTION_TYPE, DIFFICULTY and ANSWER instead
	 * of marking them unset.
	 */
	private int ID;
	private String SUBJECT;
	private int QUESTION_ID;
	private int CHAPTER_ID;
	private String LABEL;
	private String QUESTION;
	/**
	 * The eight option fields A to H are independent, and an option never set stays null, so code
	 * listing options has to skip nulls.
	 */
	private String OPTION_A;
	private String OPTION_B;
	private String OPTION_C;
	private String OPTION_D;
	private String OPTION_E;
	private String OPTION_F;
	private String OPTION_G;
	private String OPTION_H;
	private int OPTION_TYPE;
	private String EXPLAIN;
	private int DIFFICULTY;
	private String MEDIA_TYPE;
	private String MEDIA_CONTENT;
	/**
	 * Width and height are text, not numbers, so they need parsing, with null or non-numeric
	 * values handled, before any sizing.
	 */
	private String MEDIA_WIDTH;
	private String MEDIA_HEIGHT;
	/**
	 * ANSWER is an int and nothing here checks it against OPTION_TYPE or against which options are
	 * filled.
	 */
	private int ANSWER;
	/**
	 * Both counts are String-typed, so incrementing or comparing them means parsing first.
	 */
	private String FALSE_COUNT;
	private String TRUE_COUNT;
	private String SPECIAL;

	/**
	 * 答题结果
	 */
	private int mResult = 0;

	/**
	 * Nothing keeps doRight and mResult consistent, so a caller that sets one sets the other
	 * itself.
	 */
	private boolean doRight = false;

	public int getID()
	{
		return ID;
	}

	public void setID(int id)
	{
		this.ID = id;
	}

	public String getSUBJECT()
	{
		return SUBJECT;
	}

	public void setSUBJECT(String sUBJECT)
	{
		this.SUBJECT = sUBJECT;
	}

	public int getQUESTION_ID()
	{
		return QUESTION_ID;
	}

	public void setQUESTION_ID(int qUESTION_ID)
	{
		this.QUESTION_ID = qUESTION_ID;
	}

	public int getCHAPTER_ID()
	{
		return CHAPTER_ID;
	}

	public void setCHAPTER_ID(int cHAPTER_ID)
	{
		this.CHAPTER_ID = cHAPTER_ID;
	}

	public String getLABEL()
	{
		return LABEL;
	}

	public void setLABEL(String lABEL)
	{
		this.LABEL = lABEL;
	}

	public String getQUESTION()
	{
		return QUESTION;
	}

	public void setQUESTION(String qUESTION)
	{
		this.QUESTION = qUESTION;
	}

	public String getOPTION_A()
	{
		return OPTION_A;
	}

	public void setOPTION_A(String oPTION_A)
	{
		this.OPTION_A = oPTION_A;
	}

	public String getOPTION_B()
	{
		return OPTION_B;
	}

	public void setOPTION_B(String oPTION_B)
	{
		this.OPTION_B = oPTION_B;
	}

	public String getOPTION_C()
	{
		return OPTION_C;
	}

	public void setOPTION_C(String oPTION_C)
	{
		this.OPTION_C = oPTION_C;
	}

	public String getOPTION_D()
	{
		return OPTION_D;
	}

	public void setOPTION_D(String oPTION_D)
	{
		this.OPTION_D = oPTION_D;
	}

	public String getOPTION_E()
	{
		return OPTION_E;
	}

	public void setOPTION_E(String oPTION_E)
	{
		this.OPTION_E = oPTION_E;
	}

	public String getOPTION_F()
	{
		return OPTION_F;
	}

	public void setOPTION_F(String oPTION_F)
	{
		this.OPTION_F = oPTION_F;
	}

	public String getOPTION_G()
	{
		return OPTION_G;
	}

	public void setOPTION_G(String oPTION_G)
	{
		this.OPTION_G = oPTION_G;
	}

	public String getOPTION_H()
	{
		return OPTION_H;
	}

	public void setOPTION_H(String oPTION_H)
	{
		this.OPTION_H = oPTION_H;
	}

	public int getOPTION_TYPE()
	{
		return OPTION_TYPE;
	}

	public void setOPTION_TYPE(int oPTION_TYPE)
	{
		this.OPTION_TYPE = oPTION_TYPE;
	}

	public String getEXPLAIN()
	{
		return EXPLAIN;
	}

	public void setEXPLAIN(String eXPLAIN)
	{
		this.EXPLAIN = eXPLAIN;
	}

	public int getDIFFICULTY()
	{
		return DIFFICULTY;
	}

	public void setDIFFICULTY(int dIFFICULTY)
	{
		this.DIFFICULTY = dIFFICULTY;
	}

	public String getMEDIA_TYPE()
	{
		return MEDIA_TYPE;
	}

	public void setMEDIA_TYPE(String mEDIA_TYPE)
	{
		this.MEDIA_TYPE = mEDIA_TYPE;
	}

	public String getMEDIA_CONTENT()
	{
		return MEDIA_CONTENT;
	}

	public void setMEDIA_CONTENT(String mEDIA_CONTENT)
	{
		this.MEDIA_CONTENT = mEDIA_CONTENT;
	}

	public String getMEDIA_WIDTH()
	{
		return MEDIA_WIDTH;
	}

	public void setMEDIA_WIDTH(String mEDIA_WIDTH)
	{
		this.MEDIA_WIDTH = mEDIA_WIDTH;
	}

	public String getMEDIA_HEIGHT()
	{
		return MEDIA_HEIGHT;
	}

	public void setMEDIA_HEIGHT(String mEDIA_HEIGHT)
	{
		this.MEDIA_HEIGHT = mEDIA_HEIGHT;
	}

	public int getANSWER()
	{
		return ANSWER;
	}

	public void setANSWER(int aNSWER)
	{
		this.ANSWER = aNSWER;
	}

	public String getFALSE_COUNT()
	{
		return FALSE_COUNT;
	}

	public void setFALSE_COUNT(String fALSE_COUNT)
	{
		this.FALSE_COUNT = fALSE_COUNT;
	}

	public String getTRUE_COUNT()
	{
		return TRUE_COUNT;
	}

	public void setTRUE_COUNT(String tRUE_COUNT)
	{
		this.TRUE_COUNT = tRUE_COUNT;
	}

	public String getSPECIAL()
	{
		return SPECIAL;
	}

	public void setSPECIAL(String sPECIAL)
	{
		this.SPECIAL = sPECIAL;
	}

	/**
	 * The lower-case m comes from the field name, so bean tools see a property named mResult.
	 */
	public int getmResult()
	{
		return mResult;
	}

	public void setmResult(int mResult)
	{
		this.mResult = mResult;
	}

	public boolean isDoRight()
	{
		return doRight;
	}

	public void setDoRight(boolean doRight)
	{
		this.doRight = doRight;
	}

}

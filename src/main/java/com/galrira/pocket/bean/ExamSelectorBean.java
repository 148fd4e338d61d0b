/*
 * Holds one answer-sheet entry: a display title and two int status codes, all set by the only
 * constructor and changeable through setters with no range check.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * 答题卡封装类
 */
public class ExamSelectorBean implements Serializable
{

	/**
	 * 列表显示的序号
	 */
	private String title;

	/**
	 * 是否确定
	 */
	private int isSure;

	/**
	 * 答题状态
	 */
	private int state;

	/**
	 * Declaring this constructor removes Java's default no-argument one.
	 */
	public ExamSelectorBean(String title, int isSure, int state)
	{
		super();
		this.title = title;
		this.isSure = isSure;
		this.state = state;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int getIsSure()
	{
		return isSure;
	}

	public void setIsSure(int isSure)
	{
		this.isSure = isSure;
	}

	public int getState()
	{
		return state;
	}

	public void setState(int state)
	{
		this.state = state;
	}

}

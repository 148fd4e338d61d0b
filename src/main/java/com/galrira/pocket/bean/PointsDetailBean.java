/*
 * Holds one points ledger entry: an id, a member id, an integral amount and two coded fields, each
 * with a text partner, plus a creation time, its text form and a remark. The accessors are
 * declared in a different order from the fields, and each one only copies its own value. The class
 * is Serializable with no declared serialVersionUID, so changing its fields breaks reading older
 * serialized copies.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class PointsDetailBean implements Serializable {

	private int Id;
	/**
	 * GetWay, IntegralType and CreateTime each pair with a ...Text field, and each member of a
	 * pair is set separately. Nothing here derives the text from the code or the time, so the two
	 * can disagree.
	 */
	private int GetWay;
	private String GetWayText;
	private String CreateTime;
	private String CreateTimeText;
	/**
	 * Integral is a signed int with no range or sign check. Whether a negative value means a
	 * deduction is left entirely to the code that reads it.
	 */
	private int Integral;
	private int MemberId;
	private int IntegralType;
	private String IntegralTypeText;
	private String Remark;

	public String getGetWayText() {
		return GetWayText;
	}

	public void setGetWayText(String GetWayText) {
		this.GetWayText = GetWayText;
	}

	public String getCreateTimeText() {
		return CreateTimeText;
	}

	public void setCreateTimeText(String CreateTimeText) {
		this.CreateTimeText = CreateTimeText;
	}

	public String getIntegralTypeText() {
		return IntegralTypeText;
	}

	public void setIntegralTypeText(String IntegralTypeText) {
		this.IntegralTypeText = IntegralTypeText;
	}

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public int getGetWay() {
		return GetWay;
	}

	public void setGetWay(int GetWay) {
		this.GetWay = GetWay;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public int getIntegral() {
		return Integral;
	}

	public void setIntegral(int Integral) {
		this.Integral = Integral;
	}

	public int getMemberId() {
		return MemberId;
	}

	public void setMemberId(int MemberId) {
		this.MemberId = MemberId;
	}

	public int getIntegralType() {
		return IntegralType;
	}

	public void setIntegralType(int IntegralType) {
		this.IntegralType = IntegralType;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}
}

/*
 * Holds one car listing: an id, an image URL, a title, two prices, a label string, a coordinate
 * pair with a location text, a remark, a commitment text, a phone, a deposit, a creation time, a
 * creator and a state code. Every accessor only copies its field, with no validation. The class is
 * Serializable with no declared serialVersionUID, so adding, removing or retyping fields stops
 * older serialized copies from being read back.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class PracticeCarBean implements Serializable {

	private int Id;
	private String ImgUrl;
	private String CarTitle;
	/**
	 * Price, TPrice and Deposit are binary doubles. Decimal amounts can lose exactness in sums
	 * (0.1 + 0.2 gives 0.30000000000000004), so totals shown to users need rounding.
	 */
	private double Price;
	private double TPrice;
	/**
	 * Labels is a single string. Nothing here splits it into separate labels.
	 */
	private String Labels;
	/**
	 * When Longitude and Latitude are unset they read 0.0 and 0.0, which is itself a valid
	 * coordinate. A missing position therefore cannot be told apart from that point using these
	 * fields alone.
	 */
	private double Longitude;
	private double Latitude;
	private String Location;
	private String CarRemark;
	private String Commitment;
	private String Phone;
	private double Deposit;
	private String CreateTime;
	private String Creater;
	/**
	 * State is a bare int code with no text partner. Its meaning is defined only by the code that
	 * sets and reads it.
	 */
	private int State;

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

	public String getCarTitle() {
		return CarTitle;
	}

	public void setCarTitle(String CarTitle) {
		this.CarTitle = CarTitle;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double Price) {
		this.Price = Price;
	}

	public double getTPrice() {
		return TPrice;
	}

	public void setTPrice(double TPrice) {
		this.TPrice = TPrice;
	}

	public String getLabels() {
		return Labels;
	}

	public void setLabels(String Labels) {
		this.Labels = Labels;
	}

	public double getLongitude() {
		return Longitude;
	}

	public void setLongitude(double Longitude) {
		this.Longitude = Longitude;
	}

	public double getLatitude() {
		return Latitude;
	}

	public void setLatitude(double Latitude) {
		this.Latitude = Latitude;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String Location) {
		this.Location = Location;
	}

	public String getCarRemark() {
		return CarRemark;
	}

	public void setCarRemark(String CarRemark) {
		this.CarRemark = CarRemark;
	}

	public String getCommitment() {
		return Commitment;
	}

	public void setCommitment(String Commitment) {
		this.Commitment = Commitment;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public double getDeposit() {
		return Deposit;
	}

	public void setDeposit(double Deposit) {
		this.Deposit = Deposit;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public String getCreater() {
		return Creater;
	}

	public void setCreater(String Creater) {
		this.Creater = Creater;
	}

	public int getState() {
		return State;
	}

	public void setState(int State) {
		this.State = State;
	}
}

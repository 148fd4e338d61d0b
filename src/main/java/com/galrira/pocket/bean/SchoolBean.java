/*
 * Serializable record of one school in a list: Id, StName, Address, Px, Py, Money, Score and
 * logoImg, plus a group of Ad fields and the IsAd flag. Each accessor only stores or returns its
 * field, and nothing is validated. Until they are set, numbers read 0, strings null and IsAd
 * false.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class SchoolBean implements Serializable{

    private int Id;
    private String StName;
    private String Address;
    private double Px;
    private double Py;
    private double Money;
    /**
     * Score is a float here but a double in SchoolDetailBean. Copying from the detail needs a
     * narrowing cast: 4.1 becomes 4.1f, which widens back to 4.099999904632568.
     */
    private float Score;
    private String logoImg;


    /**
     * The Ad fields sit in the same object as the school fields. Nothing here ties them to IsAd,
     * so the caller decides which group to read.
     */
    private int AdId;
    private String AdImg;
    private String AdUrl;
    private String AdDesc;
    private boolean IsAd;

    public int getAdId() {
        return AdId;
    }

    public void setAdId(int adId) {
        AdId = adId;
    }

    public String getAdImg() {
        return AdImg;
    }

    public void setAdImg(String adImg) {
        AdImg = adImg;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }

    public String getAdDesc() {
        return AdDesc;
    }

    public void setAdDesc(String adDesc) {
        AdDesc = adDesc;
    }

    /**
     * Under JavaBeans naming, isAd/setAd form a property called ad, not IsAd. Tools that match by
     * property name and tools that match by field name therefore see different keys.
     */
    public boolean isAd() {
        return IsAd;
    }

    public void setAd(boolean ad) {
        IsAd = ad;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getStName() {
        return StName;
    }

    public void setStName(String STNAME) {
        this.StName = STNAME;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String ADDRESS) {
        this.Address = ADDRESS;
    }

    public double getPx() {
        return Px;
    }

    public void setPx(double PX) {
        this.Px = PX;
    }

    public double getPy() {
        return Py;
    }

    public void setPy(double PY) {
        this.Py = PY;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double MONEY) {
        this.Money = MONEY;
    }

    public float getScore() {
        return Score;
    }

    public void setScore(float SCORE) {
        this.Score = SCORE;
    }


    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }


}

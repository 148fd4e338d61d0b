/*
 * Carries ten int counters of user, issue and income figures, several as total-and-yesterday
 * pairs, on top of whatever BaesCustomBean adds. Each counter is read and written only by its own
 * getter and setter.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * If BaesCustomBean does not itself implement Serializable, Java serialization skips its fields
 * and requires it to have an accessible no-argument constructor.
 */
public class MyCusTongJiBean extends BaesCustomBean implements Serializable {


    /**
     * NumberUsers : 0
     * YesterDayUsers : 0
     * MonthIssue : 0
     * SelfIssue : 0
     * TjIssue : 0
     * YesterDayIssue : 0
     * ZhiTuiTjUsers : 0
     * YesterDayTjUsers : 0
     * MonthTdIncome : 0
     * YesterDayTdIncome : 0
     */

    private int NumberUsers;
    /**
     * Yesterday's figures are stored beside the totals, not derived from them. Nothing here checks
     * that a yesterday count stays at or below its total.
     */
    private int YesterDayUsers;
    private int MonthIssue;
    private int SelfIssue;
    private int TjIssue;
    private int YesterDayIssue;
    private int ZhiTuiTjUsers;
    private int YesterDayTjUsers;
    /**
     * Income is an int, so it cannot hold a fractional amount and its maximum is 2147483647. A
     * value with cents must be rounded or scaled before it is set.
     */
    private int MonthTdIncome;
    private int YesterDayTdIncome;

    public int getNumberUsers() {
        return NumberUsers;
    }

    public void setNumberUsers(int NumberUsers) {
        this.NumberUsers = NumberUsers;
    }

    public int getYesterDayUsers() {
        return YesterDayUsers;
    }

    public void setYesterDayUsers(int YesterDayUsers) {
        this.YesterDayUsers = YesterDayUsers;
    }

    public int getMonthIssue() {
        return MonthIssue;
    }

    public void setMonthIssue(int MonthIssue) {
        this.MonthIssue = MonthIssue;
    }

    public int getSelfIssue() {
        return SelfIssue;
    }

    public void setSelfIssue(int SelfIssue) {
        this.SelfIssue = SelfIssue;
    }

    public int getTjIssue() {
        return TjIssue;
    }

    public void setTjIssue(int TjIssue) {
        this.TjIssue = TjIssue;
    }

    public int getYesterDayIssue() {
        return YesterDayIssue;
    }

    public void setYesterDayIssue(int YesterDayIssue) {
        this.YesterDayIssue = YesterDayIssue;
    }

    public int getZhiTuiTjUsers() {
        return ZhiTuiTjUsers;
    }

    public void setZhiTuiTjUsers(int ZhiTuiTjUsers) {
        this.ZhiTuiTjUsers = ZhiTuiTjUsers;
    }

    public int getYesterDayTjUsers() {
        return YesterDayTjUsers;
    }

    public void setYesterDayTjUsers(int YesterDayTjUsers) {
        this.YesterDayTjUsers = YesterDayTjUsers;
    }

    public int getMonthTdIncome() {
        return MonthTdIncome;
    }

    public void setMonthTdIncome(int MonthTdIncome) {
        this.MonthTdIncome = MonthTdIncome;
    }

    public int getYesterDayTdIncome() {
        return YesterDayTdIncome;
    }

    public void setYesterDayTdIncome(int YesterDayTdIncome) {
        this.YesterDayTdIncome = YesterDayTdIncome;
    }
}

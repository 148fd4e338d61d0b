/*
 * Carries one study session: subject, start, end and date as text, mileage, class-hour money and
 * study minutes as doubles, and a separate integer minute count, all reached through plain getters
 * and setters.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class MyClassEntity implements Serializable {

    private  String SubjectText;
    private String  StarTimeText;
    private  String EndTimeText;
    private  String DateText;
    private double   Mileage;
    private  double ClassHourMoney;
    /**
     * StudyMinute and StudyMinute2 are independent. Neither setter updates the other, so a caller
     * that fills only one leaves the other at 0.
     */
    private double StudyMinute;
    private int StudyMinute2; // 学习的时间

    public String getSubjectText() {
        return SubjectText;
    }

    /**
     * No "this." is needed because the lowercase parameter does not shadow the capitalized field.
     * Renaming the parameter to match the field would make this line assign the parameter to
     * itself.
     */
    public void setSubjectText(String subjectText) {
        SubjectText = subjectText;
    }

    public String getDateText() {
        return DateText;
    }

    public void setDateText(String dateText) {
        DateText = dateText;
    }

    public String getStarTimeText() {
        return StarTimeText;
    }

    public void setStarTimeText(String starTimeText) {
        StarTimeText = starTimeText;
    }

    public String getEndTimeText() {
        return EndTimeText;
    }

    public void setEndTimeText(String endTimeText) {
        EndTimeText = endTimeText;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double mileage) {
        Mileage = mileage;
    }

    public double getClassHourMoney() {
        return ClassHourMoney;
    }

    public void setClassHourMoney(double classHourMoney) {
        ClassHourMoney = classHourMoney;
    }

    public int getStudyMinute2() {
        return StudyMinute2;
    }

    public void setStudyMinute2(int studyMinute2) {
        StudyMinute2 = studyMinute2;
    }

    public double getStudyMinute() {
        return StudyMinute;
    }

    public void setStudyMinute(double studyMinute) {
        StudyMinute = studyMinute;
    }


}

/*
 * Carries one result entry through plain getters and setters, with no checks or parsing: start
 * time, end time, subject label, score, ss and creation time.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class MyAchievementEntity implements Serializable {


    /**
     * STAR_TIME : 15:50
     * END_TIME : 16:10
     * SUBJECT_TEXT : R1
     * SCORE : 0
     * ss : 2
     */

    private String STAR_TIME;
    /**
     * Like the start time, this is kept as text in the sample's "16:10" form. Nothing here parses
     * it or checks that it falls after the start.
     */
    private String END_TIME;
    private String SUBJECT_TEXT;
    private int SCORE;
    private int ss;
    /**
     * This field is absent from the sample above. If it is never set it stays null, while the int
     * fields default to 0.
     */
    private String CREATE_TIME;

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

    public int getSs() {
        return ss;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }
}

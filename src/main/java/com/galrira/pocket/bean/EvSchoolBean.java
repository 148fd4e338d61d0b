/*
 * Holds one serializable comment record: an id, CommentPerson and PersonImg, the comment date in
 * raw and text form, the comment text, a double Score, DCount and a list of image strings. Values
 * are stored and returned as given, with no range check on Score or DCount.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;
import java.util.List;

public class EvSchoolBean implements Serializable{

    private int Id;
    private String CommentPerson;
    private String PersonImg;

    private String CommentDate;
    private String CommentDateText;
    private String Comment;
    private double Score;

    private int DCount;
    /**
     * Imgs starts null, and getImgs returns the stored list itself, so callers must null-check it,
     * and any change to the returned list changes this bean. Serializing needs the list's runtime
     * class to be serializable.
     */
    private List<String> Imgs;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCommentPerson() {
        return CommentPerson;
    }

    public void setCommentPerson(String commentPerson) {
        CommentPerson = commentPerson;
    }

    public String getPersonImg() {
        return PersonImg;
    }

    public void setPersonImg(String personImg) {
        PersonImg = personImg;
    }

    public String getCommentDate() {
        return CommentDate;
    }

    public void setCommentDate(String commentDate) {
        CommentDate = commentDate;
    }

    public String getCommentDateText() {
        return CommentDateText;
    }

    public void setCommentDateText(String commentDateText) {
        CommentDateText = commentDateText;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double score) {
        Score = score;
    }

    public int getDCount() {
        return DCount;
    }

    public void setDCount(int DCount) {
        this.DCount = DCount;
    }

    public List<String> getImgs() {
        return Imgs;
    }

    public void setImgs(List<String> imgs) {
        Imgs = imgs;
    }
}

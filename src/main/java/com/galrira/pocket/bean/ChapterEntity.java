/*
 * Carries a chapter id, name, subject number and count as a serializable value object. Each getter
 * returns exactly what its setter last stored, and returns 0 or null before any set.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

public class ChapterEntity implements Serializable{

    private int ChapterId;
    private String ChapterName;
    private int ChapterSubject;
    /**
     * count is the only field named in lower case, and its accessors still follow the
     * getCount/setCount pattern.
     */
    private int count;

    public int getChapterId() {
        return ChapterId;
    }

    public void setChapterId(int ChapterId) {
        this.ChapterId = ChapterId;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String ChapterName) {
        this.ChapterName = ChapterName;
    }

    public int getChapterSubject() {
        return ChapterSubject;
    }

    public void setChapterSubject(int ChapterSubject) {
        this.ChapterSubject = ChapterSubject;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

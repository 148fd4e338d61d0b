package com.galrira.pocket.bean;

import java.util.List;

/**
 * The whole answer of GetFeedbackType and UpLoadFile; the field keeps the server's key "Data".
 */
public class QuestionType {

    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> data) {
        Data = data;
    }
}

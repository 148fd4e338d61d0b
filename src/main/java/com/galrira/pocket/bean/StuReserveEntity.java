/*
 * Serializable student reservation record holding StuName, Phone and SubjectText on top of what
 * BaseBean provides. The three accessors only store and return these strings, which stay null
 * until set.
 */
package com.galrira.pocket.bean;

import com.galrira.pocket.base.BaseBean;

import java.io.Serializable;

public class StuReserveEntity extends BaseBean implements Serializable{

    private String StuName;
    private String Phone;
    private String SubjectText;

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String stuName) {
        StuName = stuName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSubjectText() {
        return SubjectText;
    }

    public void setSubjectText(String subjectText) {
        SubjectText = subjectText;
    }
}

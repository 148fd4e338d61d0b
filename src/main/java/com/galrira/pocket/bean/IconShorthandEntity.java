/*
 * Holds a typed group of rows: an outer TType, a count and a list of RowsBean, each row carrying
 * its own TType, name, explanation and two image strings. count is stored apart from rows and not
 * derived from it, so the two can disagree.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;
import java.util.List;

public class IconShorthandEntity implements Serializable{

    private String TType;
    private int count;
    /**
     * rows is null until setRows runs. The getter returns the same list object the setter stored,
     * so changes made through either show in the bean.
     */
    private List<RowsBean> rows;

    public String getTType() {
        return TType;
    }

    public void setTType(String TType) {
        this.TType = TType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so a row holds no reference to an outer instance. Serializing the outer bean writes
     * each row, so both this class and the runtime list behind rows must be serializable.
     */
    public static class RowsBean implements Serializable{

        private int TId;
        private String TName;
        private String TExplain;
        private String TImg;
        private String TImgUrl;
        private String TType;

        public int getTId() {
            return TId;
        }

        public void setTId(int TId) {
            this.TId = TId;
        }

        public String getTName() {
            return TName;
        }

        public void setTName(String TName) {
            this.TName = TName;
        }

        public String getTExplain() {
            return TExplain;
        }

        public void setTExplain(String TExplain) {
            this.TExplain = TExplain;
        }

        public String getTImg() {
            return TImg;
        }

        public void setTImg(String TImg) {
            this.TImg = TImg;
        }

        public String getTImgUrl() {
            return TImgUrl;
        }

        public void setTImgUrl(String TImgUrl) {
            this.TImgUrl = TImgUrl;
        }

        public String getTType() {
            return TType;
        }

        public void setTType(String TType) {
            this.TType = TType;
        }
    }
}

/*
 * Holds one entry of a goods list for a multi-type list adapter, which reads getItemType to choose
 * how to show the row. The entry has advertisement fields (AdId, AdImg, AdUrl, AdDesc) next to
 * product fields such as name, integral, price, freight, stock and state, plus a list of nested
 * PhotoListBean image rows. The view type is whatever was last passed to setItemType. CONTEMT and
 * AD_ITEM are the values offered for it.
 */
package com.galrira.pocket.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 福利商品列表
 */
public class WelfareGoodsBean implements MultiItemEntity {
    /**
     * Candidate value for itemType. Nothing in this class applies it, so a caller must pass it to
     * setItemType.
     */
    public static final int CONTEMT = 1;
    public static final int AD_ITEM = 2;

    /**
     * Advertisement fields. They live beside the product fields in the same object.
     */
    private int AdId;
    private String AdImg;
    private String AdUrl;
    private String AdDesc;

    private int Id;
    private String ProName;
    private int Integral;
    private double Price;
    private double freight;
    private String ProDetail;
    private String Explain;
    private String CreateTime;
    private String Creater;
    private int State;
    private int Stock;
    private boolean IsAd;
    /**
     * Defaults to 0, which matches neither CONTEMT nor AD_ITEM until setItemType is called.
     */
    private int itemType;
    private String ImgUrl;
    /**
     * May be null when no photo list was set. Callers iterating it should check first.
     */
    private List<PhotoListBean> PhotoList;

    public int getAdId() {
        return AdId;
    }

    public void setAdId(int adId) {
        AdId = adId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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
     * Reports the IsAd flag only. It is not linked to itemType, so a row can be flagged as an ad
     * while keeping any view type.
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

    public void setId(int id) {
        Id = id;
    }

    public String getProName() {
        return ProName;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getProDetail() {
        return ProDetail;
    }

    public void setProDetail(String proDetail) {
        ProDetail = proDetail;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreater() {
        return Creater;
    }

    public void setCreater(String creater) {
        Creater = creater;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int stock) {
        Stock = stock;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public List<PhotoListBean> getPhotoList() {
        return PhotoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        PhotoList = photoList;
    }

    /**
     * Returns the stored itemType unchanged. It is not derived from IsAd or from the ad fields.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Image row of a product. Unlike the enclosing class it implements Serializable.
     */
    public static class PhotoListBean implements Serializable {
        private int Id;
        private int ProId;
        private String ImgUrl;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getProId() {
            return ProId;
        }

        public void setProId(int proId) {
            ProId = proId;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }
    }
}

/*
 * Adds a photo list to the fields inherited from PracticeCarBean. Each photo is a PhotoListBean
 * holding a single image URL.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A second-hand car's details: the fields of PracticeCarBean plus its photos.
 */
public class CarDetailBean extends PracticeCarBean {

    /**
     * Null until it is set, because no empty list is created by default.
     */
    private List<PhotoListBean> PhotoList;

    public List<PhotoListBean> getPhotoList() {
        return PhotoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        PhotoList = photoList;
    }

    /**
     * Being a static nested class, it can be created without an outer CarDetailBean.
     */
    public static class PhotoListBean implements Serializable {
        private String ImgUrl;

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }
    }
}

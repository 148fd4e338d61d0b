/*
 * Holds one car order: its order number, payment status, image URL, car title and total price.
 * Unlike most beans here, it does not implement Serializable, so it cannot be placed in an Intent
 * as a Serializable extra.
 */
package com.galrira.pocket.bean;

/**
 * A car order. payment_status is 1 unpaid, 2 paid; TPrice is in yuan.
 */
public class CarOrderListBean {

    private String order_no;
    /**
     * Stays 0 until it is set, which is neither 1 nor 2.
     */
    private int payment_status;
    private String ImgUrl;
    private String CarTitle;
    /**
     * Stored as a binary double, so some amounts in yuan and fen, such as 0.1, are not held
     * exactly. Sums of several prices should be rounded before they are shown.
     */
    private double TPrice;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getCarTitle() {
        return CarTitle;
    }

    public void setCarTitle(String carTitle) {
        CarTitle = carTitle;
    }

    public double getTPrice() {
        return TPrice;
    }

    public void setTPrice(double TPrice) {
        this.TPrice = TPrice;
    }
}

/*
 * Holds one address: the recipient's name and phone, the province, city and area, the street
 * address, the combined PcaText and a default flag. Each field has a plain getter and setter with
 * no checks. It is Serializable, so it can be passed inside an Intent or a Bundle.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * A delivery address. PcaText is the province, city and area as one text.
 */
public class AddressInfoBean implements Serializable {

    /**
     * Stays 0 until it is set, so 0 also marks an address that has not received an id.
     */
    private int Id;
    private String Name;
    private String Phone;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    /**
     * The setters do not keep PcaText and the separate Province, City and Area fields in step, so
     * whoever changes one of them must update the other.
     */
    private String PcaText;
    /**
     * False by default, so an address counts as not default unless setIsDefault(true) is called.
     */
    private boolean IsDefault;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPcaText() {
        return PcaText;
    }

    public void setPcaText(String pcaText) {
        PcaText = pcaText;
    }

    /**
     * The boolean getter is named isIsDefault, so code looking for a getter named isDefault will
     * not find it.
     */
    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }
}

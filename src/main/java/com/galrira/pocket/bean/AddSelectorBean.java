/*
 * Holds a picked place: its latitude, longitude, name, address text and area code. All five values
 * are set once in the constructor and can only be read afterwards, since the class has no setters.
 * Because it is Serializable, it can travel inside an Intent or a Bundle.
 */
package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * A chosen place: coordinates, name, address text and its area code.
 */
public class AddSelectorBean implements Serializable {
    private double latitude;
    private double longitude;
    private String title;
    private String address;
    private String adCode;

    /**
     * Latitude comes before longitude. Swapping the two arguments still compiles, because both are
     * doubles.
     */
    public AddSelectorBean(double latitude, double longitude, String title, String address, String adCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.address = address;
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }
}

// Stand-in for the AMap SDK's MyLocationStyle (the vendor SDK can't be had here): how often the map
// locates the device and how it shows the location.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /**
     * Locates once and moves the map there. The app also passes 4 (keep locating, the map
     * follows) and 6 (keep locating, the map stays).
     */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = 4;
    private long interval = 2000;
    private int strokeColor = 0xFF3A8DFF;
    private int radiusFillColor = 0x223A8DFF;
    private float strokeWidth = 1;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public long getInterval() {
        return interval;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}

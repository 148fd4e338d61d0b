// Stand-in for the AMap SDK's Polyline (the vendor SDK can't be had here): a line kept by the map.
// It copies the options, so points added to them later don't change a line already on the map.
package com.amap.api.maps.model;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = new PolylineOptions().addAll(options.getPoints()).width(options.getWidth()).color(options.getColor());
    }

    public PolylineOptions getOptions() {
        return options;
    }
}

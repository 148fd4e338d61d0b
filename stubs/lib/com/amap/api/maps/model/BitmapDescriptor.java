// Stand-in for the AMap SDK's BitmapDescriptor (the vendor SDK can't be had here): the picture a
// marker is drawn with.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Null when the view it was made from had no size.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

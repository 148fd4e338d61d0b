// Stand-in for PictureSelector 2's PictureMimeType (com.github.LuckSiege.PictureSelector, not served for the support libraries):
// the media kind to pick and the camera file suffix.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String PNG = ".png";

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}

// Stand-in for PictureSelector 2's LocalMedia (com.github.LuckSiege.PictureSelector, not served for the support libraries):
// one picked image: its file, and the cropped/compressed file to upload.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /**
     * The file to upload; the same as getPath() when the image needed no compressing.
     */
    public String getCompressPath() {
        return compressPath;
    }
}

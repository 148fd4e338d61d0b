package com.jalriro.widget;

public final class R {
    public static final class attr {
        public static final int height_ratio = 0x7f0400d8;
        public static final int width_ratio = 0x7f0402a0;
    }
    public static final class string {
        public static final int app_name = 0x7f0f0028;
    }
    public static final class styleable {
        public static final int[] AspectRatioImageView = {
            0x7f0400d8, 0x7f0402a0
        };
        public static final int AspectRatioImageView_height_ratio = 0x00000000;
        public static final int AspectRatioImageView_width_ratio = 0x00000001;
    }
}

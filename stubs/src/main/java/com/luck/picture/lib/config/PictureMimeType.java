// Stand-in for PictureSelector 2.x's PictureMimeType (a media picker library not available here for the support library).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** imageFormat: compressed images are written as PNG (any other format gives JPEG). */
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}

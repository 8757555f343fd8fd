// Stand-in for PictureSelector 2.x's LocalMedia (a media picker library not available here for the support library).
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked file: its path, and the path of its compressed copy when the pick asked for
 * compression (null otherwise).
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final int mimeType;
    private String compressPath;

    public LocalMedia(String path, int mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    /** PictureMimeType.ofImage() or ofVideo(). */
    public int getMimeType() {
        return mimeType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}

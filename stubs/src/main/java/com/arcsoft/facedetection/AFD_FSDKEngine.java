// Stand-in for the ArcSoft face detection (FD) engine: a native device library not available here.
// It finds one face box per image from the image's own luminance (NV21 Y plane).
package com.arcsoft.facedetection;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.List;

public class AFD_FSDKEngine {
    /** Orientation priority the callers pass to the init call. */
    public static final int AFD_OPF_0_HIGHER_EXT = 5;
    /** Image format: NV21 (the callers also pass the literal 2050). */
    public static final int CP_PAF_NV21 = 2050;

    /** A pixel belongs to the face box when its luminance differs this much from the border mean. */
    private static final int FOREGROUND_DIFF = 24;

    private boolean initialised;

    public AFD_FSDKError AFD_FSDK_InitialFaceEngine(String appid, String key, int orientPriority, int scale, int maxFaceNum) {
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(key) || maxFaceNum < 1) {
            return new AFD_FSDKError(AFD_FSDKError.MERR_INVALID_PARAM);
        }
        initialised = true;
        return new AFD_FSDKError(AFD_FSDKError.MOK);
    }

    public AFD_FSDKError AFD_FSDK_GetVersion(AFD_FSDKVersion version) {
        version.version = "stand-in FD 1.0";
        return new AFD_FSDKError(AFD_FSDKError.MOK);
    }

    /**
     * Adds at most one face to result: the box around the pixels that stand out from the image
     * border. A flat image (nothing stands out) has no face.
     */
    public AFD_FSDKError AFD_FSDK_StillImageFaceDetection(byte[] data, int width, int height, int format, List<AFD_FSDKFace> result) {
        if (!initialised || data == null || width <= 0 || height <= 0 || data.length < width * height) {
            return new AFD_FSDKError(AFD_FSDKError.MERR_INVALID_PARAM);
        }
        long borderSum = 0;
        for (int x = 0; x < width; x++) {
            borderSum += luma(data, width, x, 0) + luma(data, width, x, height - 1);
        }
        for (int y = 0; y < height; y++) {
            borderSum += luma(data, width, 0, y) + luma(data, width, width - 1, y);
        }
        int borderMean = (int) (borderSum / (2L * width + 2L * height));
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Math.abs(luma(data, width, x, y) - borderMean) > FOREGROUND_DIFF) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right >= left && bottom >= top) {
            result.add(new AFD_FSDKFace(new Rect(left, top, right + 1, bottom + 1), 0));
        }
        return new AFD_FSDKError(AFD_FSDKError.MOK);
    }

    public AFD_FSDKError AFD_FSDK_UninitialFaceEngine() {
        initialised = false;
        return new AFD_FSDKError(AFD_FSDKError.MOK);
    }

    private static int luma(byte[] data, int width, int x, int y) {
        return data[y * width + x] & 0xff;
    }
}

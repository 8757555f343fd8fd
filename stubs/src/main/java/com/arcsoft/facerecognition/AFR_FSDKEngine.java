// Stand-in for the ArcSoft face recognition (FR) engine: a native device library not available here.
// The feature is the face box's luminance on a coarse grid; two features match by their correlation.
package com.arcsoft.facerecognition;

import android.graphics.Rect;
import android.text.TextUtils;

import java.nio.ByteBuffer;

public class AFR_FSDKEngine {
    /** Image format: NV21 (the callers also pass the literal 2050). */
    public static final int CP_PAF_NV21 = 2050;

    /** The feature grid is GRID x GRID cells over the face box (AFR_FSDKFace.FEATURE_SIZE bytes of floats). */
    private static final int GRID = 16;

    private boolean initialised;

    public AFR_FSDKError AFR_FSDK_InitialEngine(String appid, String key) {
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(key)) {
            return new AFR_FSDKError(AFR_FSDKError.MERR_INVALID_PARAM);
        }
        initialised = true;
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    public AFR_FSDKError AFR_FSDK_GetVersion(AFR_FSDKVersion version) {
        version.version = "stand-in FR 1.0";
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    /**
     * Fills face with the mean luminance of each grid cell of the box, centred and scaled to unit
     * length, as GRID * GRID floats.
     */
    public AFR_FSDKError AFR_FSDK_ExtractFRFeature(byte[] data, int width, int height, int format, Rect rect, int degree, AFR_FSDKFace face) {
        if (!initialised || data == null || data.length < width * height || rect == null
                || rect.left < 0 || rect.top < 0 || rect.right > width || rect.bottom > height
                || rect.width() < GRID || rect.height() < GRID) {
            return new AFR_FSDKError(AFR_FSDKError.MERR_INVALID_PARAM);
        }
        float[] cells = new float[GRID * GRID];
        for (int gy = 0; gy < GRID; gy++) {
            for (int gx = 0; gx < GRID; gx++) {
                int x0 = rect.left + rect.width() * gx / GRID;
                int x1 = rect.left + rect.width() * (gx + 1) / GRID;
                int y0 = rect.top + rect.height() * gy / GRID;
                int y1 = rect.top + rect.height() * (gy + 1) / GRID;
                long sum = 0;
                for (int y = y0; y < y1; y++) {
                    for (int x = x0; x < x1; x++) {
                        sum += data[y * width + x] & 0xff;
                    }
                }
                cells[gy * GRID + gx] = (float) sum / ((x1 - x0) * (y1 - y0));
            }
        }
        float mean = 0;
        for (float c : cells) {
            mean += c / cells.length;
        }
        double norm = 0;
        for (int i = 0; i < cells.length; i++) {
            cells[i] -= mean;
            norm += cells[i] * cells[i];
        }
        norm = Math.sqrt(norm);
        ByteBuffer buffer = ByteBuffer.allocate(cells.length * 4);
        for (float c : cells) {
            buffer.putFloat(norm == 0 ? 0 : (float) (c / norm));
        }
        face.featureData = buffer.array();
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    /**
     * Score is the correlation of the two features, below 0 counted as 0: 1 for the same photo.
     */
    public AFR_FSDKError AFR_FSDK_FacePairMatching(AFR_FSDKFace ref, AFR_FSDKFace input, AFR_FSDKMatching score) {
        if (!initialised || ref == null || input == null
                || ref.featureData.length != input.featureData.length) {
            return new AFR_FSDKError(AFR_FSDKError.MERR_INVALID_PARAM);
        }
        ByteBuffer a = ByteBuffer.wrap(ref.featureData);
        ByteBuffer b = ByteBuffer.wrap(input.featureData);
        double dot = 0;
        while (a.hasRemaining()) {
            dot += a.getFloat() * b.getFloat();
        }
        score.score = (float) Math.max(0, Math.min(1, dot));
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    public AFR_FSDKError AFR_FSDK_UninitialEngine() {
        initialised = false;
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }
}

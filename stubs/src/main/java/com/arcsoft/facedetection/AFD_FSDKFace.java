// Stand-in for the ArcSoft face detection (FD) SDK's detected face: a native device library not available here.
package com.arcsoft.facedetection;

import android.graphics.Rect;

/**
 * One detected face: its box in image coordinates and its orientation.
 */
public class AFD_FSDKFace {
    private final Rect rect;
    private final int degree;

    AFD_FSDKFace(Rect rect, int degree) {
        this.rect = rect;
        this.degree = degree;
    }

    public Rect getRect() {
        return rect;
    }

    public int getDegree() {
        return degree;
    }
}

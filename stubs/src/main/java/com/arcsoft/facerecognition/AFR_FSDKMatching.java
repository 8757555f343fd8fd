// Stand-in for the ArcSoft face recognition (FR) SDK's match result: a native device library not available here.
package com.arcsoft.facerecognition;

/**
 * Similarity of two features, 0..1; the pair matching call fills it.
 */
public class AFR_FSDKMatching {
    float score;

    public float getScore() {
        return score;
    }
}

// Stand-in for the ArcSoft face recognition (FR) SDK's face feature: a native device library not available here.
package com.arcsoft.facerecognition;

/**
 * A face feature as bytes; the extraction call fills it and the pair matching call reads it. A new
 * one holds FEATURE_SIZE zero bytes (the callers log its first bytes before checking the result).
 */
public class AFR_FSDKFace {
    static final int FEATURE_SIZE = 16 * 16 * 4;

    byte[] featureData = new byte[FEATURE_SIZE];

    public byte[] getFeatureData() {
        return featureData;
    }

    @Override
    public AFR_FSDKFace clone() {
        AFR_FSDKFace copy = new AFR_FSDKFace();
        copy.featureData = featureData.clone();
        return copy;
    }
}

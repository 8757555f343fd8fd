// Stand-in for the ArcSoft face recognition (FR) SDK's version record: a native device library not available here.
package com.arcsoft.facerecognition;

public class AFR_FSDKVersion {
    String version = "";

    @Override
    public String toString() {
        return version;
    }
}

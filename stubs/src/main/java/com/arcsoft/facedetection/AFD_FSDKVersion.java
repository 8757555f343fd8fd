// Stand-in for the ArcSoft face detection (FD) SDK's version record: a native device library not available here.
package com.arcsoft.facedetection;

public class AFD_FSDKVersion {
    String version = "";

    @Override
    public String toString() {
        return version;
    }
}

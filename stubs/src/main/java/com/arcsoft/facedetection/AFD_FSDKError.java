// Stand-in for the ArcSoft face detection (FD) SDK's result code: a native device library not available here.
package com.arcsoft.facedetection;

/**
 * Result of an engine call. The callers compare {@link #getCode()} with {@link #MOK}.
 */
public class AFD_FSDKError {
    public static final int MOK = 0;
    /** A null or empty app id or key, a bad image size, or a call on an engine that is not initialised. */
    public static final int MERR_INVALID_PARAM = 2;

    private int code;

    public AFD_FSDKError() {
        this(MOK);
    }

    AFD_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

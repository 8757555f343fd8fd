// Stand-in for MobTech's tools library helper (shipped with SMSSDK, not available here).
package com.mob.tools.utils;

import java.io.File;

public class ResHelper {
    /** Size in bytes of the file at path; 0 when it is missing. */
    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }
}

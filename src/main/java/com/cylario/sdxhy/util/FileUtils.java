package com.cylario.sdxhy.util;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;

public class FileUtils {
    /**
     * The app's photo folder under DCIM; callers put "DCIM" in front of it.
     */
    public static final String PATH_PHOTOGRAPH = "/sdxhy/";

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void DeleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    DeleteFile(child);
                }
            }
        }
        file.delete();
    }

    /**
     * The file fileName in the DCIM folder filePath on external storage; the folder is made when
     * missing.
     */
    public static File getDCIMFile(String filePath, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM" + filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /** The id the server knows this device by: the system's ANDROID_ID. */
    public static String getPhoneDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

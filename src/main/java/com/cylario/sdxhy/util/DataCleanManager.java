/*
 * Measures and empties the app's cache and files folders for the settings screen. The size is
 * summed recursively over both cache folders, and the clean methods delete each child of a folder
 * through FileUtils.DeleteFile but keep the folder itself.
 */
package com.cylario.sdxhy.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 清除缓存 on the settings screen.
 */
public class DataCleanManager {

    /**
     * Size of the internal and external cache folders, in megabytes with one decimal ("0.0M").
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Bytes become megabytes: 1,572,864 bytes gives "1.5M", and an empty cache gives "0.0M".
        return new DecimalFormat("0.0").format(size / 1024.0 / 1024.0) + "M";
    }

    /** 清除本应用内部缓存 (/data/data/包名/cache) */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /** 清除外部cache下的内容 */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /** 清除/data/data/包名/files下的内容 */
    public static void cleanFiles(Context context) {
        deleteContents(context.getFilesDir());
    }

    /**
     * A plain file counts by its length and a folder by the sum of everything under it; a null or
     * missing path counts 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the folder can't be read, and that case adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.DeleteFile(child);
            }
        }
    }
}

// Stand-in for PictureSelector 2.x's PictureFileUtils (a media picker library not available here for the support library).
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    /** The folder the picker writes compressed copies to. */
    public static File getCompressDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "picture_compress");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the compressed copies the picker wrote. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCompressDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}

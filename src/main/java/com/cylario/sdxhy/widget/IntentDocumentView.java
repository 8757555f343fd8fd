/*
 * Each public method picks a MIME type and passes it to getFileIntent. That method builds an
 * ACTION_VIEW intent around a content or file Uri for the path. The caller starts the returned
 * intent.
 */
package com.cylario.sdxhy.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 按文件类型生成用系统程序打开本地文件的Intent。Android 7.0起文件经FileProvider（authority为包名加".FileProvider"）交出，
 * 并授予对方读权限；更早的系统直接给file://地址。
 */
public class IntentDocumentView {

    public static Intent getWordFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/msword");
    }

    public static Intent getExcelFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/vnd.ms-excel");
    }

    public static Intent getZipRarFileIntent(Context context, String path) {
        // The suffix check is case-sensitive, so a path ending in ".RAR" gets the zip type.
        return getFileIntent(context, path, path.endsWith(".rar") ? "application/x-rar-compressed" : "application/zip");
    }

    public static Intent getPdfFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/pdf");
    }

    public static Intent getPptFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/vnd.ms-powerpoint");
    }

    public static Intent getAudioFileIntent(Context context, String path) {
        return getFileIntent(context, path, "audio/*");
    }

    public static Intent getVideoFileIntent(Context context, String path) {
        return getFileIntent(context, path, "video/*");
    }

    private static Intent getFileIntent(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A provider with this authority must be declared for the app. getUriForFile throws
            // IllegalArgumentException when the file is outside the paths that provider is
            // configured to share.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
            // Without this grant, the receiving app cannot read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // Data and type are set in one call because setData alone clears the type, and setType
        // alone clears the data.
        intent.setDataAndType(uri, type);
        return intent;
    }
}

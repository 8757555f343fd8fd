/*
 * Runs the in-app update. checkUpdate compares versions and shows a notice, and "立即更新" opens a
 * progress dialog and starts DownloadApkThread. That thread copies the apk into the files folder
 * and posts DOWNLOAD, DOWNLOAD_FINISH or DOWNLOAD_FAIL to a main-thread handler, which moves the
 * bar, installs the file or reports the failure. The volatile cancelUpdate flag, set by the
 * dialog's cancel button, is read by both the copy loop and the handler.
 */
package com.cylario.sdxhy.welcome;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新: compares the server's version with the app's versionCode, asks the user, downloads the
 * apk into the app's files with a progress dialog and hands it to the installer.
 */
public class UpdateManager {

    /**
     * Holds the last manager built by getUpdateManage; each call replaces it.
     */
    private static UpdateManager updateManager;

    private Context context;

    private String urlstr;

    /** File name of the apk, without ".apk". */
    private String name;

    private CancleListener cancleListener;

    private DownCancleListener downCancleListener;

    private ProgressDialog mDownloadDialog;

    /**
     * It is written on the main thread by the cancel button and read by the download thread and
     * the handler, so it is volatile.
     */
    private volatile boolean cancelUpdate = false;

    /**
     * Percent done, 0–100. The download thread sets it just before each DOWNLOAD message, and the
     * handler reads it.
     */
    private int progress;

    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;

    /** The user put the update off ("稍后更新"). */
    public interface CancleListener {
        void cancle();
    }

    /** The download ended without an apk: cancelled by the user, or failed. */
    public interface DownCancleListener {
        void downcancle();
    }

    public UpdateManager(Context context, String urlstr, String name, CancleListener listener,
                         DownCancleListener downCancleListener) {
        this.context = context;
        this.urlstr = urlstr;
        this.name = name;
        this.cancleListener = listener;
        this.downCancleListener = downCancleListener;
    }

    public static UpdateManager getUpdateManage(Context context, String urlstr, String name,
                                                CancleListener listener, DownCancleListener downCancleListener) {
        // Builds a new manager on every call, so no dialog or flag carries over from an earlier
        // check.
        updateManager = new UpdateManager(context, urlstr, name, listener, downCancleListener);
        return updateManager;
    }

    /**
     * True when the server's version is newer than the installed versionCode.
     */
    public static boolean isUpdate(Context context, int serviceCode) {
        // A server code of 12 against an installed 11 gives true; equal codes give false.
        return serviceCode > getVersionCode(context);
    }

    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Gives 0 when the app's own package can't be found, so any positive server version
            // then counts as newer.
            return 0;
        }
    }

    /**
     * Shows the update notice with the server's remark when version is newer. isupdate "1" is a
     * forced update: the notice then has no "later" button and can't be dismissed.
     */
    public void checkUpdate(int version, String remark, String isupdate) {
        if (isUpdate(context, version)) {
            showNoticeDialog(remark, "1".equals(isupdate));
        }
    }

    private void showNoticeDialog(String remark, boolean force) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件更新");
        builder.setMessage(remark);
        // Back can't close the notice, so it ends only through one of its buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });
        // A forced update gets no negative button, so "立即更新" is the only way out.
        if (!force) {
            builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (cancleListener != null) {
                        cancleListener.cancle();
                    }
                }
            });
        }
        builder.create().show();
    }

    private void showDownloadDialog() {
        mDownloadDialog = new ProgressDialog(context);
        mDownloadDialog.setTitle("正在更新");
        mDownloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDownloadDialog.setMax(100);
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Stops the copy loop at its next read and makes the handler drop any message
                // still queued.
                cancelUpdate = true;
                if (downCancleListener != null) {
                    downCancleListener.downcancle();
                }
            }
        });
        mDownloadDialog.show();
        // The flag is reset before the thread starts, so a cancel from an earlier download does
        // not stop this one.
        cancelUpdate = false;
        new DownloadApkThread().start();
    }

    private File getApkFile() {
        return new File(context.getFilesDir(), name + ".apk");
    }

    /**
     * Bound to the main looper, so the dialog and toast are touched on the UI thread even though
     * the messages come from the download thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // After a cancel, queued progress, finish and failure messages are all ignored; the
            // cancel button has already closed the dialog and told the listener.
            if (cancelUpdate) {
                return;
            }
            switch (msg.what) {
                case DOWNLOAD:
                    mDownloadDialog.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    mDownloadDialog.dismiss();
                    installApk();
                    break;
                case DOWNLOAD_FAIL:
                    mDownloadDialog.dismiss();
                    UIUtils.showToast(context, "下载失败");
                    if (downCancleListener != null) {
                        downCancleListener.downcancle();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private class DownloadApkThread extends Thread {
        @Override
        public void run() {
            File apkFile = getApkFile();
            try {
                LogUtil.printE("url=", urlstr);
                HttpURLConnection conn = (HttpURLConnection) new URL(urlstr).openConnection();
                conn.connect();
                // Any status other than 200 is treated as a failure and lands in the catch, which
                // deletes the file and posts DOWNLOAD_FAIL.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                // This is -1 when the server sends no length; progress is then never posted and
                // the bar stays at 0.
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buf = new byte[8192];
                int numread;
                // cancelUpdate is checked before each read, so a cancel stops the copy within one
                // 8 KB buffer.
                while (!cancelUpdate && (numread = is.read(buf)) > 0) {
                    fos.write(buf, 0, numread);
                    count += numread;
                    if (length > 0) {
                        // Float division keeps the fraction: 4,096 of 8,192 bytes gives 50, where
                        // integer division would give 0.
                        progress = (int) (((float) count / length) * 100);
                        handler.sendEmptyMessage(DOWNLOAD);
                    }
                }
                fos.close();
                is.close();
                conn.disconnect();
                // A cancelled copy leaves a partial apk, which is deleted, and no finish message
                // is sent.
                if (cancelUpdate) {
                    apkFile.delete();
                } else {
                    handler.sendEmptyMessage(DOWNLOAD_FINISH);
                }
            } catch (IOException e) {
                e.printStackTrace();
                apkFile.delete();
                handler.sendEmptyMessage(DOWNLOAD_FAIL);
            }
        }
    }

    /**
     * Hands the downloaded apk to the system installer through the app's file provider
     * (authority: package name + ".FileProvider", as the manifest declares it).
     */
    private void installApk() {
        File apkFile = getApkFile();
        if (!apkFile.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK lets a context that
        // is not a screen start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Runs the same download flow as FileDownLoadManager, plus a ProgressListener. showNoticeDialog
 * reports completion at once when the named file exists in the fencerdownload folder of external
 * storage, and otherwise starts DownloadApkThread. That thread streams the URL into name.tmp,
 * updates the shared progress field, and renames the file at end of stream. It posts DOWNLOAD,
 * DOWNLOAD_FINISH or DOWNLOAD_FAILED to the Handler, which calls the matching listener on the
 * thread that created this object, so that thread needs a Looper.
 */
package com.cylario.sdxhy.util.officeutil;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.cylario.sdxhy.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ShxmFileDownLoadManager {

	/**
	 * Replaced on every getUpdateManage call, so it holds only the latest instance.
	 */
	private static ShxmFileDownLoadManager updateManager;

	private Context context;

	private String name;

	private String urlstr;

	private String savePath;

	/**
	 * The read loop continues only while this is false.
	 */
	private boolean cancelUpdate = false;

	private DownFinshListener downFinshListener;

	private CancleListener cancleListener;

	private DownCancleListener downCancleListener;

	private ProgressListener progressListener;

	/**
	 * Written by the download thread and read by the Handler when a DOWNLOAD message is handled.
	 */
	private int progress;

	private static final int DOWNLOAD = 1;
	private static final int DOWNLOAD_FINISH = 2;
	private static final int DOWNLOAD_FAILED = 3;

	public interface CancleListener {
		void cancle();
	}

	public interface DownCancleListener {
		void downcancle();
	}

	public interface DownFinshListener {
		void downfinish();
	}

	public interface ProgressListener {
		void downing(int progress);
	}

	public ShxmFileDownLoadManager(Context context, String urlstr, String name, ProgressListener progressListener, CancleListener listener,
			DownCancleListener downCancleListener, DownFinshListener downFinshListener) {
		this.context = context;
		this.urlstr = urlstr;
		this.name = name;
		this.cancleListener = listener;
		this.downCancleListener = downCancleListener;
		this.downFinshListener = downFinshListener;
		this.progressListener = progressListener;
	}

	/**
	 * Creates a fresh instance on each call and stores it in updateManager.
	 */
	public static ShxmFileDownLoadManager getUpdateManage(Context context, String urlstr, String name, ProgressListener progressListener,
			CancleListener listener, DownCancleListener downCancleListener, DownFinshListener downFinshListener) {
		updateManager = new ShxmFileDownLoadManager(context, urlstr, name, progressListener, listener, downCancleListener, downFinshListener);
		return updateManager;
	}

	/**
	 * Checks the given name while the thread saves under the constructor's name, so the two must
	 * match for a finished file to be found.
	 */
	public void showNoticeDialog(String name) {
		File f = new File(Environment.getExternalStorageDirectory() + "/fencerdownload/" + name);
		if (!f.exists()) {
			showDownloadDialog();
		} else {
			if (downFinshListener != null) {
				downFinshListener.downfinish();
			}
		}
	}

	private void showDownloadDialog() {
		download();
	}

	private void download() {
		new DownloadApkThread().start();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Messages carry no data, so the listener gets the field's value at handling time,
			// which may be ahead of its value when the message was sent.
			case DOWNLOAD:
				if (progressListener != null) {
					progressListener.downing(progress);
				}
				break;
			case DOWNLOAD_FINISH:
				if (downFinshListener != null) {
					downFinshListener.downfinish();
				}
				LogUtil.printE("\u6587\u4ef6", "\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210");
				break;
			case DOWNLOAD_FAILED:
				if (downCancleListener != null) {
					downCancleListener.downcancle();
				}
				break;
			default:
				break;
			}
		};
	};

	private class DownloadApkThread extends Thread {
		@Override
		public void run() {
			HttpURLConnection conn = null;
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				// With storage unmounted, the thread ends without notifying any listener.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					String sdpath = Environment.getExternalStorageDirectory() + "/";
					savePath = sdpath + "fencerdownload";
					LogUtil.printE("url=", urlstr);
					URL url = new URL(urlstr);
					conn = (HttpURLConnection) url.openConnection();
					conn.connect();
					int length = conn.getContentLength();
					is = conn.getInputStream();
					File file = new File(savePath);
					if (!file.exists()) {
						file.mkdir();
					}
					// The final name appears only after a full read, so a partial download never
					// passes the existence check.
					File apkFile = new File(savePath, name + ".tmp");
					fos = new FileOutputStream(apkFile);
					int count = 0;
					byte buf[] = new byte[1024];
					do {
						int numread = is.read(buf);
						count += numread;
						// Percent of the reported content length; for example, 3072 read of 4096
						// gives 75.
						progress = (int) (((float) count / length) * 100);
						handler.sendEmptyMessage(DOWNLOAD);
						if (numread <= 0) {
							fos.close();
							apkFile.renameTo(new File(savePath, name));
							handler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						fos.write(buf, 0, numread);
					} while (!cancelUpdate);
					fos.close();
					is.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(DOWNLOAD_FAILED);
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (conn != null) {
					conn.disconnect();
				}
			}

		}
	}
}

/*
 * Downloads the document named by the "docName" and "docUrl" intent extras, then opens it. A
 * download manager runs the transfer, reports progress to the progress bar and calls back when
 * finished. That callback builds the file path under external storage and passes it to openFile.
 * openFile chooses a viewer intent from the file extension, starts an external app and closes the
 * activity. While the download is unfinished, the back button asks for confirmation before
 * leaving. showPdf and showDoc render files inside the activity through PDFView and WebView.
 */
package com.cylario.sdxhy.works.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.officeutil.ShxmFileDownLoadManager;
import com.cylario.sdxhy.util.officeutil.WordUtil;
import com.cylario.sdxhy.widget.IntentDocumentView;
import com.cylario.sdxhy.widget.SaleProgressView;
import com.cylario.sdxhy.widget.XHeader;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

/**
 * 文件预览----分两步：1.文件下载，2.打开文件
 * **/
public class OfficePreviewActivity extends BasePresentActivity {
    private static final String TAG = OfficePreviewActivity.class.getName();
    private Unbinder unbinder;//ButterKnife配置
    public Context context;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.xheader)
    XHeader xheader;//header
    @BindView(R.id.pdfView)
    PDFView pdfView;//pdf控件
    @BindView(R.id.webview)
    WebView webview;//doc控件
    @BindView(R.id.spv)
    SaleProgressView spv;//下载进度

    /**
     * Used both for the header title and as the file name inside the download folder, so it must
     * include the extension.
     */
    private String docName = "";//文档名
    private String docUrl = "";//下载地址

    /**
     * Set only in the finish callback, and only while the progress view is still bound.
     */
    boolean isDownFinish = false;//是否下载完毕

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office);
        unbinder = ButterKnife.bind(this);
        context = this;

        xheader.setTitle("文档预览");
        xheader.setLeft(R.drawable.nav_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before completion, leaving needs the user's confirmation; cancelling the dialog
                // keeps the activity open.
                if (!isDownFinish) {
                    DialogUtil.showSelectDialog(context, "下载提醒", "文件还没有下载完成，现在退出可能会导致文件下载失败", new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            finish();
                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });
                }
            }
        });
        initData();
    }

    private void initData() {
        if (getIntent().hasExtra("docName")) {
            docName = getIntent().getStringExtra("docName");
            // Only the title is shortened: for "plan.v2.pdf", split gives ["plan", "v2", "pdf"]
            // and the header shows "plan". docName keeps the full name for the path.
            if (docName.contains(".")) {
                xheader.setTitle(docName.split("\\.")[0]);
            }

        }
        if (getIntent().hasExtra("docUrl")) {
            docUrl = getIntent().getStringExtra("docUrl");
        }
        // Runs after both extras are read, because the download needs the URL and the name.
        downFile();
    }

    /**
     * 下载文件
     */
    private void downFile() {
        // If either extra is missing or empty, no download starts and the progress bar stays
        // visible with nothing to report.
        if (!TextUtils.isEmpty(docUrl) && !TextUtils.isEmpty(docName))
            ShxmFileDownLoadManager.getUpdateManage(context, docUrl, docName, new ShxmFileDownLoadManager.ProgressListener() {
                @Override
                public void downing(int value) {
                    // The null check skips updates after onDestroy, because ButterKnife's unbind
                    // clears the bound view fields.
                    if (spv != null)
                        spv.setTotalAndCurrentCount(100, value);
                }
            }, new ShxmFileDownLoadManager.CancleListener() {
                @Override
                public void cancle() {
                }
            }, new ShxmFileDownLoadManager.DownCancleListener() {
                @Override
                public void downcancle() {
                }
            }, new ShxmFileDownLoadManager.DownFinshListener() {
                @Override
                public void downfinish() {
                    // The same check means a download that finishes after the activity is
                    // destroyed is never opened.
                    if (spv != null) {
                        isDownFinish = true;
                        spv.setVisibility(View.GONE);
                        // This path expects the manager to save the file as docName in a
                        // "fencerdownload" folder at the root of external storage. For example,
                        // "a.pdf" becomes "<root>/fencerdownload/a.pdf".
                        String path = Environment.getExternalStorageDirectory() + "/fencerdownload/" + docName;
                        openFile(path);
                    }
                }
            }).showNoticeDialog(docName);
    }



    /**
     * 预览pdf
     */
    private void showPdf(File file) {
        // Pages scroll vertically, start at the first page and fit the screen width, with no
        // password and no page-number handle.
        pdfView.fromFile(file)
                .enableSwipe(true) // 可以滑动
                .swipeHorizontal(false) // 不水平滑动
                .enableDoubletap(true)
                .defaultPage(0) // 默认加载第一页
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null) //显示页码，设置一个页码的对象  DefaultScrollHandle
                .enableAntialiasing(true) // 抗锯齿
                .spacing(0) //页面间距
                .pageFitPolicy(FitPolicy.WIDTH)//fit屏幕的方向
                .load();

    }

    /**
     * 预览doc
     * **/
    private void showDoc(String docName) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); //设置所有页面自适应屏幕
        webSettings.setSupportZoom(true); //是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true); //是否显示缩放按钮，默认false
        webSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        // Builds the same path the download callback uses; the docName parameter shadows the
        // field.
        String path = Environment.getExternalStorageDirectory() + "/fencerdownload/" + docName;
        LogUtil.printE("文件","path="+path);
        // WordUtil converts the document at path to HTML, and the WebView then loads that HTML
        // file via a file URL.
        WordUtil wu = new WordUtil(path);
        LogUtil.printE("文件","htmlPath="+wu.htmlPath);
        webview.loadUrl("file:///" + wu.htmlPath);


    }

    /**
     * 根据后缀调用系统程序打开文档
     */
    protected void openFile(String param) {

        // The type is the text after the last dot: "/x/report.docx" gives "docx". With no dot,
        // lastIndexOf returns -1, so the whole path becomes the type. Matching is case-sensitive
        // except for "PDF", so "DOCX" falls to the unknown-type toast.
        String type = param.substring(param.lastIndexOf(".") + 1);
        String path = param;
        // One catch covers every branch: if no installed app handles the intent, the user gets a
        // toast instead of a crash.
        try {
        if (TextUtils.equals("doc", type) || TextUtils.equals("docx", type) || TextUtils.equals("txt", type)) {
            context.startActivity(IntentDocumentView.getWordFileIntent(context, path));
        } else if (TextUtils.equals("xls", type) || TextUtils.equals("xlsx", type)) {

            context.startActivity(IntentDocumentView.getExcelFileIntent(context, path));
        } else if (TextUtils.equals("zip", type) || TextUtils.equals("rar", type)) {

            context.startActivity(IntentDocumentView.getZipRarFileIntent(context, path));
        } else if (TextUtils.equals("pdf", type) || TextUtils.equals("PDF", type)) {

            context.startActivity(IntentDocumentView.getPdfFileIntent(context, path));
        } else if (TextUtils.equals("ppt", type)) {

            context.startActivity(IntentDocumentView.getPptFileIntent(context, path));
        } else if (TextUtils.equals("mp3", type) || TextUtils.equals("wav", type)) {

            context.startActivity(IntentDocumentView.getAudioFileIntent(context, path));
        } else if (TextUtils.equals("mp4", type) || TextUtils.equals("3gp", type)) {

            context.startActivity(IntentDocumentView.getVideoFileIntent(context, path));
        }else{
            showToast("未知文件类型，请联系软件开发商");
        }
        } catch (ActivityNotFoundException e) {
            showToast("没有可以打开该文件的应用");
        }
        // Runs in every case, including an unknown type or a missing app, so the activity never
        // stays open after openFile.
        finish();
    }


    //==============生命周期==========================

    @Override
    protected void onDestroy() {
        // Unbinds before super so view fields are cleared while the activity still exists.
        unbinder.unbind();
        super.onDestroy();
    }

}

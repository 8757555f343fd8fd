/*
 * Displays a web page, whose address comes from the "url" intent extra, in a WebView below a
 * header with a thin loading bar. onCreate binds the views, chooses the title from the "type"
 * extra, sets the back button and then calls initView. initView configures the WebView, starts the
 * load, keeps followed links inside the same WebView, and forwards load progress to the bar.
 */
package com.cylario.sdxhy.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.widget.SlowlyProgressBar;
import com.cylario.sdxhy.widget.XHeader;

public class PolicyDetailNewActivity extends BasePresentActivity {

    private Unbinder unbinder;
    private static final String TAG = PolicyDetailNewActivity.class.getName();
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.view)
    TextView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail_new);
        unbinder = ButterKnife.bind(this);
        context = this;
        // Without a "type" extra the title is left as it is. With one, a value of 1 picks the
        // first title and any other value, for example 2, picks the second.
        if (getIntent().hasExtra("type")) {
            if (getIntent().getIntExtra("type", 1) == 1) {
                xheader.setTitle("政策法规");
            } else {
                xheader.setTitle("新闻动态");
            }
        }

        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        initView();
    }


    private void initView() {
        // The bar wraps the view with id view, is sized by the display width in pixels and drawn 3
        // high. It is final so the chrome client below can update it.
        final SlowlyProgressBar slowlyProgressBar = new SlowlyProgressBar(findViewById(R.id.view), getWindowManager().getDefaultDisplay().getWidth()).setViewHeight(3);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);          //设置使用够执行JS脚本
        // The three file-access settings are all off, so loaded pages cannot read local files
        // through file URLs, while JavaScript stays enabled.
        webSettings.setAllowFileAccess(false);           // 设置不允许访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);        //设置不显示缩放按钮
        webview.loadUrl(getIntent().getStringExtra("url"));
        webview.setWebViewClient(new webViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and is passed to the bar unchanged on every
                // update.
                slowlyProgressBar.setProgress(newProgress);
            }
        });

    }


    /**
     * Loads each requested URL into the same WebView and returns true, so link navigation stays
     * inside this screen instead of going to another app.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }


    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy, and the bound fields are null after this.
        unbinder.unbind();
        super.onDestroy();
    }
}

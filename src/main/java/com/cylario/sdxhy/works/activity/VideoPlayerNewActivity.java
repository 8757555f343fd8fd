/*
 * Plays one video whose address, preview image and title arrive as intent extras "url", "urlimg"
 * and "title", shown in a JCVideoPlayer under a title line. onCreate sets the layout, binds the
 * views, then reads the extras. The back image finishes the activity, and onDestroy releases the
 * player before the superclass tears down.
 */
package com.cylario.sdxhy.works.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.util.StringUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class VideoPlayerNewActivity extends AppCompatActivity {


    @BindView(R.id.videocontroller1)
    JCVideoPlayer videocontroller1;
    @BindView(R.id.video_back)
    ImageView videoBack;
    @BindView(R.id.tv_vide_title)
    TextView tvVideTitle;


    ImageView back;

    private String url, urlimg, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding must follow setContentView, because the lookup searches the window's views that
        // the layout has just inflated.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        urlimg = getIntent().getStringExtra("urlimg");
        title = getIntent().getStringExtra("title");
        tvVideTitle.setText(StringUtil.setNulltonullstr(title)) ;
        videocontroller1.setUp(url, urlimg, "");

    }

    @OnClick(R.id.video_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is released first, while the activity is still alive, and only then is the
        // superclass teardown run.
        videocontroller1.release();
        super.onDestroy();
    }
}

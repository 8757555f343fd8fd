/*
 * Shows one clean-up problem record loaded through the presenter, and can unlink that record from
 * an acceptance. onCreate binds the views and runs init, which reads the record id and calls
 * loadData. The presenter answers through getResult, and setBasicData fills the text rows, the map
 * marker, the before and after photo strips and the video and audio controls. Tapping pro_gl sends
 * the unlink request, and the reply arrives in cancleGl. The static ST_REFRESH flag makes onResume
 * fetch the record again, and each lifecycle callback is also forwarded to the MapView.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.i.IClearEventRecordDetailView;
import com.cylario.sdxhy.works.presenter.ClearYsUnbindGlEventRecordDetailPresent;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.DelResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds a presenter of this class for the activity, and getPresenter() returns it for
 * both the detail request and the unlink request.
 */
@RequiresPresenter(ClearYsUnbindGlEventRecordDetailPresent.class)
public class ClearYsUnbindGlEventDetailActivity extends BasePresentActivity<ClearYsUnbindGlEventRecordDetailPresent>
        implements IClearEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfaf)
    TextView sfaf;
    @BindView(R.id.aflb)
    TextView aflb;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.view_aflx)
    View viewAflx;
    @BindView(R.id.lin_aflx)
    LinearLayout linAflx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.tv_afqk)
    TextView tvAfqk;
    @BindView(R.id.lin_afqk)
    LinearLayout linAfqk;
    @BindView(R.id.vw_afqk)
    View vwAfqk;
    @BindView(R.id.lin_sfaf)
    LinearLayout linSfaf;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;

    /**
     * Set in onCreate to this activity, and used as the Context for dialogs, intents, preferences
     * and image views.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Id of the record being shown, taken from the "id" extra; it is sent both to reload the
     * record and to unlink it.
     */
    String eventid = "";
    /**
     * Only filled when the "isglevent" extra is present; it is the acceptance id passed with
     * eventid to cancleGlResult.
     */
    String bindid = "";
    String hdbm="";

    private  AMap myMap;
    private  AnimationDrawable animationDrawable;
    /**
     * Static, so every instance of this activity shares it. When it is true in onResume, the
     * record is requested again and the flag is cleared. init also clears it so a new screen
     * starts from false.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Static flag set to true just before any photo preview is started from either thumbnail
     * strip.
     */
    public static boolean ST_LOOK_PHOTO=false;

    /**
     * Cached strings from the last response, each passed through StringUtil.setNulltostr.
     */
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";
    /**
     * afid is the linked record's id, and a non-empty afid makes tv_afqk open that record. afqk is
     * the text shown in tv_afqk when afid is empty.
     */
    String afid="";
    String afqk="";

    /**
     * Media fields filled by setBasicData and read by the click handlers. An empty string means
     * nothing was uploaded, and videoTitle stays empty in this class.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_event_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView gets onCreate with the saved state before init calls getMap on it; the other
        // lifecycle methods below forward in the same way.
        mapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        ST_REFRESH=false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // myMap is null on the first init, so the map is fetched once; setUpMap has no body.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The "id" extra is read as a String.
        eventid = (String) getIntent().getExtras().get("id");
        myMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        myMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        // Opened from an acceptance's detail ("isglevent"): bindid is that acceptance, which pro_gl unlinks.
        if (getIntent().hasExtra("isglevent")) {
            bindid = getIntent().getStringExtra("bindid");
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("解除关联");
        }
        // loadData only sends the request. The views are filled later, when the presenter calls
        // getResult, and setAfVis runs without waiting for that reply.
        loadData();
        setAfVis();
    }

    /**
     * Chooses between the afqk row and the sfaf row. The "afkc" extra, which the tv_afqk click
     * adds when it opens a linked record, hides afqk and shows sfaf. Without that extra, sfaf
     * stays hidden, and afqk is hidden only when the saved "qwflag" preference equals "0". For
     * example, with qwflag "1" and no afkc, afqk shows and sfaf is hidden.
     */
    private void setAfVis() {
        linSfaf.setVisibility(View.GONE);
        vwSfaf.setVisibility(View.GONE);
        String qwflag = (String) SPUtil.get(context, "qwflag", "");
        if (getIntent().hasExtra("afkc")) {
            linAfqk.setVisibility(View.GONE);
            vwAfqk.setVisibility(View.GONE);
            linSfaf.setVisibility(View.VISIBLE);
            vwSfaf.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.equals(qwflag, "0")) {
                linAfqk.setVisibility(View.GONE);
                vwAfqk.setVisibility(View.GONE);
            } else {
                linAfqk.setVisibility(View.VISIBLE);
                vwAfqk.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置地图
     */
    private void setUpMap() {
    }


    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning false leaves AMap's default marker-click handling in place after the info
        // window is shown.
        marker.showInfoWindow();
        return false;
    }
    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here lets AMap use the full view built by getInfoWindow.
        return null;
    }
    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates popwindow_mark with the marker title; render, the hook that would customise it
        // further, has an empty body.
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(marker.getTitle());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {
    }

    /**
     * One handler for the video icon, the audio icon, the linked-record text and the unlink
     * button, chosen by view id.
     */
    @OnClick(value = {R.id.iv_video,  R.id.iv_audio,R.id.tv_afqk, R.id.pro_gl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_video://视频

                // Opens the player with the URL, thumbnail and title, each normalised by
                // StringUtil.setNulltonullstr.
                Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent);
                break;

            case R.id.iv_audio:
                // Audio plays only when a URL was loaded. The icon is switched to the play_anim
                // animation while the shared AudioPlaybackManager plays the file, and onComplete
                // stops the animation and puts back the v1 icon.
                if(!TextUtils.isEmpty(audioUrl)) {
                    ivAudio.setImageResource(R.drawable.play_anim);
                    animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                    animationDrawable.start();
                    AudioPlaybackManager.getInstance().playAudio(audioUrl, new AudioPlaybackManager.OnPlayingListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onStop() {
                        }

                        @Override
                        public void onComplete() {
                            animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                            animationDrawable.stop();
                            ivAudio.setImageResource(R.mipmap.v1);
                        }
                    });
                }
                break;
            case R.id.tv_afqk:
                // Opens another copy of this activity for the linked record afid. It adds "afkc"
                // so that the new copy's setAfVis shows the sfaf row instead of afqk. Nothing
                // happens when afid is empty.
                if (!TextUtils.isEmpty(afid)) {
                    Intent intent_afqk = new Intent(context, ClearYsUnbindGlEventDetailActivity.class);
                    Bundle bundle_afqk = new Bundle();
                    bundle_afqk.putString("id", afid);
                    bundle_afqk.putString("afkc", "1");
                    intent_afqk.putExtras(bundle_afqk);
                    startActivity(intent_afqk);
                }
                break;
            case R.id.pro_gl:
                // pro_gl is only made visible by init when "isglevent" is present, so bindid is
                // set when this runs. The reply comes back through cancleGl.
                showProgress();
                getPresenter().cancleGlResult(bindid, eventid, "cancleGlResult");
                break;
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }


    @Override
    public void getResult(final ClearDetail data) {
        // The response status chooses the outcome: "-1" shows the exit dialog, "0" shows the
        // server message as an error, and any other value fills the screen.
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }

    }

    private void setBasicData(final ClearDetail data) {

        // Only a video flag of "0" shows the lin_xtx row; any other value hides both the row and
        // its divider.
        if (TextUtils.equals("0", data.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }

        //清四乱类型 1 河道 2 湖泊3 水库4 湿地;
        if (TextUtils.equals("1", data.qwzzbean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.qwzzbean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.qwzzbean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.qwzzbean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }

        // afid and afqk go through setNulltonullstr, while the numeric and text fields below go
        // through setNulltostr.
        afid = StringUtil.setNulltonullstr(data.qwzzbean.afid);
        afqk = StringUtil.setNulltonullstr(data.qwzzbean.afqk);
        strlength = StringUtil.setNulltostr(data.qwzzbean.axcd);
        strarea = StringUtil.setNulltostr(data.qwzzbean.axmj);
        strtj = StringUtil.setNulltostr(data.qwzzbean.tj);
        strsfhf = StringUtil.setNulltostr(data.qwzzbean.sfhf);

        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));

        // With no linked id, tv_afqk shows the afqk text in black. With a linked id it keeps its
        // layout styling and acts as a link through onClick.
        if (TextUtils.isEmpty(afid)) {
            tvAfqk.setText(afqk);
            tvAfqk.setTextColor(context.getResources().getColor(R.color.black));
        }



        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        tvTime.setText(StringUtil.setNulltostr(data.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qwzzbean.axmj));
        tj.setText(StringUtil.setNulltostr(data.qwzzbean.tj));
        // lttd is passed as latitude and lgtd as longitude, and both strings are parsed with
        // Double.valueOf.
        drawPoint(new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd)));
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        sfzgxh.setText(StringUtil.setNulltostr(data.qwzzbean.yzgwxh));

        // Each of these yes/no rows shows 是 only for the exact value "1"; any other value,
        // including a null mapped by setNulltostr, shows 否.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }

        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfzddc))) {
            sfzddc.setText("是");
        } else {
            sfzddc.setText("否");
        }

        // The visit flag also controls the category row, so aflb is only filled and shown when the
        // answer is yes.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.visit))) {
            sfaf.setText("是");
            linAflx.setVisibility(View.VISIBLE);
            viewAflx.setVisibility(View.VISIBLE);
            aflb.setText(StringUtil.setNulltostr(data.qwzzbean.type));
        } else {
            sfaf.setText("否");
            linAflx.setVisibility(View.GONE);
            viewAflx.setVisibility(View.GONE);
        }



        // The after-photo strip appears only when zzhxh is "1". Clearing the container first stops
        // a reload from onResume from adding a second set of thumbnails. Each thumbnail is 80dp
        // square with a 3dp right margin and a placeholder background, and Picasso scales and
        // center-crops the image into it.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.zzhxh))) {
            sfxh.setText("是");
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.qwzzbean.afterImg.size(); i++) {
                final ImageView imageview = new ImageView(context);
                //定义效果
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);
                //图片url
                Picasso.get().load(data.qwzzbean.afterImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
                imgContinterZzh.addView(imageview);

                // The loop index is copied into a final local so each thumbnail opens the preview
                // at its own position in the full afterImg list.
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO=true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", (ArrayList<String>)data.qwzzbean.afterImg);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        } else {
            sfxh.setText("否");
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }


        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(data.qwzzbean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(data.qwzzbean.voiceUrl);

        // An empty video URL keeps the "not uploaded" text. Otherwise the text is hidden and the
        // play icon and thumbnail are shown. Picasso rejects an empty path, so null is passed when
        // there is no thumbnail URL.
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso.get().load(TextUtils.isEmpty(data.qwzzbean.videoPicUrl) ? null : data.qwzzbean.videoPicUrl).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);
        }

        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }

        hdbm=data.qwzzbean.hdbm;

        // The before-photo strip is always rebuilt, using the same sizing and click-to-preview
        // steps as the after-photo strip.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            final ImageView imageview = new ImageView(context);
            //定义效果
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            //图片url
            Picasso.get().load(data.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
            imgContinter.addView(imageview);

            final int finalI1 = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO=true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent.putExtra("child", finalI1);
                    startActivity(intent);
                }
            });
        }
    }

    private void drawPoint(LatLng latLng) {
        // Adds a marker titled 事件点 at the point, then moves the camera there at zoom level 18
        // without animation.
        myMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(String error) {
        // Closes the progress dialog opened before the request, then shows the error text.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        // Runs only after ST_REFRESH has been set to true; the flag is cleared right after the
        // request is sent, so one resume triggers one reload.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
            ST_REFRESH = false;
        }
    }

    /**
     * 获取远程数据
     */
    private void loadData() {
        // The progress dialog stays open until getResult, showError or cancleGl dismisses it.
        showProgress();
        getPresenter().getEventRecordDetailResult( eventid, "eventrecorddetail");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playing audio so that playback does not continue after the screen is gone,
        // then destroys the map and releases the ButterKnife bindings.
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void cancleGl(DelResult data) {
        // Uses the same status rules as getResult. On success it sets the static ST_REFRESH flag
        // of ClearYsEventDetailActivity to true and closes this screen.
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            ClearYsEventDetailActivity.ST_REFRESH = true;
            finish();
        }
    }


}

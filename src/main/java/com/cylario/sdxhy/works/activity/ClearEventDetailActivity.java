/*
 * Shows one event record's details, fetched by the "id" extra, on a form with a map marker, photo
 * strips and media buttons. onCreate binds views and sets up the map, then init asks the presenter
 * for the record, and getResult hands a good reply to setBasicData. The action buttons return a
 * result to the caller and finish, open the linked record in a new instance of this screen, or ask
 * the presenter to remove the link. cancleGl then sets the static ST_REFRESH flag and finishes,
 * and any instance of this screen whose onResume sees the flag reloads its record. The MapView's
 * lifecycle calls follow the activity's own callbacks.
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
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.i.IClearEventRecordDetailView;
import com.cylario.sdxhy.works.presenter.ClearEventRecordDetailPresent;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.DelResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates ClearEventRecordDetailPresent for this activity and getPresenter() returns it;
 * replies come back through getResult, cancleGl and showError. The activity also acts as the map's
 * marker-click listener and info-window adapter.
 */
@RequiresPresenter(ClearEventRecordDetailPresent.class)
public class ClearEventDetailActivity extends BasePresentActivity<ClearEventRecordDetailPresent> implements IClearEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Reassigned from ivAudio's current drawable both when playback starts and when it completes,
     * so it always refers to the animation now on the icon.
     */
    private AnimationDrawable animationDrawable;
    private Context context;
    private AMap myMap;
    private Unbinder unbinder;
    /**
     * Static, so one value is shared by every instance and readable without one; it is set true
     * each time a thumbnail opens the photo preview, and this class never resets it.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Static so that one finished instance can tell another to reload. cancleGl sets it, and init
     * and onResume clear it.
     */
    public static boolean ST_REFRESH = false;
    /**
     * eventid is the record shown here, taken from the "id" extra; bindid is the other record in a
     * link, taken from the "bindid" extra or from the record's glid.
     */
    String eventid = "";
    String bindid = "";
    String hdbm = "";
    /**
     * Copies from the last loaded record that the pro_txt button sends back as the "length",
     * "area", "tj" and "sfhf" result extras.
     */
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";
    /**
     * An empty string means the record has no such media; the video and audio taps and
     * setBasicData test for this.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lin_aflx)
    LinearLayout linAflx;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.view_aflx)
    View viewAflx;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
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
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.sfaf)
    TextView sfaf;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.aflb)
    TextView aflb;
    @BindView(R.id.vw_afqk)
    View vwAfqk;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_afqk)
    TextView tvAfqk;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.lin_sfaf)
    LinearLayout linSfaf;
    @BindView(R.id.lin_afqk)
    LinearLayout linAfqk;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and
     * mapView.onCreate must run before init calls getMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_event_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        // Cleared on create so that a flag left by an earlier instance does not trigger a second
        // load in this instance's first onResume.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The launching intent must carry extras with a String "id"; without extras getExtras()
        // returns null and this line throws.
        eventid = (String) getIntent().getExtras().get("id");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
    }

    private void setUpMap() {

    }

    /**
     * Returning false keeps the map's default marker-click handling as well as the explicit info
     * window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {

        return null;
    }

    /**
     * A non-null view returned here replaces the whole info window, so getInfoContents is not
     * needed; the text shown is the marker title set in drawPoint.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        TextView textView = (TextView) view.findViewById(R.id.name);
        textView.setText(marker.getTitle());

        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {
    }

    @OnClick({R.id.iv_video, R.id.iv_audio, R.id.pro_txt, R.id.pro_gl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_video:
                // Each extra goes through StringUtil.setNulltonullstr before it is handed to the
                // player screen.
                Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent);
                break;
            case R.id.iv_audio:
                // Nothing plays and the icon stays unchanged when the record has no voice URL.
                if (!TextUtils.isEmpty(audioUrl)) {
                    ivAudio.setImageResource(R.drawable.play_anim);
                    animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                    animationDrawable.start();
                    // The frame animation runs until onComplete stops it and puts the static v1
                    // icon back; onStart and onStop leave the icon as it is.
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
            case R.id.pro_txt:
                // The class named in these intents is never started. setResult only passes the
                // extras back to an activity that launched this one for a result, with code 11 in
                // the "unbind" case (blank values except sfhf) and code 12 otherwise.
                if (getIntent().hasExtra("unbind")) {
                    Intent intentC = new Intent(context, ClearViolationReportActivity.class);
                    intentC.putExtra("id", "");
                    intentC.putExtra("length", "");
                    intentC.putExtra("area", "");
                    intentC.putExtra("tj", "");
                    intentC.putExtra("sfhf", strsfhf);
                    setResult(11, intentC);
                } else {
                    Intent intentC = new Intent(context, ClearViolationListVpActivity.class);
                    intentC.putExtra("id", eventid);
                    intentC.putExtra("length", strlength);
                    intentC.putExtra("area", strarea);
                    // A tj value of "--" is sent back as an empty string, and any other value is
                    // sent as it is.
                    if (TextUtils.equals("--", strtj)) {
                        intentC.putExtra("tj", "");
                    } else {
                        intentC.putExtra("tj", strtj);
                    }
                    intentC.putExtra("sfhf", strsfhf);
                    setResult(12, intentC);
                }
                finish();
                break;
            case R.id.pro_gl:
                // The branch depends on the text setBasicData put on the button. With "查看关联事件" the
                // ids are swapped for the new instance: it loads bindid, gets this record's id as
                // its "bindid" and has "isglevent", so its button offers to remove the same link.
                if (TextUtils.equals("查看关联事件", proGl.getText().toString())) {
                    Intent intent1 = new Intent(context, ClearEventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bindid);
                    bundle.putString("bindid", eventid);
                    bundle.putString("isglevent", "1");
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } else {
                    showProgress();
                    // The presenter's reply arrives in cancleGl, which closes the progress dialog.
                    getPresenter().cancleGlResult(bindid, eventid, "cancleGlResult");
                }
                break;
            default:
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

    /**
     * A status of "-1" shows the exit dialog and "0" shows the server message. Any other value
     * fills the form.
     */
    @Override
    public void getResult(ClearDetail data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    /**
     * The pro buttons are set up in priority order: a "type" extra, then "isglevent", then a
     * non-empty glid on the record. An "unbind" extra then overrides proTxt's text whatever came
     * before.
     */
    private void setBasicData(final ClearDetail data) {
        if (getIntent().hasExtra("type")) {
            proTxt.setVisibility(View.VISIBLE);
            proTxt.setText("确认同一问题");
        } else if (getIntent().hasExtra("isglevent")) {
            bindid = getIntent().getStringExtra("bindid");
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("解除关联");
        } else {
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.qwzzbean.glid))) {
                bindid = StringUtil.setNulltonullstr(data.qwzzbean.glid);
                proGl.setVisibility(View.VISIBLE);
                proGl.setText("查看关联事件");
            }else{
                proGl.setVisibility(View.GONE);
            }
        }
        if (getIntent().hasExtra("unbind")) {
            proTxt.setVisibility(View.VISIBLE);
            proTxt.setText("解除关联");
        }
        // The lin_xtx row is shown only when video equals "0"; otherwise both the row and its
        // view_xtx are hidden.
        if (TextUtils.equals("0", data.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }
        ////河渠类型
        if (TextUtils.equals("1", data.qwzzbean.hhlx)) {
            // An hhlx of "1" to "4" picks one pair of labels for the two name rows. Any other
            // value, including null, leaves both labels unchanged.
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
        // Cached for the pro_txt result intent before the views are filled.
        strlength = StringUtil.setNulltostr(data.qwzzbean.axcd);
        strarea = StringUtil.setNulltostr(data.qwzzbean.axmj);
        strtj = StringUtil.setNulltostr(data.qwzzbean.tj);
        strsfhf = StringUtil.setNulltostr(data.qwzzbean.sfhf);
        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));
        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        tvTime.setText(StringUtil.setNulltostr(data.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qwzzbean.axmj));
        tj.setText(StringUtil.setNulltostr(data.qwzzbean.tj));
        // LatLng takes latitude first, so lttd is used as latitude and lgtd as longitude.
        // Double.valueOf throws on null or non-numeric text, and the rest of this method then does
        // not run.
        drawPoint(new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd)));
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        sfzgxh.setText(StringUtil.setNulltostr(data.qwzzbean.yzgwxh));
        // Only the exact string "1" shows as yes. Null, empty or any other value shows as no, and
        // the same rule applies to the sfzddc, visit and zzhxh checks below.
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
        // When visit is "1" the aflx row shows the type text; otherwise the row and its divider
        // are hidden.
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
        //是否有效果检查
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.zzhxh))) {
            sfxh.setText("是");
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);

            // Clearing first keeps a reload after ST_REFRESH from appending a second set of
            // thumbnails.
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.qwzzbean.afterImg.size(); i++) {
                ImageView imageview = new ImageView(context);
                // Each thumbnail is an 80dp square with a 3dp right margin. Picasso resizes the
                // image to the same pixel size and centre-crops it, and the noimage_square
                // background shows until it loads.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get()
                        .load(data.qwzzbean.afterImg.get(i))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                        .centerCrop()
                        .into(imageview);
                imgContinterZzh.addView(imageview);
                // A final copy of the index is needed for the anonymous listener, so the preview
                // opens at the photo that was tapped.
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast requires afterImg to be an ArrayList at runtime; any other List
                        // type throws ClassCastException on tap.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.afterImg);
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

        // Normalised with setNulltonullstr; the emptiness checks below and the click handlers use
        // these fields.
        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(data.qwzzbean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(data.qwzzbean.voiceUrl);

        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            // An empty thumbnail URL is passed as null, which Picasso treats as no image; an empty
            // path string would make Picasso throw.
            Picasso.get()
                    .load(TextUtils.isEmpty(data.qwzzbean.videoPicUrl) ? null : data.qwzzbean.videoPicUrl)
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(ivVideoSlt);
        }
        // With audio, the text label is hidden and the icon shown; a tap on the icon then plays
        // audioUrl.
        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }

        hdbm = data.qwzzbean.hdbm;
        // Cleared for the same reason as the after-photo strip; each thumbnail opens the preview
        // of the beforeImg list at its own index.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get()
                    .load(data.qwzzbean.beforeImg.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(imageview);
            imgContinter.addView(imageview);
            final int finalI = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The camera jumps to the point without animation at zoom level 18, and the marker title "事件点"
     * is what getInfoWindow shows.
     */
    private void drawPoint(LatLng mlatLng) {
        myMap.addMarker(new MarkerOptions().
                position(mlatLng).
                icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).
                title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlatLng, 18.0f));
    }

    /**
     * Any presenter error closes the progress dialog first, then shows the message in a notice
     * dialog.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    /**
     * The MapView must receive onResume for the map to keep drawing.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is cleared only after the reload request is sent, so one finished linked screen
        // triggers one reload here.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
            ST_REFRESH = false;
        }
    }

    /**
     * Called once from init; later reloads come only from onResume when ST_REFRESH is set.
     */
    private void loadData() {
        showProgress();
        getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
    }


    /**
     * MapView needs each host lifecycle call forwarded to it: pause, save state and destroy below.
     */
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
        // Stops any voice clip still playing from this screen before the map is destroyed and the
        // views are unbound.
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        unbinder.unbind();
    }

    /**
     * Same status rules as getResult. On success it sets ST_REFRESH and finishes, so the screen
     * below this one reloads its record in onResume.
     */
    @Override
    public void cancleGl(DelResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            ST_REFRESH = true;
            finish();
        }
    }
}

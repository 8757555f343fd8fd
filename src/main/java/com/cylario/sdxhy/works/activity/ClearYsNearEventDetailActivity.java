/*
 * Shows one record fetched by its "id" extra: the presenter loads it, getResult hands it to
 * setBasicData, and that fills text rows, two thumbnail strips, video and audio controls and a
 * single map marker. Intent extras ("type", "isglevent", "unbind", "afkc") decide which action
 * button and which rows appear. The buttons either return a result to the caller and finish, open
 * another record in a new instance of this same activity, or ask the presenter to cancel an
 * association. The static ST_REFRESH flag is shared by every instance, so a cancel in one instance
 * makes the instance below it reload in onResume. MapView lifecycle calls are forwarded from the
 * matching activity callbacks.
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
import com.cylario.sdxhy.works.presenter.ClearYsNearEventRecordDetailPresent;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.DelResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Names the presenter class that getPresenter() returns; loadData, onResume and the pro_gl button
 * call into it, and it reports back through getResult, cancleGl and showError.
 */
@RequiresPresenter(ClearYsNearEventRecordDetailPresent.class)
public class ClearYsNearEventDetailActivity extends BasePresentActivity<ClearYsNearEventRecordDetailPresent> implements IClearEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    @BindView(R.id.sfaf)
    TextView sfaf;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.aflb)
    TextView aflb;
    @BindView(R.id.lin_aflx)
    LinearLayout linAflx;
    @BindView(R.id.view_aflx)
    View viewAflx;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.lin_sfaf)
    LinearLayout linSfaf;
    @BindView(R.id.tv_afqk)
    TextView tvAfqk;
    @BindView(R.id.lin_afqk)
    LinearLayout linAfqk;
    @BindView(R.id.vw_afqk)
    View vwAfqk;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;

    /**
     * Kept from ButterKnife.bind so the bound views can be released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Read from the "id" extra in init; used for every detail load and passed back in the pro_txt
     * result and to a linked record's screen.
     */
    String eventid = "";
    /**
     * Id of the linked record, filled in setBasicData from either the "bindid" extra or the
     * record's glid; pro_gl uses it both to open that record and to cancel the link.
     */
    String bindid = "";
    String hdbm = "";
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";
    /**
     * When non-empty, tapping tv_afqk opens the record with this id; when empty, tvAfqk just shows
     * the afqk text.
     */
    String afid = "";
    String afqk = "";
    private AMap myMap;
    private Context context;
    private AnimationDrawable animationDrawable;


    /**
     * Filled in setBasicData; an empty string means nothing was uploaded and the matching play
     * icon stays hidden.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";

    /**
     * Static, so it is shared by all instances: cancleGl sets it before finishing, and the next
     * instance to resume reloads and clears it.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true just before a thumbnail opens the photo preview.
     */
    public static boolean ST_LOOK_PHOTO = false;


    /**
     * ButterKnife.bind must run before init because init and setAfVis use the bound views, and
     * mapView.onCreate must get the saved state before init calls getMap.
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

    /**
     * The launching intent must carry extras with an "id"; if getExtras() returned null the cast
     * line would throw.
     */
    private void init() {
        // Cleared here because loadData already fetches the record, so a true value left by
        // another instance would otherwise trigger a second fetch in the first onResume.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        eventid = (String) getIntent().getExtras().get("id");

        myMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        myMap.setInfoWindowAdapter(this);// 添加显示infowindow监听事件
        loadData();

        setAfVis();
    }

    /**
     * Hides the sfaf row by default. With an "afkc" extra (set when tv_afqk opens a record) the
     * sfaf row shows and the afqk row hides; otherwise the afqk row shows unless the stored
     * "qwflag" equals "0", with "" as the default when nothing is stored.
     */
    private void setAfVis(){
        linSfaf.setVisibility(View.GONE);
        vwSfaf.setVisibility(View.GONE);
       String qwflag = (String) SPUtil.get(context,"qwflag","");
        if(getIntent().hasExtra("afkc")){
            linAfqk.setVisibility(View.GONE);
            vwAfqk.setVisibility(View.GONE);
            linSfaf.setVisibility(View.VISIBLE);
            vwSfaf.setVisibility(View.VISIBLE);

        }else{
            if(TextUtils.equals(qwflag, "0")){
                linAfqk.setVisibility(View.GONE);
                vwAfqk.setVisibility(View.GONE);
            }else{
                linAfqk.setVisibility(View.VISIBLE);
                vwAfqk.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setUpMap() {

    }

    /**
     * Shows this marker's custom window; returning false leaves the click unconsumed so the map's
     * own marker handling also runs.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * Returns null because getInfoWindow already supplies the whole window view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Inflates a fresh popwindow_mark view on each call and puts the marker title in it; for the
     * one marker drawPoint adds, that title is "事件点".
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(marker.getTitle());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }


    public void render(Marker marker, View view) {

    }


    @OnClick({R.id.iv_video, R.id.iv_audio, R.id.tv_afqk, R.id.pro_txt, R.id.pro_gl})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_video:
                // Only launches the player; the three values are passed through
                // StringUtil.setNulltonullstr before being put in the intent.
                Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent);
                break;

            case R.id.iv_audio:
                // Plays only when an audio URL was loaded. The play_anim animation starts before
                // playback, and onComplete stops it and puts back the v1 icon.
                if (!TextUtils.isEmpty(audioUrl)) {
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
                if (!TextUtils.isEmpty(afid)) {
                    // Opens a new instance for the afid record; the "afkc" extra makes that
                    // instance's setAfVis show the sfaf row instead of the afqk row.
                    Intent intent_afqk = new Intent(context, ClearYsNearEventDetailActivity.class);
                    Bundle bundle_afqk = new Bundle();
                    bundle_afqk.putString("id", afid);
                    bundle_afqk.putString("afkc", "1");
                    intent_afqk.putExtras(bundle_afqk);
                    startActivity(intent_afqk);
                }
                break;
            case R.id.pro_txt:

                // The intents here are never started; they only carry data back through setResult.
                // With "unbind", result code 11 returns every field empty; otherwise code 12
                // returns this id, afid, afqk and the shown sfzddc text, either "是" or "否".
                if (getIntent().hasExtra("unbind")) {
                    Intent intentC = new Intent(context, ClearYsReportActivity.class);
                    intentC.putExtra("id", "");
                    intentC.putExtra("length", "");
                    intentC.putExtra("afid", "");
                    intentC.putExtra("afqk", "");
                    intentC.putExtra("iszddc", "");
                    setResult(11, intentC);
                } else {
                    Intent intentC = new Intent(context, ClearYsNearListActivity.class);
                    intentC.putExtra("id", eventid);
                    intentC.putExtra("afid", afid);
                    intentC.putExtra("afqk", afqk);
                    intentC.putExtra("iszddc", sfzddc.getText().toString());
                    setResult(12, intentC);
                }
                finish();
                break;
            case R.id.pro_gl:
                // The label set in setBasicData selects the action. "查看关联事件" appears when the
                // record has a glid, and it opens that record with "isglevent" and this id as
                // "bindid", so the opened screen shows "解除关联". Any other label cancels the link,
                // and the reply arrives in cancleGl.
                if (TextUtils.equals("查看关联事件", proGl.getText().toString())) {
                    Intent intent1 = new Intent(context, ClearYsNearEventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bindid);
                    bundle.putString("bindid", eventid);
                    bundle.putString("isglevent", "1");
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } else {
                    showProgress();
                    getPresenter().cancleGlResult(bindid, eventid, "cancleGlResult");

                }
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
     * Status "-1" shows the exit dialog and "0" shows the server message; any other status counts
     * as success. data.status must be non-null or equals throws.
     */
    @Override
    public void getResult(final ClearDetail data) {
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
        // The checks run in order of precedence: "type" shows the confirm button and leaves proGl
        // as laid out, "isglevent" shows "解除关联", a non-empty glid shows "查看关联事件", and only
        // otherwise is proGl hidden.
        if (getIntent().hasExtra("type")) {
            proTxt.setVisibility(View.VISIBLE);
            proTxt.setText("确认验收");
        } else if (getIntent().hasExtra("isglevent")) {
            bindid = getIntent().getStringExtra("bindid");
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("解除关联");
        } else if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.qwzzbean.glid))) {
            bindid = StringUtil.setNulltonullstr(data.qwzzbean.glid);
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("查看关联事件");
        } else {
            proGl.setVisibility(View.GONE);
        }

        // Checked on its own, so "unbind" overrides the proTxt label even when "type" was also
        // present.
        if (getIntent().hasExtra("unbind")) {
            proTxt.setVisibility(View.VISIBLE);
            proTxt.setText("解除关联");
        }

        // Only a video value of "0" keeps the lin_xtx row. Any other value, null included, hides
        // the row and its divider.
        if (TextUtils.equals("0", data.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }



        // Codes "1" to "4" choose the pair of labels; any other value keeps the labels from the
        // layout.
        if(TextUtils.equals("1", data.qwzzbean.hhlx)) {
                tvDhtype.setText("河段名称");
                tvHhname.setText("河湖名称");
        }else if(TextUtils.equals("2", data.qwzzbean.hhlx)){
                tvDhtype.setText("湖片名称");
                tvHhname.setText("湖泊名称");
        }else if(TextUtils.equals("3", data.qwzzbean.hhlx)){
                tvDhtype.setText("库段名称");
                tvHhname.setText("水库名称");
        }else if(TextUtils.equals("4", data.qwzzbean.hhlx)){
                tvDhtype.setText("湿地段名称");
                tvHhname.setText("湿地名称");
        }

        afid = StringUtil.setNulltonullstr(data.qwzzbean.afid);
        afqk = StringUtil.setNulltonullstr(data.qwzzbean.afqk);
        strlength = StringUtil.setNulltostr(data.qwzzbean.axcd);
        strarea = StringUtil.setNulltostr(data.qwzzbean.axmj);
        strtj = StringUtil.setNulltostr(data.qwzzbean.tj);
        strsfhf = StringUtil.setNulltostr(data.qwzzbean.sfhf);

        // With no afid the afqk text becomes plain black text; with an afid the layout styling
        // stays, and a tap opens that record.
        if (TextUtils.isEmpty(afid)) {
            tvAfqk.setText(afqk);
            tvAfqk.setTextColor(context.getResources().getColor(R.color.black));
        }

        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));

        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        tvTime.setText(StringUtil.setNulltostr(data.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qwzzbean.axmj));
        tj.setText(StringUtil.setNulltostr(data.qwzzbean.tj));
        // Latitude comes first and longitude second. Double.valueOf throws on a null or
        // non-numeric string, which would stop the rest of this method from running.
        drawPoint(new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd)));
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        sfzgxh.setText(StringUtil.setNulltostr(data.qwzzbean.yzgwxh));

        // The same rule holds for sfzddc, visit and zzhxh below: only the string "1" shows "是",
        // and anything else, null included, shows "否".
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

        // A visit value of "1" also shows the aflx row with the record's type; otherwise that row
        // and its divider hide.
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

        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.zzhxh))) {
            sfxh.setText("是");
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);

            // Old thumbnails are cleared first so that a reload from onResume does not add them a
            // second time.
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.qwzzbean.afterImg.size(); i++) {
                ImageView imageview = new ImageView(context);
                // Each thumbnail is an 80dp square with a 3dp right gap, so three images take 3 ×
                // 83 = 249dp in the horizontal strip.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);//4个参数按顺序分别是左上右下
                imageview.setLayoutParams(params);
                imageview.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.qwzzbean.afterImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
                imgContinterZzh.addView(imageview);
                // A copy of the loop index, so each click listener opens the preview at its own
                // image; for example, tapping the second thumbnail sends child = 1.
                final int finalI = i;
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast needs afterImg to be an ArrayList at run time, otherwise it
                        // throws ClassCastException on the tap.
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



        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(data.qwzzbean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(data.qwzzbean.voiceUrl);
        // An empty URL leaves the "未上传" text. Otherwise the text hides, the play icon and
        // thumbnail view show, and a picture loads only if there is a thumbnail URL.
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(videoPic)) {
                Picasso.get().load(videoPic).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);
            }
        }

        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }

        hdbm = data.qwzzbean.hdbm;

        // Unlike the afterImg strip, this strip is always built, clearing old views first for the
        // same reload reason.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            ImageView imageview = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);//4个参数按顺序分别是左上右下
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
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
     * Adds the marker, then jumps the camera straight to it at zoom level 18 with no animation.
     */
    private void drawPoint(LatLng latLng) {
        myMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))  // 添加一个事件坐标点
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

    }

    /**
     * Also closes the progress dialog that showProgress opened before the request.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // For example, record A opens linked record B through pro_gl. B cancels the link, so
        // cancleGl sets the flag and finishes, then A resumes here, reloads its detail and clears
        // the flag.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
            ST_REFRESH = false;
        }
    }

    /**
     * Shows the progress dialog first; getResult or showError closes it.
     */
    private void loadData() {
        showProgress();
        getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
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

    /**
     * Audio is stopped so playback does not go on after this screen closes. Views are unbound
     * last, after the map is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();// 停止播放语音
        mapView.onDestroy();
        unbinder.unbind();
    }


    /**
     * Status handling matches getResult. On success the flag is set before finish so the screen
     * underneath reloads without the removed link.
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

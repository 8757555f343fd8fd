/*
 * Shows the detail of one event record. On resume it asks the presenter for the record named by
 * the intent's "id" extra, and getResult fills the text views, video and audio slots, photo strip,
 * progress list and a map marker at the reported coordinates. The static flags ST_LOOK_PHOTO and
 * ST_REFRESH decide whether a resume reloads: init arms ST_REFRESH so the first resume loads once,
 * and opening a photo preview sets ST_LOOK_PHOTO so coming back skips the reload. Values copied
 * from the record are later packed into the bundle that the pro_txt click sends to
 * EventUpdateActivity. MapView lifecycle calls are forwarded from onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy.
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
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.EventProgressListAdapter;
import com.cylario.sdxhy.works.audio.util.AudioPlaybackManager;
import com.cylario.sdxhy.works.i.IEventRecordDetailView;
import com.cylario.sdxhy.works.presenter.EventRecordDetailPresent;
import com.cylario.sdxhy.works.vo.EventRecordDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation makes an EventRecordDetailPresent available through getPresenter() in
 * loadData. The activity is also the map's marker-click listener and its info-window adapter, both
 * registered in init.
 */
@RequiresPresenter(value = EventRecordDetailPresent.class)
public class EventDetailActivity extends BasePresentActivity<EventRecordDetailPresent>
        implements IEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_handlePersion)
    TextView tvHandlePersion;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.eventcd)
    TextView eventcd;
    @BindView(R.id.eventclfs)
    TextView eventclfs;
    /**
     * Gets one ImageView per entry of beforeImgArray; setBasicData empties it first, so a reload
     * does not stack a second set of thumbnails.
     */
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    /**
     * Switches between the play_anim animation while audio plays and the v1 image once playback
     * completes.
     */
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.gz)
    TextView gz;
    @BindView(R.id.attention_lay)
    LinearLayout attentionLay;
    /**
     * Its visibility is decided after each load by setBtnVis and handleEventView; clicking it
     * opens EventUpdateActivity.
     */
    @BindView(R.id.pro_txt)
    TextView proTxt;
    private Unbinder unbinder;
    private Context context;
    private AMap myMap;
    EventProgressListAdapter progressListAdapter;
    /**
     * Filled from the loaded record in setBasicData and setBtnVis, except eventid and flag, which
     * come from the intent in init; eventid is also the key that loadData sends.
     */
    String eventid = "", eventstatus = "", reportid = "", workflowId = "", sprid = "", flag = "", hdbm = "", handlepersion = "", handlepersionid = "";
    boolean fromxhy = false;
    /**
     * An empty value makes setBasicData show the not-uploaded text, and an empty audioUrl makes
     * the audio click do nothing.
     */
    private String videoUrl = "",
            videoTitle = "",
            videoPic = "",
            audioUrl = "";
    private String clfs = "";
    /**
     * userid is read once, when the activity is constructed, from SPUtil under "userid" with "" as
     * the default; handleEventView compares it with the record's reporter and sprid ids.
     */
    private String userid = (String) SPUtil.get(MyApplication.get(), "userid", ""), photobefore = "";
    private AnimationDrawable animationDrawable;
    /**
     * Being public static, this flag is shared by every instance of this activity. It is set just
     * before the photo preview opens, and the next onResume clears it instead of reloading.
     */
    public static boolean ST_LOOK_PHOTO = false;//查看照片
    /**
     * True means the next onResume that does not follow a photo preview calls loadData and then
     * clears the flag. Any code can set it to force that reload.
     */
    public static boolean ST_REFRESH = true;//刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        // Binding has to run before mapView is touched, because mapView is one of the bound
        // fields.
        unbinder = ButterKnife.bind(this);
        context = this;
        // Forwarded before init so that the map view has its saved state before init calls getMap.
        mapView.onCreate(savedInstanceState);
        init();
    }


    /**
     * Re-arms ST_REFRESH so this new instance loads on its first resume; the null check means
     * getMap and setUpMap run only once. Callers must put extras holding "id": getExtras() returns
     * null when there are none, and the get call would then throw.
     */
    private void init() {
        ST_REFRESH = true;
        xheader.setTitle("处理进度");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        eventid = (String) getIntent().getExtras().get("id");
        // getBoolean gives false when the extra is missing.
        fromxhy = (boolean) getIntent().getExtras().getBoolean("fromxhy");
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getStringExtra("flag");
        }
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
    }

    /**
     * One handler for the three views whose clicks the binding class routes here, chosen by view
     * id.
     */
    @OnClick({R.id.iv_video, R.id.iv_audio, R.id.pro_txt})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_video:
                intent = new Intent(context, VideoPlayerNewActivity.class);
                intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent);
                break;
            case R.id.iv_audio:
                // With no audio URL the click is ignored. Otherwise the icon becomes the play_anim
                // animation until onComplete stops it and restores v1.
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
                            // Reads the drawable back from ivAudio, so it stops whatever animation
                            // the icon shows at completion time.
                            animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                            animationDrawable.stop();
                            ivAudio.setImageResource(R.mipmap.v1);

                        }
                    });
                }
                break;
            case R.id.pro_txt:
                Bundle bundle = new Bundle();
                bundle.putString("eventid", StringUtil.setNulltonullstr(eventid));
                bundle.putString("eventstatus", StringUtil.setNulltonullstr(eventstatus));
                bundle.putString("reportid", StringUtil.setNulltonullstr(reportid));
                bundle.putString("sprid", StringUtil.setNulltonullstr(sprid));
                bundle.putString("hdbm", StringUtil.setNulltonullstr(hdbm));
                // The name sent is hlmc, followed by hdmc in parentheses when hdmc is neither
                // empty nor "--". For example, hlmc "A" with hdmc "B" gives "A(B)", and hdmc "--"
                // gives "A".
                if (TextUtils.isEmpty(hdmc.getText().toString())) {
                    bundle.putString("hdmc", hlmc.getText().toString());
                } else {
                    bundle.putString("hdmc", hlmc.getText().toString() + (TextUtils.isEmpty(hdmc.getText().toString()) || hdmc.getText().toString().equals("--") ? "" : "(" + hdmc.getText().toString() + ")"));
                }
                bundle.putString("photobefore", StringUtil.setNulltonullstr(photobefore));
                bundle.putString("clfs", clfs);
                bundle.putString("flag", flag);
                bundle.putString("fromxhy", "true");
                bundle.putString("handlepersion", handlepersion);
                bundle.putString("handlepersionid", handlepersionid);
                bundle.putString("workflowId", workflowId);
                openActivity(EventUpdateActivity.class, bundle);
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
    public void getResult(EventRecordDetailBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
            setBtnVis(data);
        }
    }


    /**
     * Copies the record into the views and into the fields that onClick forwards. It also builds
     * the photo thumbnails and the progress adapter.
     */
    private void setBasicData(final EventRecordDetailBean data) {
        tvReporterValue.setText(StringUtil.setNulltostr(data.eventBean.reporter));
        tvHandlePersion.setText(StringUtil.setNulltostr(data.eventBean.handlperson));
        // Status "2" shows "--" for the handler; the same status hides pro_txt in setBtnVis.
        if (TextUtils.equals(data.eventBean.status, "2")) {
            tvHandlePersion.setText("--");
        }
        eventname.setText(data.eventBean.eventname);
        eventlx.setText(data.eventBean.eventtype);
        eventdz.setText(data.eventBean.address);
        //事件描述
        eventms.setText(StringUtil.setNulltostr(data.eventBean.eventcontent));
        eventcd.setText(data.eventBean.eventleavel);
        eventclfs.setText(data.eventBean.clfs);
        //绘制上报的位置点
        drawPoint(new LatLng(Double.valueOf(data.eventBean.lttd), Double.valueOf(data.eventBean.lgtd)));
        photobefore = StringUtil.setNulltonullstr(data.eventBean.photobefore);
        hlmc.setText(StringUtil.setNulltostr(data.eventBean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.eventBean.hdmc));
        //设置视频
        videoUrl = StringUtil.setNulltonullstr(data.eventBean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(data.eventBean.videoPicUrl);
        videoTitle = StringUtil.setNulltonullstr(data.eventBean.eventname);
        audioUrl = StringUtil.setNulltonullstr(data.eventBean.voiceUrl);

        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            // An empty thumbnail URL is passed as null, because Picasso rejects an empty path
            // string but accepts null as "no image".
            Picasso.get().load(TextUtils.isEmpty(data.eventBean.videoPicUrl) ? null : data.eventBean.videoPicUrl).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);
        }

        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }

        hdbm = data.eventBean.hdbm;
        reportid = StringUtil.setNulltostr(data.eventBean.reporterid);
        workflowId = StringUtil.setNulltostr(data.eventBean.workflowId);
        sprid = data.eventBean.sprid;
        // The first entry of eventProcess supplies the handler name and id. An empty list leaves
        // whatever these fields held before.
        if (data.eventBean.eventProcess.size() > 0) {
            handlepersion = data.eventBean.eventProcess.get(0).handlperson;
            handlepersionid = data.eventBean.eventProcess.get(0).handlpersonid;
        }
        imgContinter.removeAllViews();
        for (int i = 0; i < data.eventBean.beforeImgArray.size(); i++) {
            ImageView imageview = new ImageView(context);

            // Each thumbnail is an 80dp square with a 3dp gap on its right, and the image is
            // resized to the same 80dp square.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageview.setLayoutParams(params);
            imageview.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.eventBean.beforeImgArray.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageview);
            imgContinter.addView(imageview);
            // A final copy of the index, so each listener opens the preview at its own photo.
            final int position = i;
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the flag first means returning from the preview does not reload the
                    // record. The cast requires beforeImgArray to be an ArrayList at run time.
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.eventBean.beforeImgArray);
                    intent.putExtra("child", position);
                    startActivity(intent);
                }
            });
        }
        //添加事件进度统计
        progressListAdapter = new EventProgressListAdapter(context, data.eventBean.eventProcess);
        progresslistview.setAdapter(progressListAdapter);
    }


    private void setUpMap() {

    }


    /**
     * 绘制事件点
     */
    private void drawPoint(LatLng latLng) {
        //定义Maker坐标点
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        //移动到以该Marker为中心
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }


    /**
     * 设置底部按键的可见性
     */
    private void setBtnVis(EventRecordDetailBean data) {
        clfs = StringUtil.setNulltonullstr(data.eventBean.clfs);
        proTxt.setVisibility(View.GONE);
        eventstatus = data.eventBean.status;
        // Status "2" keeps the button hidden. Any other status shows it and then lets
        // handleEventView hide it again if the user's role does not match.
        if ("2".equals(eventstatus)) {
            proTxt.setVisibility(View.GONE);
        } else {
            proTxt.setVisibility(View.VISIBLE);
            handleEventView(data);
        }
    }


    /**
     * 处理的事件查看（上报，审批，处理）
     */
    private void handleEventView(EventRecordDetailBean data) {
        // The button stays visible only when the stored userid equals the reporter id or the
        // sprid. For example, userid "u1" with reporterid "u2" and sprid "u1" shows it.
        if (!userid.equals(data.eventBean.reporterid) && !userid.equals(data.eventBean.sprid)) {
            proTxt.setVisibility(View.GONE);
        } else {
            proTxt.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (ST_LOOK_PHOTO) {
            ST_LOOK_PHOTO = false;
        } else {
            if (ST_REFRESH) {
                loadData();
                ST_REFRESH = false;
            }
        }
        mapView.onResume();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        showProgress();
        // Const.userBean must be set before this screen resumes, because its telphone field is
        // read here.
        getPresenter().getEventRecordDetailResult(eventid, Const.deviceId, Const.userBean.telphone, "eventrecorddetail");
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its state so that a recreated activity can hand it back through
        // onCreate.
        mapView.onSaveInstanceState(outState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio is stopped before unbind, which sets ivAudio and the other bound fields to null.
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        unbinder.unbind();
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new popwindow_mark view is inflated on each call; it shows the marker title that
        // drawPoint set.
        View v = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        TextView name = (TextView) v.findViewById(R.id.name);

        name.setText(marker.getTitle());
        if (marker != null) {
            render(marker, v);
        }
        return v;
    }

    public void render(Marker marker, View view) {


    }
}

/*
 * Runs one river-patrol session on an AMap map: it reads the river and reach from the launching
 * intent, draws the walked track from location events, and sends start, pause, continue, discard
 * and end requests through the presenter. A background location service posts InspectionLocation
 * events over EventBus to onEventMainThread. That method extends the polyline and adds each
 * segment's length to the totals. Task id, status, track points and totals live in static fields
 * of Const, so they outlive this screen; onResume rebuilds the drawing from them through drawLine.
 * Presenter callbacks change Const.taskStatus and the controls, and a one-second timer counts
 * elapsed time. Starting a task may first need face verification: the head image is downloaded
 * with Glide, faces are detected on a worker thread, and handler messages ask for the camera and
 * open DetecterActivity.
 */
package com.cylario.sdxhy.works.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.android.mylibrary.utils.SPUtil;
import com.arcsoft.facedetection.AFD_FSDKEngine;
import com.arcsoft.facedetection.AFD_FSDKError;
import com.arcsoft.facedetection.AFD_FSDKFace;
import com.arcsoft.facedetection.AFD_FSDKVersion;
import com.arcsoft.facerecognition.AFR_FSDKEngine;
import com.arcsoft.facerecognition.AFR_FSDKError;
import com.arcsoft.facerecognition.AFR_FSDKFace;
import com.arcsoft.facerecognition.AFR_FSDKVersion;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.RiverListActiviyBean;
import com.cylario.sdxhy.check.activity.CheckAfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckHfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckQwDetailActivity;
import com.cylario.sdxhy.check.activity.CheckRandomListActivity;
import com.cylario.sdxhy.check.activity.CheckXzDetailActivity;
import com.cylario.sdxhy.check.activity.CheckYgDetailActivity;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.facefr.DetecterActivity;
import com.cylario.sdxhy.facefr.FaceDB;
import com.cylario.sdxhy.listener.IThreeTipDialogListener;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.my.activity.UserHeaderActivity;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.service.PathSaveData;
import com.cylario.sdxhy.service.PathSmoothTool;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.util.GPSManager;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MapUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.TimeUtil;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.works.i.IPutCcLocatePointView;
import com.cylario.sdxhy.works.presenter.PutCcLocatePointPresent;
import com.cylario.sdxhy.works.vo.GetProcessingPointResult;
import com.cylario.sdxhy.works.vo.HandPhotoBean;
import com.cylario.sdxhy.works.vo.InspectionLocation;
import com.cylario.sdxhy.works.vo.NearHtkEventBean;
import com.cylario.sdxhy.works.vo.PutLocatePointResult;
import com.cylario.sdxhy.works.vo.RiverJson;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.TrackValid;
import com.cylario.sdxhy.works.vo.startResult;
import com.cylario.sdxhy.works.vo.stopResult;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus supplies PutCcLocatePointPresent as the presenter. The activity is that presenter's
 * view, and it also serves as the map's marker-click listener, info-window adapter and gesture
 * listener, and as the weather search listener, so all of these callbacks share the fields below.
 */
@RequiresPresenter(PutCcLocatePointPresent.class)
public class RiverwayInspectionXcActivity extends BasePresentActivity<PutCcLocatePointPresent> implements IPutCcLocatePointView,
        AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMapGestureListener, WeatherSearch.OnWeatherSearchListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_insp_info)
    LinearLayout linInspInfo;
    /**
     * Needs every lifecycle call forwarded: onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy each pass the call on to it.
     */
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lin_tap)
    LinearLayout linTap;
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.tv_paus_goon)
    TextView tvPausGoon;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.lin_gps)
    LinearLayout linGps;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_zjl)
    TextView tvZjl;
    @BindView(R.id.tv_zsj)
    TextView tvZsj;
    @BindView(R.id.iv_event_report)
    ImageView ivEventReport;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.iv_river_dh)
    ImageView ivRiverDh;
    @BindView(R.id.iv_gps)
    ImageView ivGps;

    /**
     * Formats the start, pause, continue and end timestamps sent to the server and put into the
     * daily-record intent.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final int MSG_CODE = 0x10000;
    /**
     * Result codes that detectSrc's worker thread posts to the main-thread handler. Each code maps
     * to exactly one branch in handleMessage.
     */
    private static final int MSG_EVENT_REG = 0x10001;
    private static final int MSG_EVENT_NO_FACE = 0x10002;
    private static final int MSG_EVENT_NO_FEATURE = 0x10003;
    private static final int MSG_EVENT_FD_ERROR = 0x10004;
    private static final int MSG_EVENT_FR_ERROR = 0x10005;
    private static final int MSG_EVENT_FD_NUMS = 0x10006;
    private Context context;
    /**
     * Daemon timer that setTimeSum creates once. Every second its task posts what==1, and the
     * handler turns that into one elapsed second.
     */
    private Timer myTimer;
    private TimerTask myTtask;
    /**
     * Event rows from the last getProcessingpoint response. The string id of each row is attached
     * to its marker.
     */
    private List<GetProcessingPointResult.RowsBean> rowsEntities = new ArrayList<>();
    private AMap myMap;
    private Polyline mpolyline;
    private MyLocationStyle myLocationStyle;
    /**
     * Length in meters of the latest track segment. drawTrack sets it and updateTrackLength adds
     * it to the total; it is 0 when a new line starts.
     */
    private float distance = 0.0f;
    /**
     * Stays true until the first location fix. That fix centers the map, loads nearby check points
     * and starts the weather query.
     */
    private boolean firstshow = true;
    /**
     * Blocks a second start request while one is pending. startTask, getDisVerAndHeadUrl and
     * showError all clear it, so a failed request can be retried.
     */
    private boolean isStartingTask = false;
    private boolean tapEndBtn = false;
    /**
     * Gate for extending the track. drawLine sets it to false while it rebuilds the polylines from
     * Const and back to true when done, so new fixes are only drawn after the rebuild.
     */
    private boolean startLoc = false;
    private Marker myOriginStartMarker;
    private Marker myOriginEndMarker;
    private Marker cusMarker;
    PathSaveData pathSaveData;
    PathSmoothTool pathSmoothTool;
    /**
     * Set by endTask, so that onResume no longer clears the map or redraws the finished track.
     */
    private boolean stopTask = false;
    /**
     * Previous point accepted into the track. While it is null, the next point starts a new
     * polyline and adds no distance. Pause, continue, delete and end all reset it to null.
     */
    private LatLng lastpoint = null;
    /**
     * Latest fix from any location event, whether or not it joins the track. The camera buttons
     * and startTaskRequest read it.
     */
    private LatLng point = null;
    private PolylineOptions myPolyoptions = null;
    /**
     * Start coordinates captured in startTaskRequest. isNeedFaceDetc sends them again when it
     * issues the final start request.
     */
    private double startLg;
    private double startLt;
    private MediaPlayer mediaPlayerStart;
    private MediaPlayer mediaPlayerPause;
    private MediaPlayer mediaPlayerContinue;
    private MediaPlayer mediaPlayerStop;
    /**
     * Players released in a loop in onDestroy. The stop player is kept out of this list and
     * released separately, because it may still be playing when the screen closes.
     */
    private List<MediaPlayer> mediaList = new ArrayList<>();


    private String strAddress = "";
    private String totaltimeStr = "";
    private String title = "";
    private String rvcode = "";
    private String hdbm = "";
    private String hdmcStr = "";
    private String rvlength = "";
    /**
     * Read when the activity is constructed, so Const.userBean must already be set by then.
     */
    private String tel = Const.userBean.telphone;
    private String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * First argument of the start request sent from isNeedFaceDetc. getDisVerAndHeadUrl sets it to
     * "2" when the user chooses to go on after the server's warning, and to "1" otherwise.
     */
    private String standard = "1";


    /**
     * Snapshot of the values used to build the daily record when a task ends. endTaskRequest and
     * getTrackValid both fill it.
     */
    private String dailyWeather = "";
    private String dailyLength = "";
    private String dailyTime = "";
    private String dailytvHlmc = "";
    private String dailyHdmc = "";
    private String strDailyEvent = "";
    private String[] dailyEvent;
    private String dailyId = "";
    private String userName = "";
    private String password = "";
    private Unbinder unbinder;
    private static final int MSG_DOWN_DONE = 0x2001;
    private static final int MSG_DOWN_ERROR = 0x2002;
    /**
     * Local path of the downloaded head image. download sets it before posting MSG_DOWN_DONE;
     * detectSrc and onAccreditSucceed read it.
     */
    private String urlpath;
    private String cityid = "";
    private String areaid = "";
    private String townid = "";
    private String villid = "";
    private String riverlx = "";
    /**
     * Similarity threshold from the server. isNeedFaceDetc stores it and onAccreditSucceed
     * forwards it to DetecterActivity.
     */
    private String faceConfidence;
    /**
     * Created on the main thread, so messages from the timer thread and from the face-detection
     * thread are handled on the UI thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                // Time is counted only while a track is being recorded and no pause request is
                // pending; pauseOrGoRequest sets isPausing first so the clock stops at once. Each
                // tick also stores the current seconds and meters in preferences, under keys
                // prefixed by the account name.
                if (Const.IsRecordTrack && !Const.isPausing) {
                    Const.inspTotalSecs++;
                    tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
                    SPUtil.putAndApply(context, userName + "KillTime", "" +Const.inspTotalSecs);
                    SPUtil.putAndApply(context, userName + "KillLength", "" +Const.inspTotalMeters);
                }
            } else if (message.what == 2) {
                showToast("获取系统头像数据失败");
            } else if (message.what == MSG_DOWN_DONE) {
                // The head image has been saved to urlpath, so face detection runs on it next.
                detectSrc(urlpath);
            } else if (message.what == MSG_DOWN_ERROR) {
                dismissProgress();
                showToast("获取系统头像数据失败");
            } else if (message.what == MSG_EVENT_REG) {
                // A face feature was extracted, so camera permission is requested with code 12
                // before live detection can begin. onAccreditSucceed or onAccreditFailure handles
                // the outcome.
                permissionDispose(12, Manifest.permission.CAMERA);
            } else if (message.what == MSG_EVENT_FD_NUMS) {
                showToast("头像识别到多张人脸信息，请换一张图片");
                // In each unusable-image case the user is sent to replace the head photo.
                reUploadHeadImg();
            } else if (message.what == MSG_EVENT_NO_FEATURE) {
                showToast("头像未检测到人脸特征，请换一张图片");
                reUploadHeadImg();
            } else if (message.what == MSG_EVENT_NO_FACE) {
                showToast("头像未检测到人脸信息，请换一张图片");
                reUploadHeadImg();
            } else if (message.what == MSG_EVENT_FD_ERROR) {
                showToast("FD初始化失败");
            } else if (message.what == MSG_EVENT_FR_ERROR) {
                showToast("FR初始化失败");
            }
            // Returning false lets Handler fall back to its own handleMessage, which this class
            // does not override.
            return false;
        }
    });

    /**
     * headURL holds the last image that downloaded successfully and is empty before that.
     * UserHeaderActivity receives it as the current photo.
     */
    private void reUploadHeadImg() {
        dismissProgress();
        Intent intent1 = new Intent(context, UserHeaderActivity.class);
        intent1.putExtra("userUrl", headURL);
        startActivity(intent1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before mapView.onCreate and before initData touches them. The
        // EventBus registration comes before initData starts the location service, so the first
        // fixes are not missed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp_cc);
        unbinder = ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initEventBus();
        initMediaPlayer();
        initData();
    }

    /**
     * Static, so it holds whichever instance registered last. A new instance unregisters the
     * previous one first, which means only one screen receives location events at a time.
     */
    private static Context eventbusContext = null;

    private void initEventBus() {
        if (eventbusContext != null) {
            cancelEventBus(eventbusContext);
            registerEventBus(this);
            eventbusContext = this;
        } else {
            registerEventBus(this);
            eventbusContext = this;
        }
    }

    private void initMediaPlayer() {
        // MediaPlayer.create returns null when a player cannot be prepared, which is why each cue
        // is null-checked before it plays.
        mediaPlayerStart = MediaPlayer.create(this, R.raw.ccstart);
        mediaPlayerPause = MediaPlayer.create(this, R.raw.ccpause);
        mediaPlayerContinue = MediaPlayer.create(this, R.raw.cccontinue);
        mediaPlayerStop = MediaPlayer.create(this, R.raw.ccstop);
        mediaList.add(mediaPlayerStart);
        mediaList.add(mediaPlayerPause);
        mediaList.add(mediaPlayerContinue);
    }

    private void initData() {
        // context is assigned first because the handler, dialogs and SPUtil calls in the later
        // steps use it.
        context = this;
        // Only an initial value; every location event overwrites it with that fix's adCode.
        dxzqh = getIntent().getStringExtra("xzqhcode");

        userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
        password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");

        Const.isRefreshMapEvent = true;

        // Step order matters: river labels come first, then the timer and the restored totals,
        // then the views that depend on Const.taskStatus, then the map, and finally the location
        // service that feeds the map.
        checkGps();
        setRiverInfo();

        setTimeSum();
        setTimeAndDistance();
        setViewState();
        setMapStyle();
        startService();
    }

    private void checkGps() {
        if (!GPSManager.isOPen(getApplicationContext())) {
            DialogUtil.showGPSNoticeDialog(this, "您的GPS未打开\n打开后可以获取精确位置", null);
        }
    }

    private void setRiverInfo() {
        // Requires the launching intent to carry extras; getExtras() is dereferenced directly.
        rvcode = getIntent().getExtras().getString("rvcode");
        hdbm = getIntent().getExtras().getString("hdbm");

        cityid = getIntent().getExtras().getString("cityid");
        areaid = getIntent().getExtras().getString("areaid");
        townid = getIntent().getExtras().getString("townid");
        villid = getIntent().getExtras().getString("villid");
        riverlx = getIntent().getExtras().getString("riverlx");
        LogUtil.printE("hdbm", hdbm + "****0");
        title = getIntent().getExtras().getString("title");
        tvHlmc.setText(title);
        hdmcStr = getIntent().getExtras().getString("hdmc");
        tvHdmc.setText(StringUtil.setNulltonullstr(hdmcStr));
        rvlength = getIntent().getExtras().getString("rvlength");
        // An empty or missing length is shown as "长0公里" instead of "长null公里".
        if (TextUtils.isEmpty(rvlength)) {
            rvlength = "0";
        }
        tvLength.setText("长" + rvlength + "公里");
    }

    private void setTimeSum() {
        // Each guard creates its object only once, so calling this again never schedules a second
        // timer. The task only posts a message, because the timer thread cannot touch views.
        if (myTtask == null) {
            myTtask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
        }
        if (myTimer == null) {
            // true makes the timer thread a daemon. The delay of 0 and period of 1000 ms make the
            // first tick fire at once.
            myTimer = new Timer(true);
            myTimer.schedule(myTtask, 0, 1000);
        }
    }

    private void setTimeAndDistance() {

        // When the user chose background running in setBackService, that moment was stored in
        // toBackgroundDate. The time since then is added to the seconds here, and the date is
        // cleared so the same gap is not added twice.
        if (Const.toBackgroundDate != null) {
            long totaltime = TimeUtil.getDatePoor(new Date(), Const.toBackgroundDate);
            Const.inspTotalSecs += totaltime;
            Const.toBackgroundDate = null;
        }
        tvZsj.setText(TimeUtil.transform( Const.inspTotalSecs));
        // Shows one decimal here (1234.56 shows as "1234.6米"), while updateTrackLength switches to
        // two decimals on the next segment.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String las = decimalFormat.format(Const.inspTotalMeters);
        tvZjl.setText(las + "米");

    }

    private void setViewState() {
        // With no task, only the start button shows. Status "1" (set after a start or a continue)
        // restores the recording state. Status "3" (set after a pause) shows the continue icon and
        // keeps recording off. A task id with any other status leaves the layout as it is.
        if(TextUtils.isEmpty(Const.taskId)){
            showView(false);
        }

        if (TextUtils.equals(Const.taskStatus, "1")) {
            Const.IsRecordTrack = true;
            linOperate.setVisibility(View.VISIBLE);
            showView(true);
        }
        if (TextUtils.equals(Const.taskStatus, "3")) {
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            tvZsj.setText(TimeUtil.transform( Const.inspTotalSecs));
            Const.IsRecordTrack = false;
            showView(true);
            linOperate.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between the two layouts: the running controls and info panel, or the start button
     * alone.
     */
    private void showView(boolean show) {
        if (show) {
            ivEventReport.setVisibility(View.VISIBLE);
            linOperate.setVisibility(View.VISIBLE);
            linInspInfo.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.GONE);
        } else {
            ivEventReport.setVisibility(View.INVISIBLE);
            linOperate.setVisibility(View.INVISIBLE);
            linInspInfo.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
        }
    }

    private void setMapStyle() {
        // clear() removes every marker and line, so this must run before anything is drawn. The
        // transparent stroke and fill hide the accuracy circle around the location icon.
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        myMap.clear();
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);
        myMap.getUiSettings().setMyLocationButtonEnabled(false);
        myMap.getUiSettings().setZoomControlsEnabled(false);
        myMap.setMyLocationEnabled(true);
        myMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        myMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        myMap.setInfoWindowAdapter(this);//添加显示infowindow监听事件
        myMap.setAMapGestureListener(this);


        myMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {

                // Markers with the "zan" snippet carry a HandPhotoBean and checkpoint markers a
                // list bean as their object, not a String id, so they must not reach the cast below.
                if (!(marker.getSnippet().equals("zan")) && !TextUtils.equals("checkpoint", marker.getSnippet())) {
                    // The string id was attached by getProcessingpoint. The detail screen opens as
                    // processed, and the map events are flagged to reload.
                    String id = (String) marker.getObject();
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("processed", true);
                    bundle1.putBoolean("toprocess", true);
                    bundle1.putString("id", id);
                    bundle1.putBoolean("fromxhy", true);
                    Const.isRefreshMapEvent = true;
                    bundle1.putString("flag", "Inspection");
                    openActivity(EventDetailActivity.class, bundle1);
                }
            }
        });

        myMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap hides the open info window, but only when Const.isTrueTime accepts
                // lastClickTime, which onMarkerClick records.
                if (myMap != null && cusMarker != null) {
                    if (Const.isTrueTime(lastClickTime)) {
                        if (cusMarker.isInfoWindowShown()) {
                            cusMarker.hideInfoWindow();
                        }
                    }
                }
            }
        });


    }

    private void startService() {
        // Starts only if it is not already running. The package is set on the action intent to
        // make it explicit, because Android rejects implicit intents for services.
        if (!LocationService.isServiceRunning(
                "com.cylario.sdxhy.service.LocationService")) {
            Intent i = new Intent();
            i.setAction("com.cylario.locationservice");
            i.setPackage(getPackageName());
            startService(i);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_start, R.id.iv_event_report, R.id.tv_paus_goon, R.id.tv_end, R.id.iv_local, R.id.tv_address,
            R.id.iv_river_dh, R.id.iv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setBackService();
                break;
            case R.id.tv_start:
                checkNetStateOrStart();
                break;
            case R.id.iv_event_report:
                openReportActivity();
                break;
            case R.id.tv_paus_goon:

                // Pausing and ending both need the server, so without a network the request is
                // never sent and the task state is not changed locally.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                pauseOrGoRequest();
                break;
            case R.id.tv_end:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }

                endTaskRequest();
                break;
            case R.id.iv_local:
                // Does nothing until the first fix has set point.
                if (point != null) {
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                }
                break;
            case R.id.tv_address:
                autoMoveMap();
                break;
            case R.id.iv_river_dh:
                String slttd = StringUtil.setNulltoIntstr("");
                String slgtd = StringUtil.setNulltoIntstr("");
                String saddr = StringUtil.setNulltostr("");
                showAction(slttd, slgtd, saddr);
                break;
            case R.id.iv_refresh:
                // Reloads the check points around the last known position. The progress dialog is
                // dismissed in the presenter's result callbacks.
                showProgress();
                getPresenter().getNearAf(dlgtd, dlttd, dlgtd, dlttd, "2", "getNearAf");
                break;
            default:
                break;
        }
    }

    private void showAction(final String endLttd, final String endLgtd, final String endstr) {
        // The theme must be set before the ActionSheet is created so the sheet picks up that
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");

        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // dlttd and dlgtd stay empty until the first location event, so navigation needs
                // at least one fix. Both coordinates are parsed with Double.valueOf.
                if (TextUtils.isEmpty(dlttd) || TextUtils.isEmpty(dlgtd)) {
                    Toast.makeText(context, "正在定位中，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                switch (itemPosition) {
                    case 0:
                        //启动高德地图导航
                        if (MapUtil.isGdMapInstalled()) {
                            // Item 0 hands the route to the external map app, if it is installed.
                            // Item 1 opens RouteNaviActivity with NaviLatLng start and end points.
                            MapUtil.openGaoDeNavi(context, Double.valueOf(dlttd), Double.valueOf(dlgtd),
                                    daddr, Double.valueOf(endLttd), Double.valueOf(endLgtd),
                                    endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        //启动应用内导航
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(Double.valueOf(dlttd), Double.valueOf(dlgtd)));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(endLttd), Double.valueOf(endLgtd)));

                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void openReportActivity() {
        // Passes the river, reach and area ids with nulls normalized by setNulltonullstr, together
        // with the active task id, so any report is linked to this task.
        Intent intent = new Intent(context, CheckRandomListActivity.class);
        intent.putExtra("rvcd", StringUtil.setNulltonullstr(rvcode));
        intent.putExtra("hdbm", StringUtil.setNulltonullstr(hdbm));
        intent.putExtra("name", StringUtil.setNulltonullstr(title) + hdmcStr);
        intent.putExtra("rvnm", StringUtil.setNulltonullstr(title));
        intent.putExtra("hdmc", StringUtil.setNulltonullstr(hdmcStr));
        intent.putExtra("cityid", StringUtil.setNulltonullstr(cityid));
        intent.putExtra("areaid", StringUtil.setNulltonullstr(areaid));
        intent.putExtra("townid", StringUtil.setNulltonullstr(townid));
        intent.putExtra("villid", StringUtil.setNulltonullstr(villid));
        intent.putExtra("riverlx", StringUtil.setNulltonullstr(riverlx));

        intent.putExtra("taskid", Const.taskId);

        startActivity(intent);
    }


    /**
     * 请求暂停或恢复行为
     */
    private void pauseOrGoRequest() {

        if (Const.taskStatus.equals("1")) {//暂停
            // A pause sends the coordinates of the last accepted track point. The request is
            // therefore refused until at least one point has been recorded since the last start or
            // continue, because both reset lastpoint.
            if (lastpoint != null) {

                showProgress();
                Const.isPausing = true;
                getPresenter().pauseTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()), "" + Const.inspTotalSecs, "" + Const.inspTotalMeters, "" + lastpoint.longitude, "" + lastpoint.latitude, "pause");
            } else {
                showToast("当前定位精度较低，无法暂停");
            }

        } else if (Const.taskStatus.equals("3")) {//恢复
            showProgress();
            // Continue sends no position. conTask handles the response.
            getPresenter().continueTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()), "pause");
        } else {
            showToast("巡查状态出现错误");
        }
    }

    /**
     * 请求结束任务行为
     */
    private void endTaskRequest() {
        // Offers three outcomes. Confirm goes straight to the daily record, the middle button only
        // closes the dialog, and delete discards the task through the presenter, with the result
        // arriving in deleteTask.
        DialogUtil.riverBackDialog(this, "确认", "确定结束当前巡查任务吗\n", "结束巡查", "继续巡查", new IThreeTipDialogListener() {
            @Override
            public void confirm(View v) {

                dailyWeather = tvWeather.getText().toString();
                dailyTime = "" + Const.inspTotalSecs;
                dailyLength = "" + Const.inspTotalMeters;
                dailytvHlmc = tvHlmc.getText().toString();
                dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
                dailyId = StringUtil.setNulltonullstr(Const.taskId);

                Intent intent = new Intent(context, DaiylRecordEditActivity.class);
                intent.putExtra("autorecord", "1");
                intent.putExtra("title", dailytvHlmc + dailyHdmc + new SimpleDateFormat("MM月dd日").format(new Date()) + "巡查");
                intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了" + dailytvHlmc + dailyHdmc + "，巡查里程" + tvZjl.getText() + "，历时" + TimeUtil.transformStr(Long.valueOf(dailyTime)));

                intent.putExtra("taskId", Const.taskId);
                intent.putExtra("hdbm", hdbm);
                intent.putExtra("dailyTime", dailyTime);
                // Taken from the displayed text with the unit stripped, for example "112.50米"
                // becomes "112.50". getTrackValid instead sends the raw total.
                intent.putExtra("dailyLength", tvZjl.getText().toString().replace("米", ""));

                // The end position is the last recorded track point. If nothing was recorded, it
                // is the latest fix.
                if (Const.inspTrackList.size() > 0) {
                    LatLng myLatLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);

                    intent.putExtra("lttd", "" + myLatLng.latitude);
                    intent.putExtra("lgtd", "" + myLatLng.longitude);
                } else {
                    intent.putExtra("lttd", "" + dlttd);
                    intent.putExtra("lgtd", "" + dlgtd);
                }
                intent.putExtra("endTime", df.format(new Date()));
                intent.putExtra("stand", "1");
                startActivity(intent);

            }

            @Override
            public void cancle(View v) {

            }

            @Override
            public void delete(View v) {
                showProgress();
                getPresenter().deleteTask(Const.taskId, "delete");
            }
        });

    }

    /**
     * 检查网络状态并提示
     */
    private void checkNetStateOrStart() {
        if (!NetStateUtil.hasNetWorkConnection(this)) {
            DialogUtil.showGPSNoticeDialog(this, "当前无可用网络\n请检查网络设置", null);
        } else {
            // Wi-Fi starts the task at once; mobile data first asks the user to confirm, because
            // of the data cost.
            if (!NetStateUtil.hasWifiConnection(this) && NetStateUtil.hasNetWorkConnection(this)) {
                DialogUtil.TaskDialog(this, "流量提醒", "正在使用移动网络，将产生流量", "继续巡查", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        startTaskRequest();
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            } else {
                startTaskRequest();
            }
        }
    }

    /**
     * 开启任务进度
     */
    private void startTaskRequest() {
        // A task can start only when none is active, no reach is bound in Const and no start
        // request is pending. It also needs a fix, whose coordinates are kept as the start point.
        if (TextUtils.isEmpty(Const.taskId) && !isStartingTask && TextUtils.isEmpty(Const.rvReachCode)) {
            if (point != null) {
                DialogUtil.showProcessDialog(context);
                isStartingTask = true;
                startLg = point.longitude;
                startLt = point.latitude;

                showProgress();
                isStartingTask = true;
                String starttime = df.format(new Date());
                getPresenter().startTask("1", rvcode, hdbm, tvWeather.getText().toString(), starttime, "", "" + startLg, "" + startLt, "checkstart");
            } else {
                DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
            }
        }
    }

    /**
     * 地图归位事件
     */
    private void autoMoveMap() {
        // Undoes the follow-without-centering mode set by onFling and onScroll. The address bar
        // turns back into a plain label until the next gesture.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);
        myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
        if (!TextUtils.isEmpty(strAddress)) {
            tvAddress.setText(strAddress);
        } else {
            tvAddress.setText("正在获取定位信息...");
        }
        tvAddress.setClickable(false);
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
    public void getResult(PutLocatePointResult data) {
        // Status "-1" opens the exit dialog. Status "0" is only logged.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (data.status.equals("0")) {
                LogUtil.printI("inspectionPage", "上传失败，保存至数据库");
            }
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();

        // Clears every pending-request flag so the user can retry after an error, including
        // restarting the clock that a pending pause stopped.
        if (isGettingEve) {
            isGettingEve = false;
        }
        isStartingTask = false;
        Const.isPausing = false;
    }


    @Override
    public void startTask(startResult data) {
        dismissProgress();
        isStartingTask = false;
        // Status "-1" opens the exit dialog. Status "0" turns recording off and hides the
        // controls. Any other status is success: the task's identity goes into Const, so the
        // location service and later screens can see it, and the river validity check is
        // requested.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "出错了", data.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else {
            showView(true);
            Const.IsRecordTrack = true;
            // Cleared so that no point from an earlier task is treated as the previous point of
            // this one.
            Const.inspLastPoint = null;
            Const.taskStatus = "1";
            Const.taskId = data.taskid;
            Const.rvName = title;
            Const.rvCode = rvcode;
            Const.rvReachCode = hdbm;
            Const.rvReachName = hdmcStr;
            Const.rvLength = rvlength;

            getPresenter().getRiverValid(data.taskid, hdbm, "RiverValid");

            if (mediaPlayerStart != null) {
                mediaPlayerStart.start();
            }
        }
    }

    @Override
    public void pauseTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {

            // Marks the last stored point as the end of a segment. Example: states ["","",""]
            // become ["","","1"], and drawLine then closes the line at that point instead of
            // joining it to the first point after the continue.
            if (Const.inspTrackStateList.size() > 0) {
                Const.inspTrackStateList.set(Const.inspTrackStateList.size() - 1, "1");
            }
            // The first fix after the continue will start a new polyline and add no distance.
            lastpoint = null;
            Const.IsRecordTrack = false;
            Const.taskStatus = "3";
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);

            showToast("已暂停");

            ivEventReport.setVisibility(View.VISIBLE);
            if (mediaPlayerPause != null) {
                mediaPlayerPause.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
        // Runs on every outcome, so the clock resumes if the pause was refused.
        Const.isPausing = false;
    }

    @Override
    public void conTask(stopResult result) {
        DialogUtil.hideDialog();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            // As with a pause, the next fix starts a fresh line instead of bridging the gap walked
            // while paused.
            lastpoint = null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            showToast("已恢复上次巡查任务");
            ivEventReport.setVisibility(View.VISIBLE);

            if (mediaPlayerContinue != null) {
                mediaPlayerContinue.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
    }

    @Override
    public void stopTask(stopResult result) {
        DialogUtil.hideDialog();
    }


    private void stopService() {
        // Each service is stopped by its action, and only when LocationService.isServiceRunning
        // reports it as running.
        if (LocationService.isServiceRunning(
                "com.cylario.sdxhy.service.LocationHelperService")) {
            Intent end = new Intent();
            end.setAction("com.cylario.locationhelperservice");
            end.setPackage(getPackageName());
            stopService(end);
        }
        if (LocationService.isServiceRunning(
                "com.cylario.sdxhy.service.LocationService")) {
            Intent end = new Intent();
            end.setAction("com.cylario.locationservice");
            end.setPackage(getPackageName());
            stopService(end);
        }
    }

    @Override
    public void deleteTask(stopResult result) {
        dismissProgress();
        // On success the server has dropped the task. The stored totals, the service and all task
        // state in Const are then cleared before the screen closes, so the next session starts
        // empty.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {

            if (mediaPlayerStop != null) {
                mediaPlayerStop.start();
            }
            SPUtil.putAndApply(context, userName + "KillTime", "");
            SPUtil.putAndApply(context, userName + "KillLength", "");

            stopService();

            Const.rvReachCode = "";
            Const.inspTrackList.clear();
            Const.inspTrackStateList.clear();
            Const.inspStartTime = "";
            Const.inspTotalSecs = 0;
            Const.inspTotalMeters = 0;

            Const.IsRecordTrack = false;
            Const.taskStatus = "";
            Const.toBackgroundDate = null;
            Const.taskId = "";
            lastpoint = null;

            finish();
        } else {
            showToast(result.message);
        }
    }


    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        // rCode 1000 is the AMap search success code. Any failure or empty result falls back to a
        // fixed weather text.
        if (rCode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();// 获取实时天气

                tvWeather.setText(weatherlive.getWeather());
                LogUtil.printE("天气", weatherlive.getWeather());

            } else {
                tvWeather.setText("多云");
            }
        } else {
            tvWeather.setText("多云");
        }
        // Caching the text in Const lets setFirstShow skip later weather searches.
        Const.weather = tvWeather.getText().toString();

    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    @Override
    public void getProcessingpoint(GetProcessingPointResult data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (data.status.equals("1")) {

                // Parses each row's coordinates with parseDouble. Status "0" rows get the first
                // icon and snippet "event", all other rows get "event2", and each marker carries
                // the row id for the info-window click.
                rowsEntities = data.rows;
                if (rowsEntities.size() > 0) {
                    for (int i = 0; i < rowsEntities.size(); i++) {
                        double lttd = Double.parseDouble(rowsEntities.get(i).lttd);
                        double lgtd = Double.parseDouble(rowsEntities.get(i).lgtd);
                        String eventname = rowsEntities.get(i).eventname;
                        LatLng latLng = new LatLng(lttd, lgtd);
                        Marker marker = myMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(StringUtil.setNulltonullstr(rowsEntities.get(i).status).equals("0") ? R.drawable.icon_event_none : R.drawable.icon_event_doing))
                                .title(eventname)
                                .snippet(StringUtil.setNulltonullstr(rowsEntities.get(i).status).equals("0") ? "event" : "event2"));

                        marker.setObject(rowsEntities.get(i).id);
                    }
                }

                if (data.list.size() > 0) {
                    for (int i = 0; i < data.list.size(); i++) {
                        // Each entry from data.list becomes a HandPhotoBean row attached to a
                        // "zan" marker, which is why the info-window click skips that snippet.
                        HandPhotoBean.RowsBean bean = new HandPhotoBean.RowsBean();
                        bean.xingming = data.list.get(i).xingming;
                        bean.address = data.list.get(i).address;
                        bean.createtime = data.list.get(i).createtime;
                        bean.decription = data.list.get(i).decription;
                        bean.photoArrays = data.list.get(i).photoArrays;
                        bean.id = data.list.get(i).id;

                        double lttd = Double.parseDouble(data.list.get(i).lttd);
                        double lgtd = Double.parseDouble(data.list.get(i).lgtd);
                        LatLng latLng = new LatLng(lttd, lgtd);
                        Marker marker = myMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_zan))
                                .title(StringUtil.setNulltostr(data.list.get(i).decription))
                                .snippet("zan"));
                        marker.setObject(bean);
                    }
                }
            }
        }
    }

    @Override
    public void getRiverData(RiverJson data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (data.status.equals("1")) {
                // data.point holds lines, and each line holds [x, y] pairs. Index 1 is the
                // latitude and index 0 the longitude, so ["117.1","36.6"] becomes LatLng(36.6,
                // 117.1).
                for (int i = 0; i < data.point.size(); i++) {
                    List<LatLng> latLngs = new ArrayList<>();
                    for (int j = 0; j < data.point.get(i).size(); j++) {
                        latLngs.add(new LatLng(Double.valueOf(data.point.get(i).get(j).get(1)), Double.valueOf(data.point.get(i).get(j).get(0))));
                    }
                    drawRiverLine(latLngs);
                }
                //河流信息书写
                if (data.point.size() > 0) {
                    // Start and end markers come from hdBean rather than from the line points, and
                    // use snippets "起点" and "终点", which onMarkerClick lets open an info window.
                    if (data.point.get(0).size() > 0) {
                        myMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(data.hdBean.starty), Double.valueOf(data.hdBean.startx)))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_start))
                                .anchor(0.5f, 1f)
                                .title(StringUtil.setNulltonullstr(data.hdBean.rvnm) + "起点")
                                .snippet("起点"));
                        myMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(data.hdBean.endy), Double.valueOf(data.hdBean.endx)))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_end))
                                .anchor(0.5f, 1f)
                                .title(StringUtil.setNulltonullstr(data.hdBean.rvnm) + "终点")
                                .snippet("终点"));
                    }

                    LatLng rivreLable = new LatLng(Double.valueOf(data.point.get(data.point.size() / 2).get(data.point.get(data.point.size() / 2).size() / 2).get(1)), Double.valueOf(data.point.get(data.point.size() / 2).get(data.point.get(data.point.size() / 2).size() / 2).get(0)));
                    myMap.addMarker(new MarkerOptions()
                            .position(rivreLable)
                            .icon(BitmapDescriptorFactory.fromView(getMyView(StringUtil.setNulltonullstr(data.hdBean.rvnm) + StringUtil.setNulltonullstr(data.hdBean.hdmc)))));
                }

            }
        }
    }

    protected View getMyView(String val) {
        // This view is only rendered into the label marker's bitmap; it is never added to the
        // layout.
        View view = getLayoutInflater().inflate(R.layout.popwindow_mark_riverlable, null);
        TextView tv_val = (TextView) view.findViewById(R.id.name);
        tv_val.setText(val);
        return view;
    }

    @Override
    public void getRiverValid(RiverValid data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (data.status.equals("1")) {
                // The server's message is shown only when param.img is "0" and info is non-empty;
                // in every other case the result is silent.
                if (TextUtils.equals("0", StringUtil.setNulltonullstr(data.param.img)) && !TextUtils.isEmpty(data.param.info)) {
                    DialogUtil.showNoticeDialog(context, "", data.param.info, null);
                }
            }
        }
    }

    @Override
    public void getTrackValid(TrackValid data) {
        dismissProgress();
        // Result of the track check that runs when the user ends from the back dialog. Status "-2"
        // means the track is too short and only offers to discard. Status "1" builds the daily
        // record from the same snapshot as endTaskRequest, with the raw meter total.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else if (data.status.equals("-2")) {
            DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡查里程太短", "丢弃", "继续", new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    showProgress();
                    getPresenter().deleteTask(Const.taskId, "delete");

                }

                @Override
                public void cancle(View v) {

                }
            });
        } else if (data.status.equals("1")) {
            dailyWeather = tvWeather.getText().toString();
            dailyTime = "" + Const.inspTotalSecs;
            dailyLength = "" + Const.inspTotalMeters;
            dailytvHlmc = tvHlmc.getText().toString();
            dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
            dailyId = StringUtil.setNulltonullstr(Const.taskId);

            Intent intent = new Intent(context, DaiylRecordEditActivity.class);
            intent.putExtra("autorecord", "1");
            intent.putExtra("title", dailytvHlmc + dailyHdmc + new SimpleDateFormat("MM月dd日").format(new Date()) + "巡查");
            intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了" + dailytvHlmc + dailyHdmc + "，巡查里程" + tvZjl.getText() + "，历时" + TimeUtil.transformStr(Long.valueOf(dailyTime)));

            intent.putExtra("taskId", Const.taskId);
            intent.putExtra("hdbm", hdbm);
            intent.putExtra("dailyTime", dailyTime);
            intent.putExtra("dailyLength", dailyLength);

            if (Const.inspTrackList.size() > 0) {
                LatLng myLatLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);

                intent.putExtra("lttd", "" + myLatLng.latitude);
                intent.putExtra("lgtd", "" + myLatLng.longitude);

                intent.putExtra("endTime", df.format(new Date()));

                // A standard of "1" goes straight to the record with stand "1". Any other value
                // asks first: continuing changes nothing, and ending sends stand "2".
                if (TextUtils.equals("1", data.standard)) {
                    intent.putExtra("stand", "1");
                    startActivity(intent);
                } else {
                    DialogUtil.TaskDialog(this, "确认", "当前巡查轨迹与实际偏差较大是否继续巡查", "继续巡查", "结束巡查", new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {

                        }

                        @Override
                        public void cancle(View v) {
                            intent.putExtra("stand", "2");
                            intent.putExtra("taskId", Const.taskId);
                            startActivity(intent);

                        }
                    });
                }
            } else {
                // A successful check with no stored points cannot produce an end position, so only
                // discarding is offered.
                DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡查里程太短", "丢弃", "继续", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        showProgress();
                        getPresenter().deleteTask(Const.taskId, "delete");

                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        }
    }

    /**
     * Set only after an image downloads successfully. reUploadHeadImg and onAccreditSucceed read
     * it.
     */
    private String headURL = "";
    private String dxzqh = "";
    /**
     * Latest fix as strings, written by onEventMainThread and empty until the first fix.
     * showAction, endTaskRequest and the nearby-point queries read them.
     */
    private String dlttd = "";
    private String dlgtd = "";
    private String daddr = "";

    @Override
    public void getDisVerAndHeadUrl(FaceReqBean data) {
        dismissProgress();
        isStartingTask = false;
        // Answers whether the user may start. Status "-2" with sfkqxh "0" only shows xhts and
        // stops. Otherwise the user may continue, with standard "2". Any remaining status
        // continues with standard "1". Each path that continues goes through the face check in
        // isNeedFaceDetc.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "", data.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else if (data.status.equals("-2")) {
            if (TextUtils.equals(data.faceParam.sfkqxh, "0")) {
                DialogUtil.showNoticeDialog(this, "", data.faceParam.xhts, null);
            } else {
                DialogUtil.TaskDialog(this, "确认", data.faceParam.xhts, "继续开始", "放弃巡查", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        //继续开始
                        standard = "2";
                        isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");

                    }

                    @Override
                    public void cancle(View v) {
                        //放弃巡查
                    }
                });
            }
        } else {
            standard = "1";
            //判断是否需要刷脸验证
            isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");
        }
    }

    @Override
    public void getNearPoint(CheckMyList data) {

    }

    /**
     * Cleared by showError; nothing shown here sets it.
     */
    private boolean isGettingEve = false;
    /**
     * Check-point markers from the last drawEventPoints call, kept so the next call can remove
     * them.
     */
    private List<Marker> checkpointMarkers = new ArrayList<>();

    @Override
    public void getNearEvent(NearHtkEventBean data) {
        dismissProgress();
        if (TextUtils.equals("1", data.status)) {
            drawEventPoints(data);
        }
    }

    private void drawEventPoints(NearHtkEventBean data) {
        // Old check points are removed first, so a refresh replaces them instead of piling up.
        // Each new marker is centered on its point, tagged "checkpoint" and carries its ListBean
        // for getInfoWindow.
        clearMarkers();
        for (int i = 0; i < data.list.size(); i++) {
            double lttd = Double.parseDouble(data.list.get(i).lttd);
            double lgtd = Double.parseDouble(data.list.get(i).lgtd);
            String eventname = data.list.get(i).rvnm;
            LatLng latLng = new LatLng(lttd, lgtd);
            Marker marker = myMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(getDraw(StringUtil.setNulltonullstr(data.list.get(i).tbType), StringUtil.setNulltonullstr(data.list.get(i).isWt))))
                    .title(eventname));
            marker.setObject(data.list.get(i));
            marker.setSnippet("checkpoint");
            checkpointMarkers.add(marker);
        }
    }

    private int getDraw(String tbType, String isWt) {
        // Type "5" is colored by isWt: "1" gives yellow, "2" gives green, and "0" or anything else
        // keeps the red default. Types "1" to "4" each have their own icon, and any other type
        // falls back to the type "1" icon.
        int i = R.drawable.ic_map_hong;
        if (TextUtils.equals("5", tbType)) {
            if (!TextUtils.equals("0", isWt)) {
                if (TextUtils.equals("1", isWt)) {
                    i = R.drawable.ic_map_huang;

                } else if (TextUtils.equals("2", isWt)) {
                    i = R.drawable.ic_map_lv;

                }
            }
        } else {
            switch (tbType) {
                case "1":
                    i = R.drawable.ic_map_2_w;
                    break;
                case "2":
                    i = R.drawable.ic_map_2_f;
                    break;
                case "3":
                    i = R.drawable.ic_map_2_y;
                    break;
                case "4":
                    i = R.drawable.ic_map_2_h;
                    break;
                default:
                    i = R.drawable.ic_map_2_w;
                    break;
            }
        }
        return i;
    }

    private void clearMarkers() {
        // Also scans the markers on screen for the "checkpoint" snippet, so check points missing
        // from the list are removed as well. The list is then emptied.
        List<Marker> mapScreenMarkers = myMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            if (TextUtils.equals("checkpoint", marker.getSnippet())) {
                marker.remove();
            }
        }
        for (int i = 0; i < checkpointMarkers.size(); i++) {
            checkpointMarkers.get(i).remove();
        }
        checkpointMarkers.clear();
        mapView.invalidate();
    }

    private void isNeedFaceDetc(String needTag, final String headUrl, String detcTip, String confidence) {
        //判断是否需要人脸比对验证
        if (TextUtils.equals(needTag, "1")) {

            faceConfidence = confidence;
            if (!TextUtils.isEmpty(detcTip)) {
                DialogUtil.startFaceDetectDialog(this, "", detcTip, "刷脸验证", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        startVertifyOrUploadHead(headUrl);
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            } else {
                startVertifyOrUploadHead(headUrl);
            }
        } else {
            showProgress();
            isStartingTask = true;
            String starttime = df.format(new Date());
            getPresenter().startTask(standard, rvcode, hdbm, tvWeather.getText().toString(), starttime, "", "" + startLg, "" + startLt, "START");
        }
    }

    private void startVertifyOrUploadHead(final String headUrl) {
        // Verification needs a head photo. With no URL the user is sent to upload one; otherwise
        // the image is downloaded and checked.
        if (TextUtils.isEmpty(headUrl)) {
            showToast(R.string.tip_upload_head_photo);
            Intent intent1 = new Intent(context, UserHeaderActivity.class);
            intent1.putExtra("userUrl", "http://www.error.com");
            startActivity(intent1);
        } else {
            download(headUrl);
        }
    }

    private void setBackService() {
        // With no task, everything is reset and the service stopped. A paused task simply closes
        // and stays in Const. A running task asks the user whether to keep recording in the
        // background or to end.
        if(TextUtils.isEmpty(Const.taskId)){
            stopService();
            Const.inspTotalMeters = 0;
            Const.inspTotalSecs = 0;
            Const.inspStartTime = "";
            Const.inspTrackList.clear();
            Const.taskStatus = "";
            Const.inspTrackStateList.clear();
            Const.toBackgroundDate = null;
            Const.IsRecordTrack = false;
            finish();
        }else{
            if (Const.taskStatus.equals("3")) {
                finish();
            } else if (Const.taskStatus.equals("1")) {
                DialogUtil.TaskDialog(this, "确认", "您要结束巡查任务吗？\n", "后台运行", "结束", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {

                        Const.IsRecordTrack = true;
                        // Stored so setTimeAndDistance can add the time spent away when the screen
                        // opens again.
                        Const.toBackgroundDate = new Date();
                        finish();
                        EventBus.getDefault().post(new RiverListActiviyBean());
                    }

                    @Override
                    public void cancle(View v) {
                        // Ending first asks the server to validate the track length. getTrackValid
                        // receives the answer.
                        getPresenter().getTrackValid(Const.taskId, "" + Const.inspTotalMeters, "TrackValid");
                    }
                });
            }
        }



    }


    /**
     * greenrobot EventBus delivers onEventMainThread on the main thread, so views can be touched
     * here. Code "0" means the session was ended outside this screen.
     */
    public void onEventMainThread(InspectionLocation inspectionLocation) {
        if (TextUtils.equals("0", inspectionLocation.code)) {
            endTask();
        } else {

            AMapLocation amapLocation = inspectionLocation.aMapLocation;
            point = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (startLoc) {
                // Only fixes flagged isWellPoint extend the track, and only once drawLine has
                // finished. The order matters: drawTrack measures from lastpoint before
                // updateTrackPointList replaces it, and updateTrackLength adds what drawTrack
                // measured. Example: lastpoint A, new point B 12.5 m away, so the line gains B,
                // the list gains B and the total grows by 12.5.
                if (inspectionLocation.isWellPoint) {
                    drawTrack();
                    updateTrackPointList(point, amapLocation.getBearing());
                    updateTrackLength();
                }
            }
            strAddress = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
            setGpsIcon(amapLocation.getGpsAccuracyStatus());
            dxzqh = "" + amapLocation.getAdCode();
            dlttd = "" + amapLocation.getLatitude();
            dlgtd = "" + amapLocation.getLongitude();
            daddr = "" + amapLocation.getAddress();

            // Runs after dlttd and dlgtd are assigned, because the first nearby query reads them.
            setFirstShow(amapLocation);
        }

    }

    /**
     * Returns a new list holding the same LatLng objects in the same order.
     */
    List<LatLng> setList(List<LatLng> list) {
        List<LatLng> l = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            l.add(list.get(i));
        }
        return l;
    }

    private void endTask() {
        if (mediaPlayerStop != null) {
            mediaPlayerStop.start();
        }
        stopService();
        // Keeps onResume from clearing the map, so the end marker and the drawn track stay
        // visible.
        stopTask = true;
        SPUtil.putAndApply(context, userName + "KillTime", "");
        SPUtil.putAndApply(context, userName + "KillLength", "");

        stopService();

        Const.rvReachCode = "";
        Const.rvCode = "";
        // The last point is read before the list is cleared, because it becomes the end marker.
        LatLng endPoint = Const.inspTrackList.size() > 0 ? Const.inspTrackList.get(Const.inspTrackList.size() - 1) : null;
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspStartTime = "";
        Const.inspTotalSecs = 0;
        Const.inspTotalMeters = 0;
        Const.IsRecordTrack = false;
        Const.taskStatus = "";
        Const.toBackgroundDate = null;
        Const.inspLastPoint = null;

        strAddress = "";

        lastpoint = null;
        Const.taskId = "";

        showToast("巡查已结束");
        // Both the controls and the start button are hidden, so a new task cannot begin on this
        // screen.
        ivEventReport.setVisibility(View.INVISIBLE);
        linOperate.setVisibility(View.INVISIBLE);
        linInspInfo.setVisibility(View.VISIBLE);
        tvStart.setVisibility(View.INVISIBLE);

        if (endPoint != null) {
            myOriginEndMarker = myMap.addMarker(new MarkerOptions()
                    .position(endPoint)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
            myOriginEndMarker.setInfoWindowEnable(false);
        }
    }

    private void initLocatInfo(AMapLocation amapLocation) {
        // Fills point and strAddress from a fix without drawing anything or touching the track.
        point = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

        strAddress = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();


    }

    private void setFirstShow(AMapLocation amapLocation) {
        // Only the first fix after the screen is created is handled here: it loads nearby check
        // points, starts the weather search if no cached text exists, and centers the camera.
        if (firstshow) {
            point = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

            getPresenter().getNearAf(dlgtd, dlttd, dlgtd, dlttd, "2", "getNearAf");

            if (!TextUtils.isEmpty(strAddress)) {
                tvAddress.setText(strAddress);
            }
            if (TextUtils.isEmpty(Const.weather)) {
                WeatherSearchQuery mquery = new WeatherSearchQuery(amapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2
                WeatherSearch mweathersearch = new WeatherSearch(this);
                mweathersearch.setOnWeatherSearchListener(this);
                mweathersearch.setQuery(mquery);
                mweathersearch.searchWeatherAsyn(); //异步搜索
            } else {
                tvWeather.setText(Const.weather);
            }

            myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            firstshow = false;
        }
    }

    private void drawTrack() {
        if (lastpoint != null) {
            // calculateLineDistance returns meters between the two points.
            float dis = AMapUtils.calculateLineDistance(lastpoint, point);
            initPolyline(point);
            distance = dis;
        } else {

            initPolyline(point);

            // The start marker is placed only when the stored track is empty and no marker exists,
            // so the first point after a continue does not add a second one.
            if (Const.inspTrackList.size() == 0 && myOriginStartMarker == null) {
                myOriginStartMarker = myMap.addMarker(new MarkerOptions()
                        .position(point)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
                myOriginStartMarker.setInfoWindowEnable(false);
            }

            distance = 0;
        }
    }

    private void updateTrackPointList(LatLng mypoint, float bear) {
        lastpoint = mypoint;

        Const.inspLastPoint = lastpoint;
        Const.inspLastBear = bear;

        // The two Const lists grow together, so their indexes line up; drawLine reads the state at
        // the same index as each point. "" marks an ordinary point, and pauseTask later changes
        // the last one to "1".
        Const.inspTrackList.add(lastpoint);
        Const.inspTrackStateList.add("");

    }


    private void initPolyline(LatLng mcurrent) {
        // With no previous point, a new PolylineOptions starts and the old polyline stays on the
        // map as a finished segment. A single point draws nothing, and the line appears when the
        // second point arrives: [P1] draws nothing, [P1, P2] calls addPolyline. Later points
        // update it through setPoints.
        if (lastpoint == null) {
            mpolyline = null;
            myPolyoptions = new PolylineOptions();
            myPolyoptions.width(30.0f);
            myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
            myPolyoptions.add(mcurrent);
            if (myPolyoptions.getPoints().size() > 1) {
                if (mpolyline != null) {
                    mpolyline.setPoints(myPolyoptions.getPoints());
                } else {
                    mpolyline = myMap.addPolyline(myPolyoptions);
                }

            }
        } else {
            // drawLine sets lastpoint only after building myPolyoptions from the final segment, so
            // myPolyoptions exists whenever this branch runs after a rebuild.
            myPolyoptions.add(mcurrent);
            if (myPolyoptions.getPoints().size() > 1) {
                if (mpolyline != null) {
                    mpolyline.setPoints(myPolyoptions.getPoints());
                } else {
                    mpolyline = myMap.addPolyline(myPolyoptions);
                }
            }
        }
    }


    /**
     * 更新行走距离
     */
    private void updateTrackLength() {
        // Example: 100.00 + 12.5 shows "112.50米".
        Const.inspTotalMeters += distance;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String las = decimalFormat.format(Const.inspTotalMeters);
        LogUtil.printE("巡查里程", las);

        // Checked because the bound view can be null once onDestroy has unbound the views.
        if (tvZjl != null) {
            tvZjl.setText(las + "米");
        }


    }


    private void setGpsIcon(int gpsAccuracyStatus) {
        if (ivGps != null) {
            // Values other than 0, 1 and -1 leave the current icon unchanged.
            if (gpsAccuracyStatus == 0) {
                ivGps.setImageResource(R.drawable.gps_two);

            } else if (gpsAccuracyStatus == 1) {
                ivGps.setImageResource(R.drawable.gps_three);
            } else if (gpsAccuracyStatus == -1) {
                ivGps.setImageResource(R.drawable.gps_one);
            }
        }
    }


    @Override
    public View getInfoWindow(final Marker marker) {

        View view;
        // Check-point markers get a detail window with two tap areas: the content opens the detail
        // screen for the marker's tbType, and the other area starts navigation. Every other marker
        // that reaches here gets a single button that navigates to it.
        if (TextUtils.equals("checkpoint", marker.getSnippet())) {
            view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_clear, null);
            final TextView name = ((TextView) view.findViewById(R.id.name));

            final TextView time = ((TextView) view.findViewById(R.id.time));
            final TextView xh = ((TextView) view.findViewById(R.id.xh));
            final TextView xzqh = ((TextView) view.findViewById(R.id.xzqh));
            final TextView dis = ((TextView) view.findViewById(R.id.dis));

            final LinearLayout linContent = view.findViewById(R.id.lin_content);
            final LinearLayout linDh = view.findViewById(R.id.lin_dh);


            final NearHtkEventBean.ListBean nearAfEventBean = (NearHtkEventBean.ListBean) marker.getObject();
            name.setText(marker.getTitle());
            time.setText(StringUtil.setNulltostr(nearAfEventBean.wttime));
            xh.setText("序号：" + StringUtil.setNulltostr(nearAfEventBean.xh));
            xzqh.setText(StringUtil.setNulltostr(nearAfEventBean.xzqhnm));
            dis.setText("距您约" + StringUtil.setNulltostr(nearAfEventBean.distaStr));

            linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Types "1" to "5" each open their own detail screen. Type "4" alone sends an
                    // empty checkType, and any other type does nothing.
                    if (TextUtils.equals("1", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(context, CheckQwDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(context, CheckAfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType","2");
                        startActivity(intent);
                    } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(context, CheckYgDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType","2");
                        startActivity(intent);
                    } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(context, CheckHfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType","");
                        startActivity(intent);
                    } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(context, CheckXzDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType","2");
                        startActivity(intent);
                    }
                }
            });

            linDh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, StringUtil.setNulltostr(nearAfEventBean.addr));
                }
            });
        } else {

            view = LayoutInflater.from(this).inflate(R.layout.popwindow_centermark_clear, null);
            TextView name = ((TextView) view.findViewById(R.id.name));
            name.setText("去这里");
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String slttd = StringUtil.setNulltoIntstr(marker.getPosition().latitude + "");
                    String slgtd = StringUtil.setNulltoIntstr(marker.getPosition().longitude + "");
                    String saddr = StringUtil.setNulltostr(marker.getTitle());
                    showAction(slttd, slgtd, saddr);
                }
            });
        }

        // render is an empty hook, so the view is returned as built above.
        if (marker != null) {
            render(marker, view);
        }

        return view;
    }

    private String getTxt(String s) {
        // Maps a type code from "1" to "6" to its label; any other code gives "".
        String s1 = "";
        switch (s) {
            case "1":
                s1 = "清违";
                break;
            case "2":
                s1 = "暗访";
                break;
            case "3":
                s1 = "监管";
                break;
            case "4":
                s1 = "合法";
                break;
            case "5":
                s1 = "自查";
                break;
            case "6":
                s1 = "跟踪";
                break;

        }
        return s1;
    }

    /**
     * getInfoWindow always returns a full view, so the contents-only variant is never needed.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {
    }

    @Override
    public void onDoubleTap(float v, float v1) {

    }

    @Override
    public void onSingleTap(float v, float v1) {

    }

    @Override
    public void onFling(float v, float v1) {
        // Stops the camera from snapping back to the location icon while the user pans. The
        // address bar becomes a tap target that calls autoMoveMap.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }


    @Override
    public void onScroll(float v, float v1) {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    @Override
    public void onLongPress(float v, float v1) {

    }

    @Override
    public void onDown(float v, float v1) {
    }

    @Override
    public void onUp(float v, float v1) {

    }

    @Override
    public void onMapStable() {

    }

    /**
     * Set when a marker opens its window and read by the map-click handler.
     */
    private long lastClickTime = 0;

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes every marker tap, which suppresses the default window. Only
        // check points and the river start and end markers open one, so event and "zan" markers
        // never show a window from a tap.
        if (TextUtils.equals("checkpoint", marker.getSnippet()) || TextUtils.equals("起点", marker.getSnippet()) || TextUtils.equals("终点", marker.getSnippet())) {
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // The back key goes through the same choice as the back button. The event is always
        // consumed, so the screen closes only when setBackService finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackService();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        if (!stopTask) {
            // The map is cleared and the track rebuilt from Const, because another screen or the
            // background service may have changed the shared state. The river line and nearby
            // points are then requested again, since clear() removed them.
            myMap.clear();
            drawLine();

            // TextUtils.isEmpty is true for null, so a null task id becomes "".
            if (TextUtils.isEmpty(Const.taskId)) {
                Const.taskId = "";
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
                }
            }, 1000);

            getPresenter().getNearAf(dlgtd, dlttd, dlgtd, dlttd, "2", "getNearAf");

        }
        super.onResume();
        mapView.onResume();
    }


    private void drawLine() {
        // Rebuilds the polylines from the Const lists. A point with state "1" closes its segment
        // into a separate line. The final run of "" points becomes myPolyoptions and mpolyline so
        // new fixes extend it. Example: states ["","","1","",""] give one line from points 0–2 and
        // a live line from points 3–4.
        startLoc = false;

        if (Const.inspTrackList.size() > 0) {
            List<LatLng> segmentLat = new ArrayList<>();

            myOriginStartMarker = myMap.addMarker(new MarkerOptions()
                    .position(Const.inspTrackList.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
            myOriginStartMarker.setInfoWindowEnable(false);

            for (int i = 0; i < Const.inspTrackList.size(); i++) {

                String state = Const.inspTrackStateList.get(i);


                if (TextUtils.isEmpty(state)) {

                    segmentLat.add(Const.inspTrackList.get(i));

                    if (i == (Const.inspTrackList.size() - 1)) {

                        myPolyoptions = new PolylineOptions();
                        myPolyoptions.width(30.0f);
                        myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                        myPolyoptions.addAll(segmentLat);
                        mpolyline = myMap.addPolyline(myPolyoptions);
                        segmentLat.clear();

                    }

                } else {

                    segmentLat.add(Const.inspTrackList.get(i));

                    PolylineOptions options = new PolylineOptions();
                    options.width(30.0f);
                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                    options.addAll(segmentLat);
                    myMap.addPolyline(options);

                    segmentLat.clear();

                }
            }


            // Only a running task ("1") whose last stored point is not a pause end continues from
            // it, so the next fix extends the line and its distance is counted from there. A paused
            // task, or one resumed with no new point yet, leaves lastpoint null so its next point
            // starts a new line.
            if (TextUtils.equals("1", Const.taskStatus) && TextUtils.isEmpty(Const.inspTrackStateList.get(Const.inspTrackStateList.size() - 1))) {
                lastpoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);//继续任务的初始点
                Const.inspLastPoint  = lastpoint;
            }
            startLoc = true;
        } else {
            startLoc = true;
        }
    }

    private void drawRiverLine(List<LatLng> latLngs) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // River lines use the chart color at width 20, separate from the textured 30-wide track.
        polylineOptions.width(20.0f);
        polylineOptions.color(getResources().getColor(R.color.chart));
        polylineOptions.addAll(latLngs);

        myMap.addPolyline(polylineOptions);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.printE("EEEEE", "页面stop");
    }

    @Override
    protected void onDestroy() {

        // Cancelling the task and timer stops the ticks, so the handler is not posted to after the
        // views are unbound.
        if (myTtask != null) {
            myTtask.cancel();
            myTtask = null;
        }
        if (myTimer != null) {
            myTimer.cancel();
            myTimer.purge();
            myTimer = null;
        }
        // stop(), reset() and release() are called on each player in the list. Their fields are
        // cleared afterwards so nothing plays them again.
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                mediaList.get(i).stop();
                mediaList.get(i).reset();
                mediaList.get(i).release();
            }
        }

        // The stop cue may still be playing as the screen closes, so it is released once it ends.
        if (mediaPlayerStop != null && mediaPlayerStop.isPlaying()) {
            mediaPlayerStop.setOnCompletionListener(MediaPlayer::release);
        } else if (mediaPlayerStop != null) {
            mediaPlayerStop.release();
        }
        mediaPlayerStart = null;
        mediaPlayerPause = null;
        mediaPlayerContinue = null;


        // mapView.onDestroy must run before unbind, because ButterKnife's unbind sets the bound
        // view fields to null.
        mapView.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Holds the single face feature extracted from the head image; detectSrc clears it before
     * adding a new one.
     */
    List<AFR_FSDKFace> srcList = new ArrayList<>();

    private void download(final String url) {
        showProgress();
        // The photo folder is emptied first, so only the newly downloaded head image is left
        // there.
        final File myFile = new File(Environment.getExternalStorageDirectory(), "DCIM" + FileUtils.PATH_PHOTOGRAPH);//为你当前需要删除的文件夹
        FileUtils.DeleteFile(myFile);

// 这是获取到图片资源
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 你对图片的处理方式
                FileOutputStream ostream = null;
                String imageName = System.currentTimeMillis() + ".png";
                // The head image is written to a new file named after the current time, as a JPEG
                // at quality 20.
                File file = FileUtils.getDCIMFile(FileUtils.PATH_PHOTOGRAPH, imageName);
                try {
                    ostream = new FileOutputStream(file);
                    //如果你获取到的是一个Drawable对象 可以这样做
                    Bitmap bitmap = BitmapUtil.drawableToBitmap(resource);

                    //然后将bitmap压缩成文件
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, ostream);
                    ostream.close();
                    //图片的路径就是 file中的路径
                    urlpath = file.getPath();

                    LogUtil.printE("dowload", "图片下载至:" + file);
                    headURL = url;

                    // The result goes back through the handler, which either starts detection or
                    // reports the failure. Any exception, and Glide's own load failure, post
                    // MSG_DOWN_ERROR.
                    Message msg = new Message();
                    msg.what = MSG_DOWN_DONE;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = MSG_DOWN_ERROR;
                    handler.sendMessage(msg);
                } finally {
                    if (ostream != null) {
                        try {
                            ostream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Message msg = new Message();
                msg.what = MSG_DOWN_ERROR;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Runs both face engines on a new thread and reports only through handler messages. If
     * detection will not start, it reports FD_ERROR and stops. More than one face, no face, or a
     * failed feature extraction each send their own message. Exactly one face with a feature
     * stores it in srcList and posts the cropped face bitmap with MSG_EVENT_REG. Both engines are
     * uninitialized before the thread ends.
     */
    void detectSrc(final String myImgPath) {

        Thread myT = new Thread(new Runnable() {
            @Override
            public void run() {
                AFD_FSDKEngine engine = new AFD_FSDKEngine();
                AFD_FSDKVersion version = new AFD_FSDKVersion();
                List<AFD_FSDKFace> result = new ArrayList<>();
                AFD_FSDKError err = engine.AFD_FSDK_InitialFaceEngine(FaceDB.appid, FaceDB.fd_key, AFD_FSDKEngine.AFD_OPF_0_HIGHER_EXT, 16, 5);
                if (err.getCode() != err.MOK) {
                    Message reg = Message.obtain();
                    reg.what = MSG_EVENT_FD_ERROR;
                    reg.arg2 = err.getCode();
                    handler.sendMessage(reg);
                    return;
                }
                engine.AFD_FSDK_GetVersion(version);
                // The image is converted to NV21, because detection and feature extraction both
                // read that format.
                Bitmap mBitmap = FaceDB.decodeImage(myImgPath);
                byte[] data = FaceDB.ConvertBitmapNV21(mBitmap);
                err = engine.AFD_FSDK_StillImageFaceDetection(data, mBitmap.getWidth(), mBitmap.getHeight(), AFD_FSDKEngine.CP_PAF_NV21, result);


                LogUtil.printE("arcsoft", "AFD_FSDK_StillImageFaceDetection =" + err.getCode() + ",faceNum=" + result.size());
                if (result.size() > 1) {
                    Message reg = Message.obtain();
                    reg.what = MSG_EVENT_FD_NUMS;
                    handler.sendMessage(reg);
                    err = engine.AFD_FSDK_UninitialFaceEngine();
                    LogUtil.printE("arcsoft", "AFD_FSDK_UninitialFaceEngine =" + err.getCode());
                } else {
                    if (!result.isEmpty()) {
                        AFR_FSDKEngine engine1 = new AFR_FSDKEngine();
                        AFR_FSDKVersion version1 = new AFR_FSDKVersion();
                        AFR_FSDKError error1 = engine1.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key);
                        LogUtil.printE("com.arcsoft", "AFR_FSDK_InitialEngine = " + error1.getCode());
                        if (error1.getCode() != error1.MOK) {
                            Message reg = Message.obtain();
                            reg.what = MSG_EVENT_FR_ERROR;
                            reg.arg2 = error1.getCode();
                            handler.sendMessage(reg);
                        }
                        error1 = engine1.AFR_FSDK_GetVersion(version1);
                        LogUtil.printE("com.arcsoft", "FR=" + version.toString() + "," + error1.getCode());
                        AFR_FSDKFace result1 = new AFR_FSDKFace();
                        // The feature is taken from the first face's rectangle and angle, which is
                        // the only face, since more than one face was rejected above.
                        error1 = engine1.AFR_FSDK_ExtractFRFeature(data, mBitmap.getWidth(), mBitmap.getHeight(), AFR_FSDKEngine.CP_PAF_NV21, new Rect(result.get(0).getRect()), result.get(0).getDegree(), result1);
                        LogUtil.printE("com.arcsoft", "Face=" + result1.getFeatureData()[0] + "," + result1.getFeatureData()[1] + "," + result1.getFeatureData()[2] + "," + error1.getCode());
                        if (error1.getCode() == error1.MOK) {
                            AFR_FSDKFace mAFR_FSDKFace = result1.clone();
                            srcList.clear();
                            srcList.add(mAFR_FSDKFace);
                            int width = result.get(0).getRect().width();
                            int height = result.get(0).getRect().height();
                            // Copies only the face rectangle into a new RGB_565 bitmap of that
                            // size, which goes out as the message object.
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawBitmap(mBitmap, result.get(0).getRect(), new Rect(0, 0, width, height), null);

                            Message reg = Message.obtain();
                            reg.what = MSG_EVENT_REG;
                            reg.obj = bitmap;
                            handler.sendMessage(reg);
                        } else {
                            Message reg = Message.obtain();
                            reg.what = MSG_EVENT_NO_FEATURE;
                            handler.sendMessage(reg);
                        }
                        error1 = engine1.AFR_FSDK_UninitialEngine();
                        LogUtil.printE("com.arcsoft", "AFR_FSDK_UninitialEngine : " + error1.getCode());
                    } else {
                        Message reg = Message.obtain();
                        reg.what = MSG_EVENT_NO_FACE;
                        handler.sendMessage(reg);
                    }

                    err = engine.AFD_FSDK_UninitialFaceEngine();
                    LogUtil.printE("arcsoft", "AFD_FSDK_UninitialFaceEngine =" + err.getCode());
                }
            }
        });
        myT.start();
    }


    @Override
    public void onAccreditFailure(int requestCode) {
        showToast("请打开应用使用相机的权限");
    }

    /**
     * Permission granted: opens the live detector with the local head image path, the threshold
     * and the head URL it was loaded from.
     */
    @Override
    public void onAccreditSucceed(int requestCode) {
        dismissProgress();
        Bundle b = new Bundle();
        b.putString("path", urlpath);
        b.putString("confidence", faceConfidence);
        b.putString("headUrl", headURL);
        openActivity(DetecterActivity.class, b);
    }
}

/*
 * Runs a river patrol screen: a map with the device location, river reach, event markers and
 * walked track, while task start, pause, continue, end and discard go through the presenter and
 * return as view callbacks. Accepted location fixes from onEventMainThread extend the live
 * polyline and the track lists and metre total kept in static Const fields, which onResume redraws
 * from. A one-second Timer posts to the main-thread handler to count seconds. Starting may need
 * face verification first: the head image is downloaded and checked for one face, camera
 * permission opens the detector, and onResume then starts the task.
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
import com.cylario.sdxhy.facefr.DetecterActivity;
import com.cylario.sdxhy.facefr.FaceDB;
import com.cylario.sdxhy.listener.IThreeTipDialogListener;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.my.activity.UserHeaderActivity;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.BitmapUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.util.GPSManager;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.TimeUtil;
import com.cylario.sdxhy.works.i.IPutLocatePointView;
import com.cylario.sdxhy.works.presenter.PutLocatePointPresent;
import com.cylario.sdxhy.works.vo.GetProcessingPointResult;
import com.cylario.sdxhy.works.vo.HandPhotoBean;
import com.cylario.sdxhy.works.vo.InspectionLocation;
import com.cylario.sdxhy.works.vo.PutLocatePointResult;
import com.cylario.sdxhy.works.vo.RiverJson;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.TrackValid;
import com.cylario.sdxhy.works.vo.startResult;
import com.cylario.sdxhy.works.vo.stopResult;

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

/*河道巡河*/
@RequiresPresenter(PutLocatePointPresent.class)
public class RiverwayInspectionActivity extends BasePresentActivity<PutLocatePointPresent> implements IPutLocatePointView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMapGestureListener, WeatherSearch.OnWeatherSearchListener {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_paus_goon)
    TextView tvPausGoon;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_zsj)
    TextView tvZsj;
    @BindView(R.id.tv_zjl)
    TextView tvZjl;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.lin_insp_info)
    LinearLayout linInspInfo;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.iv_photo_report)
    ImageView ivPhotoReport;
    @BindView(R.id.iv_event_report)
    ImageView ivEventReport;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lin_gps)
    LinearLayout linGps;
    @BindView(R.id.lin_tap)
    LinearLayout linTap;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Formats the wall-clock timestamps sent with start, pause and continue requests and the end
     * time handed to the daily record screen; all of these calls happen on the main thread.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Replaced wholesale by the server rows in getProcessingpoint; each row becomes one event
     * marker whose object is the event id.
     */
    private List<GetProcessingPointResult.RowsBean> rowsEntities = new ArrayList<>();
    /**
     * Metres between the previous and current accepted fix, set by drawTrack and then added to
     * Const.inspTotalMeters by updateTrackLength; it is 0 for the first point of a segment, so the
     * gap across a pause is never counted.
     */
    private float distance = 0;
    /**
     * Lets setFirstShow fill the address, start the weather lookup and centre the camera on the
     * first fix only.
     */
    private boolean firstshow = true;
    /**
     * Set before a start or verification request goes out and cleared by showError, startTask and
     * getDisVerAndHeadUrl, so startTaskRequest cannot send a second request while one is pending.
     */
    private boolean isStartingTask = false;//是否开始任务中
    private boolean tapEndBtn = false;//结束任务按钮是否被按下
    /**
     * Gates track drawing in onEventMainThread; drawLine sets it to true after the stored track
     * has been redrawn, so new fixes join a map that already shows the earlier points.
     */
    private boolean startLoc = false;//是否开始接收轨迹点
    /**
     * Set by endTask; onResume then skips clearing and reloading the map, so the finished track
     * and its end marker stay visible.
     */
    private boolean stopTask = false;
    /**
     * Previous accepted fix of the current segment; null means the next fix starts a new polyline.
     * Pause, continue, delete and end all reset it so separate segments are never joined.
     */
    private LatLng lastpoint = null;  //上一个点
    /**
     * Latest fix of any quality, used to centre the map, to fill event report coordinates and to
     * capture the start coordinates.
     */
    private LatLng point = null;
    /**
     * Points of the live segment; mpolyline is created from it once it has two points and later
     * updated with setPoints.
     */
    private PolylineOptions myPolyoptions = null;
    /**
     * Holds the start, pause and continue players so onDestroy can release them in one loop; the
     * stop player is kept out and handled on its own there.
     */
    private List<MediaPlayer> mediaList = new ArrayList<>();
    private String strAddress = "";//默认当前位置地址

    private String totaltimeStr = "";
    private AMap myMap;
    private MyLocationStyle myLocationStyle;
    private String title = "";
    private String rvcode = "";
    private String hdbm = "";
    private String hdmcStr = "";
    private String rvlength = "";
    private String tel = Const.userBean.telphone;
    private String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * Sent with every startTask call: "1" for a normal start and "2" when the user chose to go
     * ahead after the server's warning; kept in a field because the deferred start in onResume
     * needs it.
     */
    private String standard="1";
    /**
     * Start coordinates are captured from point when the start is requested and reused by the
     * later startTask calls, including the one in onResume after face verification.
     */
    private double startLg;
    private double startLt;
    /**
     * Values gathered in getTrackValid to prefill the automatic daily record text.
     */
    private String dailyWeather = "";
    private String dailyLength = "";
    private String dailyTime = "";
    private String dailytvHlmc = "";
    private String dailyHdmc = "";
    private String strDailyEvent = "";
    private String dailyId = "";
    private String[] dailyEvent;
    private Unbinder unbinder;

    private Polyline mpolyline;
    private String userName = "";
    private String password = "";
    private Marker cusMarker;//记录点击标点，地图点击事件消除打开的标点
    private Marker myOriginStartMarker;//我的原点起点标志物
    private Marker myOriginEndMarker;//终点的标志物
    /**
     * Time of the last event or praise marker click, passed to Const.isTrueTime before a map click
     * may hide that marker's info window.
     */
    private long lastClickTime = 0;

    private TimerTask myTtask;
    private Timer myTimer;
    private MediaPlayer mediaPlayerStart;
    private MediaPlayer mediaPlayerPause;
    private MediaPlayer mediaPlayerContinue;
    private MediaPlayer mediaPlayerStop;
    /**
     * The 1 << 16 bit (65536) keeps the face-engine codes apart from the timer code 1, code 2 and
     * the download codes 8193 and 8194: REG is 65537, NO_FACE 65538, NO_FEATURE 65539, FD_ERROR
     * 65540, FR_ERROR 65541 and FD_NUMS 65542.
     */
    private static final int MSG_CODE = 0x1 << 16;
    private static final int MSG_EVENT_REG = MSG_CODE | 0x1 << 0;
    private static final int MSG_EVENT_NO_FACE = MSG_CODE | 0x1 << 1;
    private static final int MSG_EVENT_NO_FEATURE = MSG_CODE | 0x3;
    private static final int MSG_EVENT_FD_ERROR = MSG_CODE | 0x4;
    private static final int MSG_EVENT_FR_ERROR = MSG_CODE | 0x5;
    private static final int MSG_EVENT_FD_NUMS = MSG_CODE | 0x6;
    /**
     * Posted by download to say whether the head image was saved locally.
     */
    private static final int MSG_DOWN_DONE = 8193;
    private static final int MSG_DOWN_ERROR = 8194;
    private Context context;
    /**
     * Local path of the downloaded head image, read by detectSrc and handed to the detector
     * screen.
     */
    private String urlpath;
    /**
     * Similarity value from the server's face parameters, kept as text and passed to the detector
     * screen.
     */
    private String faceConfidence;
    /**
     * Set when events are requested in onResume and cleared by showError.
     */
    private boolean isGettingEve;


    /**
     * Built while the activity is constructed on the main thread, so messages posted from the
     * Timer thread, the Glide callback and the face detection thread are all handled on the main
     * thread, where views may be touched.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            // Code 1 arrives once per second; seconds are counted only while recording and not
            // while a pause request is pending, and both totals are saved under the user-specific
            // KillTime and KillLength keys on every tick, which delete and end later blank.
            if (message.what == 1) {//定时器，每秒加一次
                if (Const.IsRecordTrack && !Const.isPausing) {
                    Const.inspTotalSecs++;
                    //暂停和后台时不记时，恢复后显示真实时间
                    tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
                    SPUtil.putAndApply(context, userName + "KillTime", Const.inspTotalSecs + "");
                    SPUtil.putAndApply(context, userName + "KillLength", Const.inspTotalMeters + "");

                }
            } else if (message.what == 2) {
                showToast("获取系统头像数据失败");
            } else if (message.what == MSG_DOWN_DONE) {
                // The saved file path is ready, so face detection runs on its worker thread.
                detectSrc(urlpath);
            } else if (message.what == MSG_DOWN_ERROR) {
                dismissProgress();
                showToast("获取系统头像数据失败");
            } else if (message.what == MSG_EVENT_REG) {
                // Exactly one face with a feature was found; request code 12 asks for the camera,
                // and onAccreditSucceed then opens the detector.
                permissionDispose(12, Manifest.permission.CAMERA);
            } else if (message.what == MSG_EVENT_FD_NUMS) {
                // Several faces, no feature or no face all send the user back to replace the head
                // photo.
                showToast("头像识别到多张人脸信息，请换一张图片");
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
            // Returning false lets the Handler's own handleMessage run afterwards; the plain
            // Handler used here does nothing there.
            return false;
        }
    });
    /**
     * Set only after a successful download, then passed both to the head upload screen and to the
     * detector.
     */
    private String headURL = "";
    /**
     * Holds only the feature extracted in the latest detection run, because detectSrc clears it
     * before adding.
     */
    List<AFR_FSDKFace> srcList = new ArrayList<>();

    /**
     * Hides the progress dialog that download showed and opens the head photo screen with the
     * current head image URL.
     */
    private void reUploadHeadImg() {
        //识别结果有误，重新上传人脸吧
        dismissProgress();
        Intent intent1 = new Intent(context, UserHeaderActivity.class);
        intent1.putExtra("userUrl", headURL);
        startActivity(intent1);
    }

    /**
     * Static so a new instance of this screen can find the one registered before it; initEventBus
     * unregisters that one first, so only the newest instance receives location events.
     */
    private static Context eventbusContext = null;

    /**
     * Views must be bound and the map view created before initData, because initData writes to
     * views and fetches the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp);
        unbinder = ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initEventBus();
        initMediaPlayer();
        initData();
    }

    /**
     * Both branches end with this instance registered and remembered; the first branch also
     * unregisters the instance stored before.
     */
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

    /**
     * MediaPlayer.create returns null when a player cannot be built, which is why every start call
     * later checks for null.
     */
    private void initMediaPlayer() {
        mediaPlayerStart = MediaPlayer.create(this, R.raw.starttask);
        mediaPlayerPause = MediaPlayer.create(this, R.raw.pausetask);
        mediaPlayerContinue = MediaPlayer.create(this, R.raw.continuetask);
        mediaPlayerStop = MediaPlayer.create(this, R.raw.stoptask);
        mediaList.add(mediaPlayerStart);
        mediaList.add(mediaPlayerPause);
        mediaList.add(mediaPlayerContinue);
    }

    /**
     * context is assigned first because the later steps and the handler use it. The timer starts
     * before setTimeAndDistance, which folds in the time spent in the background, and setViewState
     * runs before the map is set up.
     */
    private void initData() {
        context = this;
        userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
        password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");
        Const.isRefreshMapEvent = true;
        checkGps();
        setRiverInfo();
        setTimeSum();
        setTimeAndDistance();
        setViewState();
        setMapStyle();
        startService();
    }

    /**
     * Only warns; the screen still works when GPS is off.
     */
    private void checkGps() {
        if (GPSManager.isOPen(getApplicationContext()) == false) {
            DialogUtil.showGPSNoticeDialog(this, "您的GPS未打开\n打开后可以获取精确位置", null);
        }
    }

    /**
     * Requires the launching intent to carry extras. An empty or missing river length is shown as
     * "长0公里".
     */
    private void setRiverInfo() {
        rvcode = getIntent().getExtras().getString("rvcode");
        hdbm = getIntent().getExtras().getString("hdbm");
        title = getIntent().getExtras().getString("title");
        tvHlmc.setText(title);
        hdmcStr = getIntent().getExtras().getString("hdmc");
        tvHdmc.setText(StringUtil.setNulltonullstr(hdmcStr));
        rvlength = getIntent().getExtras().getString("rvlength");
        if (TextUtils.isEmpty(rvlength)) {
            rvlength = "0";
        }
        tvLength.setText("长" + rvlength + "公里");
    }

    /**
     * Task and timer are created once. The Timer is a daemon, starts at once and fires every 1000
     * ms, posting code 1 to the handler; onDestroy cancels it.
     */
    private void setTimeSum() {//定时器定时更新巡查时间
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
            myTimer = new Timer(true);
            myTimer.schedule(myTtask, 0, 1000);//延时0ms，每隔1000ms执行一次task
        }
    }

    /**
     * toBackgroundDate is set when the user sends a running task to the background, and the screen
     * closes with the timer, so the missed time is added here through TimeUtil.getDatePoor and the
     * date is cleared so it counts once. The metre total is shown with one decimal here (1234.56
     * becomes "1234.6米"), while updateTrackLength later shows two.
     */
    private void setTimeAndDistance() {
        if (Const.toBackgroundDate != null) {
            long totaltime = TimeUtil.getDatePoor(new Date(), Const.toBackgroundDate);
            Const.inspTotalSecs += totaltime;//加上后台运行的时间
            Const.toBackgroundDate = null;
        }
        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String las = decimalFormat.format(Const.inspTotalMeters);
        tvZjl.setText(las + "米");
    }

    /**
     * Task status "1" means running and "3" paused. With no task id the start button shows; status
     * "1" turns recording on; status "3" shows the continue icon and keeps recording off.
     */
    private void setViewState() {
        if (TextUtils.isEmpty(Const.taskId)) {
            showView(false);
        }
        if (TextUtils.equals(Const.taskStatus, "1")) {
            Const.IsRecordTrack = true;
            linOperate.setVisibility(View.VISIBLE);
            showView(true);
        }
        if(TextUtils.equals(Const.taskStatus, "3")){
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
            Const.IsRecordTrack = false;
            showView(true);
            linOperate.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start button and task controls are mutually exclusive: showing one hides the other.
     */
    private void showView(boolean show) {
        if (show) {
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            linOperate.setVisibility(View.VISIBLE);
            linInspInfo.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.GONE);
        } else {
            ivPhotoReport.setVisibility(View.INVISIBLE);
            ivEventReport.setVisibility(View.INVISIBLE);
            linOperate.setVisibility(View.INVISIBLE);
            linInspInfo.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The map is cleared and the location style rebuilt, with an invisible accuracy circle (alpha
     * 0) and zoom level 18, before this class is attached as marker, info window and gesture
     * listener.
     */
    private void setMapStyle() {
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        myMap.clear();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的边框颜色的方法
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.myLocationType(4);
        myMap.setMyLocationStyle(myLocationStyle);
        myMap.getUiSettings().setMyLocationButtonEnabled(false);
        myMap.getUiSettings().setZoomControlsEnabled(false);
        myMap.setMyLocationEnabled(true);
        myMap.moveCamera(CameraUpdateFactory.zoomTo(18));//地图缩放级别
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        myMap.setAMapGestureListener(this);
        myMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Praise markers carry a HandPhotoBean as their object, so only the other markers,
                // whose object is the event id string, may be cast and opened in the event detail
                // screen.
                if (!marker.getSnippet().equals("zan")) {//事件点
                    String id = (String) marker.getObject();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("processed", true);
                    bundle.putBoolean("toprocess", true);
                    bundle.putString("id", id);
                    bundle.putBoolean("fromxhy", true);
                    Const.isRefreshMapEvent = true;
                    bundle.putString("flag", "Inspection");
                    openActivity(EventDetailActivity.class, bundle);
                }
            }
        });

        myMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Only the marker last opened through onMarkerClick is tracked, and its window is
                // hidden only when Const.isTrueTime accepts the time of that click.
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

    /**
     * The implicit action is tied to this package with setPackage so the intent resolves only to
     * the app's own location service; nothing happens when it is already running.
     */
    private void startService() {
        if (!LocationService.isServiceRunning("com.cylario.sdxhy.service.LocationService")) {
            Intent i = new Intent();
            i.setAction("com.cylario.locationservice");
            i.setPackage(getPackageName());
            startService(i);
        }
    }

    /**
     * Event report, pause or continue, and end all need a network connection and only show a toast
     * without one; the start button checks the network in checkNetStateOrStart instead.
     */
    @OnClick({R.id.iv_back, R.id.tv_start, R.id.iv_event_report, R.id.tv_paus_goon, R.id.tv_end, R.id.iv_local, R.id.tv_address, R.id.iv_photo_report})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                setBackService();
                break;
            case R.id.tv_start:
                checkNetStateOrStart();
                break;
            //事件上报
            case R.id.iv_event_report:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    openReportActivity();
                }
                break;
            case R.id.tv_paus_goon:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    pauseOrGoRequest();
                }
                break;
            case R.id.tv_end:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    endTaskRequest();
                }
                break;
            case R.id.iv_local:
                // Recentres only when a fix has arrived.
                if (point != null) {
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                }
                break;

            case R.id.tv_address:
                // Tapping the address bar, which a gesture turned into a follow button, restores
                // following and recentres.
                autoMoveMap();
                break;
            case R.id.iv_photo_report:
                // Photo reporting goes to a separate screen keyed by the current task id and reach
                // code.
                intent = new Intent(context, InspectionReportActivity.class);
                intent.putExtra("taskid", Const.taskId);
                intent.putExtra("hdbm", hdbm);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Coordinates are sent as empty strings when no fix has arrived yet.
     */
    private void openReportActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "eventreport");
        bundle.putString("address", strAddress);
        if (point != null) {
            bundle.putString("lgtd", point.longitude + "");
            bundle.putString("lttd", point.latitude + "");
        } else {
            bundle.putString("lgtd", "");
            bundle.putString("lttd", "");
        }
        bundle.putString("taskid", Const.taskId);
        bundle.putString("rvcode", rvcode);
        bundle.putString("hdbm", hdbm);
        bundle.putString("hdmc", hdmcStr);
        Const.isRefreshMapEvent = true;
        openActivity(RiverwayReportActivity.class, bundle);
    }

    /**
     * Pausing needs lastpoint because its coordinates go with the request; without a segment point
     * the pause is refused. isPausing stops the timer from counting while the request is pending.
     */
    private void pauseOrGoRequest() {
        if (Const.taskStatus.equals("1")) {
            if (lastpoint != null) {
                showProgress();
                Const.isPausing = true;
                getPresenter().pauseTask(StringUtil.setNulltonullstr(Const.taskId),
                        df.format(new Date()), Const.inspTotalSecs + "", Const.inspTotalMeters + "", lastpoint.longitude + "", lastpoint.latitude + "", "pause");
            } else {
                showToast("当前定位精度较低，无法暂停");
            }
        } else {
            // Continue is allowed only from the paused status "3"; any other status is reported as
            // an error.
            if (Const.taskStatus.equals("3")) {
                showProgress();
                getPresenter().continueTask(StringUtil.setNulltonullstr(Const.taskId),
                        df.format(new Date()), "pause");
            } else {
                showToast("巡河状态出现错误");
            }
        }
    }

    /**
     * Ending runs the server's track check first, with its outcome in getTrackValid; the third
     * button discards the task, with its outcome in deleteTask.
     */
    private void endTaskRequest() {
        DialogUtil.riverBackDialog(RiverwayInspectionActivity.this, "确认", "确定结束当前巡河任务吗\n", "结束巡河", "继续巡河", new IThreeTipDialogListener() {
            @Override
            public void confirm(View view) {
                getPresenter().getTrackValid(Const.taskId, Const.inspTotalMeters + "", "TrackValid");
            }

            @Override
            public void cancle(View view) {

            }

            @Override
            public void delete(View view) {
                showProgress();
                getPresenter().deleteTask(Const.taskId, "delete");
            }
        });
    }

    /**
     * With no network a notice is shown; over Wi-Fi the start proceeds at once; on mobile data the
     * user must confirm first.
     */
    private void checkNetStateOrStart() {
        if (!NetStateUtil.hasNetWorkConnection(this)) {
            DialogUtil.showGPSNoticeDialog(this, "当前无可用网络\n请检查网络设置", null);
        } else if (NetStateUtil.hasWifiConnection(this) || !NetStateUtil.hasNetWorkConnection(this)) {
            startTaskRequest();
        } else {
            DialogUtil.TaskDialog(this, "流量提醒", "正在使用移动网络，将产生流量", "继续巡河", "取消", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    startTaskRequest();
                }

                @Override
                public void cancle(View view) {

                }
            });
        }

    }

    /**
     * Does nothing when a task id exists, a start is pending or a reach code is already stored in
     * Const. Otherwise it needs a fix, saves it as the start point and asks the server for the
     * face verification settings, answered in getDisVerAndHeadUrl.
     */
    private void startTaskRequest() {
        if (TextUtils.isEmpty(Const.taskId) && !isStartingTask) {//没有任务id 并且 没有开始任务
            if (TextUtils.isEmpty(Const.rvReachCode)) {//没有hdbm时允许执行开始
                if (point != null) {
                    DialogUtil.showProcessDialog(context);
                    isStartingTask = true;//全局标识
                    startLg = point.longitude;
                    startLt = point.latitude;
                    getPresenter().getDisVerAndHeadUrl(rvcode, hdbm, startLg + "", startLt + "", "getDisVerAndHeadUrl");
                } else {
                    DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                }
            }
        }
    }

    /**
     * Switches the location style back to the following type and recentres on point; the address
     * bar stops acting as a button until the next scroll or fling.
     */
    private void autoMoveMap() {
        myLocationStyle.myLocationType(4);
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

    /**
     * Every presenter callback answers status "-1" with the exit dialog; here status "0" is only
     * logged.
     */
    @Override
    public void getResult(PutLocatePointResult data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            LogUtil.printI("inspectionPage", "上传失败，保存至数据库");
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        if (isGettingEve) {
            isGettingEve = false;
        }
        isStartingTask = false;
        Const.isPausing = false;
    }

    /**
     * On success the task and river details are copied into Const, where later visits to this
     * screen and other screens read them. inspLastPoint is cleared so no earlier point is joined
     * to the new task, and the river validity check runs next.
     */
    @Override
    public void startTask(startResult data) {
        dismissProgress();
        isStartingTask = false;
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {//开始任务失败
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "出错了", data.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else {
            showView(true);
            Const.IsRecordTrack = true;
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

    /**
     * On success the last stored track point is marked "1", which drawLine reads as the end of a
     * segment; for example states ["","",""] become ["","","1"]. Clearing lastpoint makes the
     * first fix after continuing start a new line, and isPausing is cleared whatever the outcome.
     */
    @Override
    public void pauseTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            if (Const.inspTrackStateList.size() > 0) {
                Const.inspTrackStateList.set(Const.inspTrackStateList.size() - 1, "1");
            }
            lastpoint=null;
            Const.IsRecordTrack = false;//停止计时
            Const.taskStatus = "3";
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            showToast("已暂停");
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            if (mediaPlayerPause != null) {//暂停
                mediaPlayerPause.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
        Const.isPausing = false;
    }

    /**
     * The state list is left unchanged; because lastpoint is cleared, the next fix begins a new
     * segment after the pause mark.
     */
    @Override
    public void conTask(stopResult result) {
        DialogUtil.hideDialog();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            lastpoint=null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            showToast("已恢复上次巡河任务");
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            if (mediaPlayerContinue != null) {
                mediaPlayerContinue.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }

    }

    /**
     * Stopping is only acknowledged by closing the dialog; ending goes through deleteTask or
     * endTask.
     */
    @Override
    public void stopTask(stopResult result) {
        DialogUtil.hideDialog();
    }

    /**
     * Stops the helper location service and the main location service, each only when it is
     * running.
     */
    private void stopService() {
        if (LocationService.isServiceRunning("com.cylario.sdxhy.service.LocationHelperService")) {
            Intent end = new Intent();
            end.setAction("com.cylario.locationhelperservice");
            end.setPackage(getPackageName());
            stopService(end);
        }
        if (LocationService.isServiceRunning("com.cylario.sdxhy.service.LocationService")) {
            Intent end = new Intent();
            end.setAction("com.cylario.locationservice");
            end.setPackage(getPackageName());
            stopService(end);
        }
    }

    /**
     * On success the persisted totals are blanked and the services stopped before the shared Const
     * task state is reset and the screen closes, so a later visit starts with no task.
     */
    @Override
    public void deleteTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            if (mediaPlayerStop != null) {//结束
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

    /**
     * Only rCode 1000 with a live result shows the reported weather; any other outcome falls back
     * to "多云". The text shown is cached in Const.weather, so setFirstShow later reuses it instead
     * of searching again.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        if (rCode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                tvWeather.setText(weatherlive.getWeather());

                LogUtil.printE("天气", weatherlive.getWeather());

            } else {
                tvWeather.setText("多云");
            }
        } else {
            tvWeather.setText("多云");
        }
        Const.weather = tvWeather.getText().toString();

    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {

    }

    /**
     * Rows with status "0" get the "event" snippet and the other rows "event2". Since
     * onMarkerClick opens windows only for "event" and "zan", markers with "event2" open nothing
     * when tapped. Coordinates are parsed from strings with Double.parseDouble.
     */
    @Override
    public void getProcessingpoint(GetProcessingPointResult data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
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
            // Each praise entry is copied into a HandPhotoBean stored on its marker, and the "zan"
            // snippet keeps the info window click from treating it as an event.
            if (data.list.size() > 0) {
                for (int i = 0; i < data.list.size(); i++) {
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

    /**
     * point holds one list per line, and each entry is a pair of longitude at index 0 and latitude
     * at index 1, so LatLng is built as (get(1), get(0)).
     */
    @Override
    public void getRiverData(RiverJson data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            for (int i = 0; i < data.point.size(); i++) {
                List<LatLng> latLngs = new ArrayList();
                for (int j = 0; j < data.point.get(i).size(); j++) {
                    latLngs.add(new LatLng(Double.valueOf(data.point.get(i).get(j).get(1)), Double.valueOf(data.point.get(i).get(j).get(0))));
                }
                drawRiverLine(latLngs);
            }
            if (data.point.size() > 0) {
                if (data.point.get(0).size() > 0) {
                    myMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(data.hdBean.starty), Double.valueOf(data.hdBean.startx))).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_start)).anchor(0.5f, 1));
                    myMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(data.hdBean.endy), Double.valueOf(data.hdBean.endx))).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_end)).anchor(0.5f, 1));
                }
                LatLng rivreLable = new LatLng(Double.valueOf(data.point.get(data.point.size() / 2).get(data.point.get(data.point.size() / 2).size() / 2).get(1)), Double.valueOf(data.point.get(data.point.size() / 2).get(data.point.get(data.point.size() / 2).size() / 2).get(0)));
                myMap.addMarker(new MarkerOptions().position(rivreLable).icon(BitmapDescriptorFactory.fromView(getMyView(StringUtil.setNulltonullstr(data.hdBean.rvnm) + StringUtil.setNulltonullstr(data.hdBean.hdmc)))));
            }

        }
    }

    /**
     * The inflated layout is not attached to any parent; it is only rendered into the label
     * marker's icon.
     */
    protected View getMyView(String pmVal) {
        View view = getLayoutInflater().inflate(R.layout.popwindow_mark_riverlable, null);
        TextView tvVal = (TextView) view.findViewById(R.id.name);
        tvVal.setText(pmVal);
        return view;
    }

    /**
     * A notice is shown only when img is "0" and the server sent a message.
     */
    @Override
    public void getRiverValid(RiverValid data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            if (TextUtils.equals("0", StringUtil.setNulltonullstr(data.param.img))) {
                if (!TextUtils.isEmpty(data.param.info)) {
                    DialogUtil.showNoticeDialog(context, "", data.param.info, null);
                }
            }
        }
    }

    /**
     * Status "-2" or an empty stored track means the trip is too short, and the user may discard
     * it. Status "1" with standard "1" opens the daily record at once; any other standard asks
     * first, and only "结束巡河" (cancel) continues, with stand "2".
     */
    @Override
    public void getTrackValid(TrackValid data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else if (data.status.equals("-2")) {
            DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡河里程太短", "丢弃", "继续", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    showProgress();
                    getPresenter().deleteTask(Const.taskId, "delete");
                }

                @Override
                public void cancle(View view) {

                }
            });
        } else if (data.status.equals("1")) {
            dailyWeather = tvWeather.getText().toString();
            dailyTime = Const.inspTotalSecs + "";
            dailyLength = Const.inspTotalMeters + "";
            dailytvHlmc = tvHlmc.getText().toString();
            dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
            dailyId = StringUtil.setNulltonullstr(Const.taskId);
            // The preference stored under the task id holds comma-separated event names: "A,B"
            // gives "共发现2个问题，包含：\nA\nB\n", while an empty value gives "没有发现任何问题".
            String name = (String) SPUtil.get(context, dailyId, "");
            dailyEvent = name.split(",");
            if (TextUtils.isEmpty(name)) {
                strDailyEvent = "没有发现任何问题";
            } else {
                strDailyEvent = "共发现" + dailyEvent.length + "个问题，包含：\n";
                for (int i = 0; i < dailyEvent.length; i++) {
                    strDailyEvent = strDailyEvent + dailyEvent[i] + "\n";
                }
            }
            Intent intent = new Intent(context, DaiylRecordEditActivity.class);
            intent.putExtra("autorecord", "1");
            // The title joins river name, reach name, today as "MM月dd日" and "巡河"; the content
            // repeats weather, distance as shown, duration and the issue list.
            intent.putExtra("title", dailytvHlmc + dailyHdmc + new SimpleDateFormat("MM月dd日").format(new Date()) + "巡河");
            intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了" + dailytvHlmc + dailyHdmc + "，巡查里程" + tvZjl.getText() + "，历时" + TimeUtil.transformStr(Long.valueOf(dailyTime)) + "，" + strDailyEvent);
            intent.putExtra("taskId", Const.taskId);
            intent.putExtra("hdbm", hdbm);
            intent.putExtra("dailyTime", dailyTime);
            intent.putExtra("dailyLength", dailyLength);


            // The last stored track point supplies the end coordinates.
            if (Const.inspTrackList.size() > 0) {
                LatLng latLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                intent.putExtra("lttd", latLng.latitude + "");
                intent.putExtra("lgtd", latLng.longitude + "");
                intent.putExtra("endTime", df.format(new Date()));
                if(TextUtils.equals("1", data.standard)){
                    intent.putExtra("stand", "1");
                    startActivity(intent);

                }else {
                    DialogUtil.TaskDialog(RiverwayInspectionActivity.this, "确认", "当前巡河轨迹与实际偏差较大是否继续巡河", "继续巡河", "结束巡河", new ITipDialogListener() {
                        @Override
                        public void confirm(View view) {

                        }
                        @Override
                        public void cancle(View view) {
                            intent.putExtra("stand", "2");
                            intent.putExtra("taskId", Const.taskId);
                            startActivity(intent);

                        }
                    });
                }
            } else {
                DialogUtil.TaskDialog(RiverwayInspectionActivity.this, "确认", "无法保存本次任务\n巡河里程太短", "丢弃", "继续", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        showProgress();
                        getPresenter().deleteTask(Const.taskId, "delete");
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }

        }
    }


    /**
     * isStartingTask is cleared before branching. Status "-2" with sfkqxh "0" only shows the
     * server text and starts nothing; otherwise the user may continue with standard "2". Any other
     * status except "-1" and "0" continues with standard "1".
     */
    @Override
    public void getDisVerAndHeadUrl(FaceReqBean data) {
        dismissProgress();
        isStartingTask = false;
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {//开始任务失败
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "", data.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else if (data.status.equals("-2")) {
            if(TextUtils.equals(data.faceParam.sfkqxh, "0")){
                DialogUtil.showNoticeDialog(RiverwayInspectionActivity.this,"",data.faceParam.xhts,null);
            }else {
                DialogUtil.TaskDialog(RiverwayInspectionActivity.this, "确认", data.faceParam.xhts, "继续开始", "放弃巡河", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        standard="2";
                        isNeedFaceDetc(data.faceParam.sfyzrl,data.headUrl,data.faceParam.rlts,data.faceParam.xsd+"" );
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        } else {
            standard="1";
            isNeedFaceDetc(data.faceParam.sfyzrl,data.headUrl,data.faceParam.rlts,data.faceParam.xsd+"" );
        }
    }

    /**
     * needTag "1" means face verification, preceded by the server's tip dialog when a tip was
     * sent. Any other value starts the task at once with the saved start point, the current
     * weather text and the current standard.
     */
    private void isNeedFaceDetc(String needTag, String headUrl, String detcTip, String confidence) {
        if (TextUtils.equals(needTag, "1")) {//需要验证
            faceConfidence=confidence;
            if(!TextUtils.isEmpty(detcTip)){
                DialogUtil.startFaceDetectDialog(RiverwayInspectionActivity.this, "", detcTip, "刷脸验证", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        startVertifyOrUploadHead(headUrl);
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }else {
                startVertifyOrUploadHead(headUrl);
            }

        } else {
            showProgress();
            isStartingTask = true;
            String starttime = df.format(new Date());
            getPresenter().startTask(standard,rvcode, hdbm, tvWeather.getText().toString(), starttime, "", startLg + "", startLt + "", "START");
        }
    }

    /**
     * Without a head image URL the user is sent to upload one and nothing starts; otherwise the
     * image is downloaded for detection.
     */
    private void startVertifyOrUploadHead(String headUrl) {
        if (TextUtils.isEmpty(headUrl)) {
            showToast(R.string.tip_upload_head_photo);
            Intent intent1 = new Intent(context, UserHeaderActivity.class);
            intent1.putExtra("userUrl", "http://www.error.com");
            startActivity(intent1);
        } else {
            download(headUrl);
        }

    }


    /**
     * Back with no task resets all shared task state, stops the services and closes. A paused task
     * closes and keeps its state. A running task offers background running, which keeps recording
     * and stamps toBackgroundDate for setTimeAndDistance, or ending, which runs the track check.
     */
    private void setBackService() {
        if (TextUtils.isEmpty(Const.taskId)) {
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
        } else if (Const.taskStatus.equals("3")) {
            finish();
        } else if (Const.taskStatus.equals("1")) {
            DialogUtil.TaskDialog(RiverwayInspectionActivity.this, "确认", "您要结束巡河任务吗？\n", "后台运行", "结束", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    Const.IsRecordTrack = true;
                    Const.toBackgroundDate = new Date();
                    finish();
                }

                @Override
                public void cancle(View view) {
                    getPresenter().getTrackValid(Const.taskId, Const.inspTotalMeters + "", "TrackValid");
                }
            });
        }
    }

    /**
     * Code "0" ends the task locally. Any other event updates the position and GPS icon, and the
     * fix joins the track only after drawLine has enabled startLoc and when the event flags it as
     * a good point.
     */
    public void onEventMainThread(InspectionLocation inspectionLocation) {
        if (TextUtils.equals("0", inspectionLocation.code)) {
            endTask();
        } else {
            AMapLocation amapLocation = inspectionLocation.aMapLocation;
            initLocatInfo(amapLocation);//初始化位置信息
            setFirstShow(amapLocation);//首次显示的点
            if (startLoc) {
                if(inspectionLocation.isWellPoint){
                    drawTrack();
                    updateTrackPointList(point, amapLocation.getBearing());//更新轨迹点集合
                    updateTrackLength();//更新轨迹长度
                }
            }
            setGpsIcon(amapLocation.getGpsAccuracyStatus());
        }
    }

    /**
     * The end point is read before the track list is cleared so the end marker can still be
     * placed. The task controls are hidden and the final time and distance stay on screen.
     */
    private void endTask() {
        if (mediaPlayerStop != null) {//结束
            mediaPlayerStop.start();
        }
        stopService();
        stopTask = true;
        SPUtil.putAndApply(context, userName + "KillTime", "");
        SPUtil.putAndApply(context, userName + "KillLength", "");
        stopService();
        Const.rvReachCode = "";
        Const.rvCode = "";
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
        showToast("巡河已结束");
        ivEventReport.setVisibility(View.INVISIBLE);
        ivPhotoReport.setVisibility(View.INVISIBLE);
        linOperate.setVisibility(View.INVISIBLE);
        linInspInfo.setVisibility(View.VISIBLE);
        tvStart.setVisibility(View.INVISIBLE);

        if (endPoint != null) {
            myOriginEndMarker = myMap.addMarker(new MarkerOptions()
                    .position(endPoint)
                    .icon((BitmapDescriptorFactory.fromResource(R.drawable.end))));
            myOriginEndMarker.setInfoWindowEnable(false);
        }
    }

    /**
     * The address is the concatenation of city, district, street and street number.
     */
    private void initLocatInfo(AMapLocation amapLocation) {
        point = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        strAddress = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
    }

    /**
     * The weather lookup runs only when no weather was cached in Const; its result arrives in
     * onWeatherLiveSearched.
     */
    private void setFirstShow(AMapLocation amapLocation) {
        if (firstshow) {
            if (!TextUtils.isEmpty(strAddress)) {
                tvAddress.setText(strAddress);
            }
            if (TextUtils.isEmpty(Const.weather)) {
                WeatherSearchQuery mquery = new WeatherSearchQuery(amapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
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

    /**
     * With a previous point, distance becomes the straight-line metres to the new fix, for example
     * 12.5, which updateTrackLength adds. Without one, a new polyline starts; the start marker is
     * added only when no track points are stored and none exists yet, and distance is 0.
     */
    private void drawTrack() {
        if (lastpoint != null) {
            float dis = AMapUtils.calculateLineDistance(lastpoint, point);
            initPolyline(point);
            distance = dis;
        } else {
            initPolyline(point);
            if (Const.inspTrackList.size() == 0) {//代表巡河还没开始
                if (myOriginStartMarker == null) {
                    myOriginStartMarker = myMap.addMarker(new MarkerOptions()
                            .position(point)
                            .icon((BitmapDescriptorFactory.fromResource(R.drawable.start))));//起点标志物
                    myOriginStartMarker.setInfoWindowEnable(false);
                }
            }
            distance = 0;
        }
    }

    /**
     * Each point is appended with state "", keeping the point and state lists index-aligned, which
     * drawLine relies on.
     */
    private void updateTrackPointList(LatLng point, float bearing) {
        lastpoint = point;
        Const.inspLastPoint = lastpoint;
        Const.inspLastBear = bearing;
        Const.inspTrackList.add(lastpoint);
        Const.inspTrackStateList.add("");
    }

    /**
     * A new segment begins with a single point, so nothing is drawn yet and mpolyline stays null.
     * The second point creates the polyline, and later points only replace its point list. After
     * drawLine restores a segment, myPolyoptions and mpolyline already hold it, so new points
     * extend it.
     */
    private void initPolyline(LatLng current) {
        if (lastpoint == null) {
            mpolyline = null;
            myPolyoptions = new PolylineOptions();
            myPolyoptions.width(30);
            myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
            myPolyoptions.add(current);
            if (myPolyoptions.getPoints().size() > 1) {
                if (mpolyline != null) {
                    mpolyline.setPoints(myPolyoptions.getPoints());
                } else {
                    mpolyline = myMap.addPolyline(myPolyoptions);
                }
            }
        } else {
            myPolyoptions.add(current);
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
     * Example: a total of 100.0 plus 12.5 becomes 112.5, shown as "112.50米".
     */
    private void updateTrackLength() {
        Const.inspTotalMeters += distance;//单位为米
        DecimalFormat df = new DecimalFormat("0.00");
        String las = df.format(Const.inspTotalMeters);
        LogUtil.printE("巡河里程", las);
        if (tvZjl != null) {
            tvZjl.setText(las + "米");
        }
    }

    /**
     * Any status other than 0, 1 and -1 leaves the icon unchanged.
     */
    private void setGpsIcon(int gpsAccuracyStatus) {
        if (ivGps != null) {
            if (gpsAccuracyStatus == 0) {
                ivGps.setImageResource(R.drawable.gps_two);
            } else if (gpsAccuracyStatus == 1) {
                ivGps.setImageResource(R.drawable.gps_three);
            } else if (gpsAccuracyStatus == -1) {
                ivGps.setImageResource(R.drawable.gps_one);
            }
        }

    }

    /**
     * The same layout is used for every marker; its second label reads 详情, 处理中 or 未处理 depending on
     * the snippet.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_event_doing, null);
        TextView name = view.findViewById(R.id.name);
        TextView clz = view.findViewById(R.id.clz);
        name.setText(marker.getTitle());
        if (marker.getSnippet().equals("zan")) {
            clz.setText("详情");
        }
        if (marker.getSnippet().equals("event2")) {
            clz.setText("处理中");
        }
        if (marker.getSnippet().equals("event")) {
            clz.setText("未处理");
        }
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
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

    /**
     * Flinging or scrolling switches the location style to type 6 and turns the address bar into a
     * button that restores following through autoMoveMap.
     */
    @Override
    public void onFling(float v, float v1) {
        myLocationStyle.myLocationType(6);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    @Override
    public void onScroll(float v, float v1) {
        myLocationStyle.myLocationType(6);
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
     * Returning true consumes the click, so only the event and praise markers show a window and
     * the others do nothing.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (TextUtils.equals("event", marker.getSnippet()) || TextUtils.equals("zan", marker.getSnippet())) {
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }
        return true;
    }

    /**
     * Back goes through the same choices as the on-screen back button, so a running task is not
     * left without one.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackService();
            return true; // 已处理
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Unless the task was ended here, the map is cleared and rebuilt: stored track first, then
     * events when online, then river data after one second. Const.taskId is normalised from null
     * to "" before it is sent. A true "recognize" preference is reset first, so the deferred start
     * runs once.
     */
    @Override
    public void onResume() {
        if (!stopTask) {
            myMap.clear();
            drawLine();
            if (TextUtils.isEmpty(Const.taskId)) {
                Const.taskId = "";
            }
            if (NetStateUtil.hasNetWorkConnection(context)) {
                isGettingEve = true;
                getPresenter().getEvent(Const.taskId, hdbm, "ProcessingEvent");
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
                }
            }, 1000);
        }
        boolean canStart = (boolean) SPUtil.get(getApplicationContext(), "recognize", false);
        if (canStart) {
            SPUtil.putAndApply(MyApplication.get(), "recognize", false);
            showToast("正在开启任务...");
            String starttime = df.format(new Date());
            isStartingTask = true;
            getPresenter().startTask(standard,rvcode, hdbm, tvWeather.getText().toString(), starttime, "", startLg + "", startLt + "", "START");
        }
        super.onResume();
        mapView.onResume();
    }

    /**
     * Points with state "" gather into the current segment. A point marked "1" closes the segment
     * including itself as a separate polyline. The trailing segment becomes the live one in
     * myPolyoptions and mpolyline. Example: states ["","","1","",""] draw points 0-2, then points
     * 3-4 as the live line.
     */
    private void drawLine() {
        startLoc = false;//不接收地点点
        if (Const.inspTrackList.size() > 0) {
            List<LatLng> segmentLat = new ArrayList<>();
            myOriginStartMarker = myMap.addMarker(new MarkerOptions()
                    .position(Const.inspTrackList.get(0))
                    .icon((BitmapDescriptorFactory.fromResource(R.drawable.start))));//起点标志物
            myOriginStartMarker.setInfoWindowEnable(false);
            for (int i = 0; i < Const.inspTrackList.size(); i++) {
                String state = Const.inspTrackStateList.get(i);
                if (TextUtils.isEmpty(state)) {
                    segmentLat.add(Const.inspTrackList.get(i));
                    if (i == Const.inspTrackList.size() - 1) {
                        myPolyoptions = new PolylineOptions();
                        myPolyoptions.width(30);
                        myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                        myPolyoptions.addAll(segmentLat);
                        mpolyline = myMap.addPolyline(myPolyoptions);
                        segmentLat.clear();
                    }
                } else {
                    segmentLat.add(Const.inspTrackList.get(i));
                    PolylineOptions myPolyoptions = new PolylineOptions();
                    myPolyoptions.width(30);
                    myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                    myPolyoptions.addAll(segmentLat);
                    myMap.addPolyline(myPolyoptions);
                    segmentLat.clear();
                }
            }
            // Only while running, and when it is not a pause boundary, does the last stored point
            // become lastpoint, so new fixes connect to the restored track. Otherwise lastpoint
            // stays null and the next fix starts a fresh line.
            if (TextUtils.equals("1", Const.taskStatus) && TextUtils.isEmpty(Const.inspTrackStateList.get(Const.inspTrackStateList.size() - 1))) {//巡河中
                lastpoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                Const.inspLastPoint = lastpoint;
            }
            startLoc = true;
        } else {
            startLoc = true;
        }
    }

    /**
     * River lines are 20 wide in the chart colour, narrower than the 30-wide textured track.
     */
    private void drawRiverLine(List<LatLng> latLngs) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20);
        polylineOptions.color(getResources().getColor(R.color.chart));
        polylineOptions.addAll(latLngs);
        myMap.addPolyline(polylineOptions);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * The timer is cancelled first, so no tick reaches the handler after the views are unbound.
     * Players in mediaList are stopped, reset and released, and the map view is destroyed before
     * the views are unbound.
     */
    @Override
    protected void onDestroy() {
        if (myTtask != null) {
            myTtask.cancel();//退出计时器
            myTtask = null;
        }
        if (myTimer != null) {
            myTimer.cancel();
            myTimer.purge();
            myTimer = null;
        }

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
        mapView.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Shows the progress dialog and passes the photo directory to FileUtils.DeleteFile before
     * loading. The loaded image is written as JPEG at quality 20 under a timestamp name, and the
     * outcome reaches the main thread as MSG_DOWN_DONE or MSG_DOWN_ERROR.
     */
    private void download(final String url) {
        showProgress();
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM" + FileUtils.PATH_PHOTOGRAPH);
        FileUtils.DeleteFile(file);
        Glide.with(context).load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 下载成功的动作
                        String imageName = System.currentTimeMillis() + ".png";
                        File dcimFile = FileUtils.getDCIMFile(FileUtils.PATH_PHOTOGRAPH, imageName);
                        FileOutputStream ostream = null;
                        try {
                            ostream = new FileOutputStream(dcimFile);
                            Bitmap bitmap = BitmapUtil.drawableToBitmap(resource);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, ostream);
                            ostream.close();
                            urlpath = dcimFile.getPath();
                            LogUtil.printE("dowload", "图片下载至:" + dcimFile);
                            headURL = url;
                            Message msg = new Message();
                            msg.what = MSG_DOWN_DONE;
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (ostream != null) {
                                try {
                                    ostream.close();
                                } catch (Exception ignored) {
                                }
                            }
                            Message msg = new Message();
                            msg.what = MSG_DOWN_ERROR;
                            handler.sendMessage(msg);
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
     * Runs the face engines on a new thread and reports only through the handler. More than one
     * face gives FD_NUMS, none gives NO_FACE, and exactly one leads to feature extraction in that
     * face's rectangle; a feature sends REG, its absence NO_FEATURE.
     */
    void detectSrc(final String myImgPath) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                AFD_FSDKEngine engine = new AFD_FSDKEngine();
                AFD_FSDKError err = engine.AFD_FSDK_InitialFaceEngine(FaceDB.appid, FaceDB.fd_key, 5, 16, 5);
                if (err.getCode() != AFD_FSDKError.MOK) {
                    Message reg = Message.obtain();
                    reg.what = MSG_EVENT_FD_ERROR;
                    reg.arg2 = err.getCode();
                    handler.sendMessage(reg);
                    return;
                }
                AFD_FSDKVersion version = new AFD_FSDKVersion();
                engine.AFD_FSDK_GetVersion(version);

                Bitmap mBitmap = FaceDB.decodeImage(myImgPath);//从file读取bitmap对象
                byte[] data = FaceDB.ConvertBitmapNV21(mBitmap);//把bitmap对象转成NV21数组
                List<AFD_FSDKFace> result = new ArrayList<>();
                err = engine.AFD_FSDK_StillImageFaceDetection(data, mBitmap.getWidth(), mBitmap.getHeight(), 2050, result);
                LogUtil.printE("arcsoft", "AFD_FSDK_StillImageFaceDetection =" + err.getCode() + "," + "faceNum=" + result.size());
                if (result.size() > 1) {
                    Message reg = Message.obtain();
                    reg.what = MSG_EVENT_FD_NUMS;
                    handler.sendMessage(reg);
                    err = engine.AFD_FSDK_UninitialFaceEngine();
                } else {
                    if (!result.isEmpty()) {
                        AFR_FSDKEngine engine1 = new AFR_FSDKEngine();
                        AFR_FSDKError error1 = engine1.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key);
                        LogUtil.printE("com.arcsoft", "AFR_FSDK_InitialEngine = " + error1.getCode());
                        if (error1.getCode() != AFD_FSDKError.MOK) {
                            Message reg = Message.obtain();
                            reg.what = MSG_EVENT_FR_ERROR;
                            reg.arg2 = error1.getCode();
                            handler.sendMessage(reg);
                        }
                        AFR_FSDKVersion version1 = new AFR_FSDKVersion();
                        error1 = engine1.AFR_FSDK_GetVersion(version1);
                        LogUtil.printE("com.arcsoft", "FR=" + version.toString() + "," + error1.getCode());
                        AFR_FSDKFace result1 = new AFR_FSDKFace();
                        error1 = engine1.AFR_FSDK_ExtractFRFeature(data, mBitmap.getWidth(), mBitmap.getHeight(), 2050, new Rect(result.get(0).getRect()), result.get(0).getDegree(), result1);
                        LogUtil.printE("com.arcsoft", "Face=" + result1.getFeatureData()[0] + "," + result1.getFeatureData()[1] + "," + result1.getFeatureData()[2] + "," + error1.getCode());
                        if (error1.getCode() == error1.MOK) {
                            // The feature is cloned before the recognition engine is released, and
                            // the face region is copied into an RGB_565 bitmap carried as the REG
                            // message's object.
                            AFR_FSDKFace mAFR_FSDKFace = result1.clone();
                            srcList.clear();
                            srcList.add(mAFR_FSDKFace);
                            // 裁剪人脸
                            int width = result.get(0).getRect().width();
                            int height = result.get(0).getRect().height();
                            Bitmap face_bitmap = Bitmap.createBitmap(width, height,
                                    Bitmap.Config.RGB_565);
                            Canvas face_canvas = new Canvas(face_bitmap);
                            face_canvas.drawBitmap(mBitmap, result.get(0).getRect(),
                                    new Rect(0, 0, width, height), null);


                            Message reg = Message.obtain();
                            reg.what = MSG_EVENT_REG;
                            reg.obj = face_bitmap;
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
                    // The detection engine is released here on the single-face and no-face paths.
                    err = engine.AFD_FSDK_UninitialFaceEngine();
                    LogUtil.printE("arcsoft", "AFD_FSDK_UninitialFaceEngine =" + err.getCode());
                }
            }
        });
        thread.start();
    }


    /**
     * Camera access was refused, so only a toast is shown and the detector does not open.
     */
    @Override
    public void onAccreditFailure(int requestCode) {
        showToast("请打开应用使用相机的权限");
    }

    /**
     * The detector screen receives the local head image path, the server's similarity value and
     * the head image URL.
     */
    @Override
    public void onAccreditSucceed(int requestCode) {
        dismissProgress();
        Bundle b = new Bundle();
        b.putString("path", urlpath);
        b.putString("confidence",faceConfidence);
        b.putString("headUrl",headURL);
        openActivity(DetecterActivity.class, b);
    }
}

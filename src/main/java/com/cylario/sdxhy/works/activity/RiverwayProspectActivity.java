/*
 * Runs the river survey screen: the user starts a survey, the map traces the accepted location
 * fixes, and the survey is then stopped against a chosen river or deleted. Location fixes arrive
 * as InspectionLocation events and pass through a quality filter. Each accepted point is drawn on
 * the AMap polyline, appended to Const.proSpectTrackList and uploaded through the presenter.
 * Survey state lives in static Const fields (IsProSpect, proSpectId, proSpectTrackList,
 * proSpectLastPoint), so it outlives this activity. onResume redraws the stored track, and points
 * are only appended after that redraw has run. Server replies come back through the IProSpectView
 * callbacks, which update that shared state and the dialogs.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.IRiverDeteleListener;
import com.cylario.sdxhy.listener.IRiverSelectListener;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.GPSManager;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.works.i.IProSpectView;
import com.cylario.sdxhy.works.presenter.ProSpectPresent;
import com.cylario.sdxhy.works.vo.InspectionLocation;
import com.cylario.sdxhy.works.vo.PutLocatePointResult;
import com.cylario.sdxhy.works.vo.startResult;
import com.cylario.sdxhy.works.vo.stopResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the ProSpectPresent that getPresenter() returns; the activity receives its
 * replies as the IProSpectView callbacks and gets map pan and fling events as the
 * AMapGestureListener.
 */
@RequiresPresenter(ProSpectPresent.class)
public class RiverwayProspectActivity extends BasePresentActivity<ProSpectPresent> implements IProSpectView, AMapGestureListener {
    private static final String TAG = LoginActivity.class.getName();

    /**
     * ButterKnife binds these views in onCreate and unbinds them in onDestroy, so they must not be
     * touched after unbind.
     */
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lin_gps)
    LinearLayout linGps;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Visible only while a survey is in progress; showinfo and startTask toggle it.
     */
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.lin_tap)
    LinearLayout linTap;

    /**
     * Set to this in initData and used as the owner of every dialog and toast.
     */
    private Context context;
    private Unbinder unbinder;
    private AMap myMap;
    private MyLocationStyle myLocationStyle;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * True until the first successful fix, which fills the address label and centres the camera
     * once.
     */
    private boolean firstshow = true;
    /**
     * Set when a start request is sent and cleared in startTask, so repeated taps on start send
     * only one request.
     */
    private boolean isStartingTask = false;
    /**
     * False until drawLine has rebuilt the stored track, so live fixes are not appended to a map
     * that is about to be cleared.
     */
    private boolean startLoc = false;

    /**
     * The last point appended to the track; null means the next accepted point starts a fresh
     * polyline.
     */
    private LatLng lastpoint = null;
    /**
     * Most recent successful fix, null until one arrives; start, stop and add all use it as the
     * current position.
     */
    private LatLng point = null;
    private MediaPlayer mediaPlayerStart;
    private MediaPlayer mediaPlayerStop;
    /**
     * Holds every point of the drawn line, so a new point is added here and the full list is
     * pushed to mpolyline.
     */
    private PolylineOptions myPolyoptions = null;
    private Polyline mpolyline;
    private Marker myOriginStartMarker;

    /**
     * Built from city, district, street and street number of the latest fix; stays empty until a
     * fix succeeds.
     */
    private String strAddress = "";
    /**
     * River code, name and reach code picked in the end dialog, kept so a failed stop can be
     * retried with the same values.
     */
    private String rvcodeFinish = "";
    private String rvReachCodeFinish = "";
    private String rvNameFinish = "";
    /**
     * The activity instance now registered on the event bus; it is static so that a newer instance
     * can take the registration over from an older one.
     */
    private static Context eventbusContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_prospect);
        unbinder = ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initRegister();
        initMediaPlayer();
        initData();
    }

    /**
     * Unregisters any earlier instance before registering this one, so only one screen receives
     * location events at a time.
     */
    private void initRegister() {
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
        // MediaPlayer.create can return null, which is why every later use of both players checks
        // for null.
        mediaPlayerStart = MediaPlayer.create(this, R.raw.kcstart);//开始勘测
        mediaPlayerStop = MediaPlayer.create(this, R.raw.kcstop);//结束
    }

    private void initData() {
        context = this;
        // A survey already in progress from an earlier visit shows the operate bar and the
        // in-progress start background; otherwise the idle layout is shown.
        if (Const.IsProSpect)
            showinfo(false);
        else
            showinfo(true);
        if (!GPSManager.isOPen(getApplicationContext()))
            DialogUtil.showGPSNoticeDialog(this, "您的GPS未打开\n打开后可以获取精确位置", null);
        setUpMap();
    }

    /**
     * true selects the idle look (operate bar hidden, green start); false selects the running
     * look.
     */
    private void showinfo(boolean is) {
        if (is) {
            linOperate.setVisibility(View.GONE);
            tvStart.setBackgroundResource(R.drawable.start_kc_green);
        } else {
            linOperate.setVisibility(View.VISIBLE);
            tvStart.setBackgroundResource(R.drawable.start_kcing);
        }
    }

    /**
     * Sets up the map: a transparent accuracy circle, no built-in location or zoom buttons, zoom
     * level 18, and this activity as the gesture listener.
     */
    private void setUpMap() {
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        myMap.clear();
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // Type 4 is the default; onScroll and onFling switch it to 6 and the address label tap
        // switches it back.
        myLocationStyle.myLocationType(4);
        myMap.setMyLocationStyle(myLocationStyle);
        myMap.getUiSettings().setMyLocationButtonEnabled(false);
        myMap.getUiSettings().setZoomControlsEnabled(false);
        myMap.setMyLocationEnabled(true);
        myMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
        myMap.setAMapGestureListener(this);
    }

    /**
     * Adds one point to the live trace. With no previous point it starts new options holding just
     * that point, so nothing is drawn yet; a second point adds the polyline and later points
     * replace its point list. Example: A gives [A] with no line, B gives [A,B] and addPolyline, C
     * gives setPoints([A,B,C]).
     */
    private void initPolyline(LatLng point) {
        if (lastpoint == null) {
            mpolyline = null;
            myPolyoptions = new PolylineOptions();
            myPolyoptions.width(30F);
            myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
            myPolyoptions.add(point);
            if (myPolyoptions.getPoints().size() > 1) {
                if (mpolyline != null) {
                    mpolyline.setPoints(myPolyoptions.getPoints());
                } else {
                    mpolyline = myMap.addPolyline(myPolyoptions);
                }
            }
        } else {
            myPolyoptions.add(point);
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
     * Rebuilds the trace from the shared track list: a start marker at the first point and one
     * polyline through all points, built at the last index. lastpoint is then set so live fixes
     * continue the same line. With an empty list nothing is drawn.
     */
    private void drawLine(){
        // Live appends are paused while the list is rebuilt and resumed at the end, even when the
        // list is empty.
        startLoc = false;
        if (Const.proSpectTrackList.size() > 0) {
            List<LatLng> segmentLat = new ArrayList<LatLng>();
            myOriginStartMarker = myMap.addMarker(new MarkerOptions().position(Const.proSpectTrackList.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
            myOriginStartMarker.setInfoWindowEnable(false);
            for (int i = 0; i < Const.proSpectTrackList.size(); i++) {
                segmentLat.add(Const.proSpectTrackList.get(i));
                if (i == Const.proSpectTrackList.size() - 1) {
                    myPolyoptions = new PolylineOptions();
                    myPolyoptions.width(30F);
                    myPolyoptions
                            .setCustomTexture(BitmapDescriptorFactory
                                    .fromResource(R.drawable.grasp_trace_line));
                    myPolyoptions.addAll(segmentLat);
                    mpolyline = myMap.addPolyline(myPolyoptions);
                    lastpoint = Const.proSpectTrackList.get(Const.proSpectTrackList.size() - 1);
                    Const.proSpectLastPoint = lastpoint;
                    segmentLat.clear();
                }
            }
        }
        startLoc = true;
    }

    /**
     * Stops both location services, but only when neither track recording nor a survey still needs
     * them; each one is checked by class name and stopped by an action intent limited to this
     * package.
     */
    private void stopService() {
        if (!Const.IsRecordTrack && !Const.IsProSpect) {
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
    }

    //勘测是否已结束
    private boolean stopTask = false;

    @OnClick({R.id.iv_back, R.id.tv_start, R.id.tv_end, R.id.iv_local, R.id.tv_address, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setBackService();
                break;
            case R.id.tv_start:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                // Start only runs when no survey id exists and no start request is pending; with a
                // survey already running the tap does nothing. Without a fix a failure notice is
                // shown instead.
                if (TextUtils.isEmpty(Const.proSpectId) && !isStartingTask) {
                    if (point != null) {
                        double lg = point.longitude;
                        double lt = point.latitude;
                        DialogUtil.showProcessDialog(context);
                        isStartingTask = true;
                        getPresenter().starttask(lg + "", lt + "", strAddress, "START");
                    } else {
                        DialogUtil.showNoticeDialog(context, "失败了", "当前定位失败，请稍后重试", null);
                    }
                }
                break;
            case R.id.tv_end:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                // The river dialog either returns the chosen river, which leads to a stop request,
                // or asks to delete the survey.
                DialogUtil.showSelRiverDialog(context, new IRiverSelectListener() {
                    @Override
                    public void getData(String name, String rvcd, String hdbm) {
                        if (TextUtils.isEmpty(name)) {
                            showToast("河流名称不能为空");
                        } else {
                            dismissProgress();
                            rvcodeFinish = rvcd;
                            rvNameFinish = name;
                            rvReachCodeFinish = hdbm;
                            // The stop request is sent 1000 ms after the dialog closes, using the
                            // position at that moment; if there is still no fix then, nothing is
                            // sent and no message appears.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (point != null) {
                                        double lg = point.longitude;
                                        double lt = point.latitude;
                                        DialogUtil.showProcessDialog(RiverwayProspectActivity.this);
                                        getPresenter().stoptask(Const.proSpectId, rvReachCodeFinish, rvcodeFinish, rvNameFinish,
                                                lg + "", lt + "", strAddress, "stoptask");
                                    }
                                }
                            }, 1000);
                        }
                    }
                }, new IRiverDeteleListener() {
                    @Override
                    public void delete() {
                        showProgress();
                        getPresenter().deletetask(Const.proSpectId, "delete");
                    }
                });
                break;
            case R.id.iv_local:
                if (point != null)
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                break;
            case R.id.tv_address:
                // After a pan or fling has turned the label into a prompt, a tap restores location
                // type 4, recentres, shows the address again and makes the label unclickable.
                myLocationStyle.myLocationType(4);
                myMap.setMyLocationStyle(myLocationStyle);
                if (point != null)
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                if (!TextUtils.isEmpty(strAddress)) {
                    tvAddress.setText(strAddress);
                } else {
                    tvAddress.setText("正在获取定位信息...");
                }
                tvAddress.setClickable(false);
                break;
            case R.id.iv_add:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                // The address is always passed; longitude and latitude are passed as strings only
                // when a fix exists.
                Intent intent = new Intent(context, ProspectAddActivity.class);
                intent.putExtra("addr",strAddress);
                if (point != null) {
                    intent.putExtra("lgtd", point.longitude + "");
                    intent.putExtra("lttd", point.latitude + "");
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackService();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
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
     * Reply to a point upload: "-1" shows the exit dialog, "0" is ignored, and "1" is only logged.
     */
    @Override
    public void getResult(PutLocatePointResult data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
        } else if (data.status.equals("1")) {
            LogUtil.printE("勘测坐标上传", "勘测坐标成功");
        }
    }

    /**
     * Only closes the progress dialog; the error text is not shown.
     */
    @Override
    public void showError(String msg) {
        DialogUtil.hideDialog();
    }


    /**
     * Status "-1" shows the exit dialog, "0" means the start failed, and any other value is taken
     * as success and stores the returned survey id.
     */
    @Override
    public void startTask(startResult data) {
        DialogUtil.hideDialog();
        isStartingTask = false;
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {//启动失败
            Const.IsProSpect = false;
            DialogUtil.showNoticeDialog(context, "出错了", data.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else {
            Const.IsProSpect = true;
            Const.proSpectId = StringUtil.setNulltonullstr(data.surveyId);
            showinfo(false);
            if (mediaPlayerStart != null) {
                mediaPlayerStart.start();
            }
        }
    }


    /**
     * Status "1" ends the survey: shared state is cleared, services stop if idle, and confirming
     * the notice closes the screen. Status "2" means the distance was too short and offers
     * discard, which deletes the survey, or continue. Any other status offers a retry.
     */
    @Override
    public void stopTask(stopResult result) {
        DialogUtil.hideDialog();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {//停止成功，
            // Stops onResume from redrawing the now-cleared track.
            stopTask = true;
            Const.proSpectTrackList.clear();
            Const.IsProSpect = false;
            Const.proSpectLastPoint = null;
            Const.proSpectId = "";
            strAddress = "";
            lastpoint = null;
            stopService();

            if (mediaPlayerStop != null) {
                mediaPlayerStop.start();
            }
            DialogUtil.showNoticeDialog(context, "提示", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else if (result.status.equals("2")) {//停止失败
            DialogUtil.TaskDialog(context, "确认", "无法保存本次任务\n勘测里程太短", "丢弃", "继续", new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    showProgress();
                    getPresenter().deletetask(Const.proSpectId, "delete");
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else {
            // The retry reuses the stored river choice together with the current fix, and sends
            // nothing if no fix exists.
            DialogUtil.showSelectDialog(context, "出错了", result.message + "\n是否再试一次", new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    DialogUtil.showProcessDialog(context);
                    if (point != null) {
                        double lg = point.longitude;
                        double lt = point.latitude;
                        DialogUtil.showProcessDialog(RiverwayProspectActivity.this);
                        // The retry sends the same reach code as the first stop request.
                        getPresenter().stoptask(Const.proSpectId, rvReachCodeFinish, rvcodeFinish, rvNameFinish,
                                lg + "", lt + "", strAddress, "stoptask");
                    }
                }

                @Override
                public void cancle(View v) {

                }
            });
        }
    }

    /**
     * A successful delete clears the same shared state as a stop and closes the screen at once;
     * statuses other than "-1" and "1" only dismiss the progress dialog.
     */
    @Override
    public void deleteTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            Const.proSpectTrackList.clear();
            Const.proSpectId = "";
            Const.proSpectLastPoint = null;
            Const.IsProSpect = false;
            lastpoint = null;
            stopService();
            if (mediaPlayerStop != null) {
                mediaPlayerStop.start();
            }
            finish();
        }

    }


    @Override
    public void onDoubleTap(float v, float v1) {

    }

    @Override
    public void onSingleTap(float v, float v1) {

    }

    /**
     * A fling switches the location style to type 6 and turns the address label into a tap prompt
     * that restores following.
     */
    @Override
    public void onFling(float v, float v1) {
        myLocationStyle.myLocationType(6);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    /**
     * Same handling as onFling, for a drag of the map.
     */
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
     * Leaving is blocked with a notice while Const.IsProSpect is true; otherwise the screen
     * finishes.
     */
    private void setBackService() {
        if (Const.IsProSpect) {
            DialogUtil.showGPSNoticeDialog(context, "当前有正在勘测的任务，请结束后再离开", null);
        } else {
            finish();
        }
    }

    /**
     * Handles each location event on the main thread. A fix is accepted when it has accuracy under
     * 10 with more than 2 satellites, location type 1 and GPS status 1, or accuracy under 20 with
     * type 5 or 6. Example: 8.0, 5 satellites, type 1, status 1 passes; 15.0 with type 1 fails. A
     * point is recorded only during a survey, at non-zero speed and after drawLine.
     */
    public void onEventMainThread(InspectionLocation inspectionLocation) {
        AMapLocation amapLocation = inspectionLocation.aMapLocation;
        int gpsAc = amapLocation.getGpsAccuracyStatus();
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            LogUtil.printE("速度", amapLocation.getSpeed() + "");
            point = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            strAddress = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
            if (firstshow) {
                tvAddress.setText(strAddress);
                myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                firstshow = false;
            }
            float accuracy = amapLocation.getAccuracy();
            int locType = amapLocation.getLocationType();
            int sate = amapLocation.getSatellites();
            boolean gpsType = false, wifiType = false, cellType = false;
            if (accuracy < 10.0f && sate > 2 && locType == 1 && gpsAc == 1) {
                gpsType = true;
            }
            if (accuracy < 20.0f && locType == 5) {
                wifiType = true;
            }
            if (accuracy < 20.0f && locType == 6) {
                cellType = true;
            }
            if (Const.IsProSpect && (gpsType || wifiType || cellType) && amapLocation.getSpeed() != 0 && startLoc) {
                // Both branches add the point to the line. The second branch covers no previous
                // point or a move of at most 1 m, and also places the start marker when the track
                // is empty and no marker exists.
                if (lastpoint != null && AMapUtils.calculateLineDistance(lastpoint, point) > 1.0) {
                    initPolyline(point);
                } else {
                    initPolyline(point);
                    if (Const.proSpectTrackList.size() == 0 && myOriginStartMarker == null) {
                        myOriginStartMarker = myMap.addMarker(new MarkerOptions().position(point)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
                        myOriginStartMarker.setInfoWindowEnable(false);
                    }
                }
                // Each accepted point becomes the new last point, goes into the shared list and is
                // uploaded under the current survey id.
                lastpoint = point;
                Const.proSpectLastPoint = lastpoint;
                Const.proSpectTrackList.add(lastpoint);
                getPresenter().putLocatePoint(Const.proSpectId, lastpoint.longitude + "", lastpoint.latitude + "", "putPoint");
                LogUtil.printE("勘测坐标数量", Const.proSpectTrackList.size() + "");
            }
            LogUtil.printE("定位类型", locType + "--" + "精度：" + accuracy);
        } else {
            LogUtil.printE("AmapError", "location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo());
        }
        // The GPS icon follows status 0, 1 or -1 even when the fix failed; the null check covers
        // events that arrive after the views are unbound.
        if (ivGps != null) {
            if (gpsAc == 0) {
                LogUtil.printE("gps信号强度", "差");
                ivGps.setImageResource(R.drawable.gps_two);
            } else if (gpsAc == 1) {
                ivGps.setImageResource(R.drawable.gps_three);
                LogUtil.printE("gps信号强度", "好");
            } else if (gpsAc == -1) {
                LogUtil.printE("gps信号强度", "正在获取");
                ivGps.setImageResource(R.drawable.gps_one);
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs its own state saved alongside the activity's.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Starts the location service when it is not running, then clears the map and redraws the
     * stored track unless the survey has just stopped; drawLine here is what first enables live
     * appends.
     */
    @Override
    public void onResume() {
        if (!LocationService.isServiceRunning("com.cylario.sdxhy.service.LocationService")) {
            Intent i = new Intent();
            i.setAction("com.cylario.locationservice");
            i.setPackage(getPackageName());
            startService(i);
        }
        if (!stopTask) {
            myMap.clear();
            drawLine();
        }
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Releases both players; the bus is unregistered only when this instance still owns the
     * registration, so a newer screen keeps receiving events.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayerStart != null) {
            mediaPlayerStart.stop();
            mediaPlayerStart.reset();
            mediaPlayerStart.release();
        }
        mediaPlayerStart = null;
        // The stop cue may still be playing as the screen closes, so it is released once it ends.
        if (mediaPlayerStop != null && mediaPlayerStop.isPlaying()) {
            mediaPlayerStop.setOnCompletionListener(MediaPlayer::release);
        } else if (mediaPlayerStop != null) {
            mediaPlayerStop.release();
        }
        mediaPlayerStop = null;
        if (eventbusContext == this) {
            cancelEventBus(this);
            eventbusContext = null;
        }
        mapView.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }
}

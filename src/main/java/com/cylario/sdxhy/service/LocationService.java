/*
 * Runs continuous AMap location updates in a background service, filters each fix, posts it on
 * EventBus and uploads accepted track points. It keeps itself alive with a looping media player
 * and a watchdog pair with LocationHelperService. Each fix goes from myLocationListener through
 * isGoodCoordiante and a LocationFilterManger check; accepted fixes go to uploadEvent, and every
 * successful fix is posted as an InspectionLocation. The static flags isHandClose and
 * isAutoLocation are shared with the helper and with callers of startOutLocation, stopOutLocation
 * and stopService. Setting isHandClose to true before stopping is what keeps the watchdogs from
 * restarting either service.
 */
package com.cylario.sdxhy.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.Location;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.Utils;
import com.cylario.sdxhy.widget.LocationFilterManger;
import com.cylario.sdxhy.works.vo.InspectionLocation;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationService extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * Shared with LocationHelperService: true ends both watchdog loops and makes their handlers
     * skip restarting the other service; initData and the helper's keepService1 reset it to false.
     */
    public static boolean isHandClose = false;
    public static boolean isAutoLocation = false;//是否额外调用自动定位
    MediaPlayer player;
    /**
     * Class name of the partner service that this service's watchdog looks for.
     */
    private String myProcessName = "com.cylario.sdxhy.service.LocationHelperService";
    private LocationFilterManger filterManger;
    private LatLng poi;//坐标点
    private LatLng tempPoi;//上一个坐标点

    /**
     * 定位的OpctionClient
     */
    public AMapLocationClientOption myLocationOption = new AMapLocationClientOption();
    /**
     * 定位客户端
     */
    public AMapLocationClient myLocationClient = null;
    public AMapLocationListener myLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Only error code 0 is handled as a fix; any other code logs the error and, in
                // auto-location mode, posts an all-empty locatePointBean so subscribers still
                // receive a reply.
                if (aMapLocation.getErrorCode() == 0) {

                    InspectionLocation inspectionLocation = new InspectionLocation();
                    inspectionLocation.aMapLocation = aMapLocation;

                    poi = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // A fix is considered for the track only when it passes isGoodCoordiante
                    // against the last recorded point in Const, recording is on and it is not
                    // paused; otherwise isWellPoint stays false and nothing is uploaded.
                    if (isGoodCoordiante(aMapLocation, Const.inspLastPoint, poi) && Const.IsRecordTrack && !Const.isPausing) {
                        float bearing = aMapLocation.getBearing();
                        if (filterManger == null) {
                            filterManger = new LocationFilterManger();
                        }
                        // Type 1 fixes go through the check that also compares bearing; all other
                        // types use the check without bearing. In both branches isWellPoint
                        // becomes true only together with an upload.
                        boolean isGps = aMapLocation.getLocationType() == 1;
                        if (isGps) {//GPS定位
                            if (filterManger.isStdLoc(Const.inspLastPoint, Const.inspLastBear, poi, bearing, tempPoi)) {
                                inspectionLocation.isWellPoint = true;

                                uploadEvent(aMapLocation);
                            } else {
                                inspectionLocation.isWellPoint = false;
                            }
                        } else { //网络lbs定位
                            if (filterManger.isRestSta(Const.inspLastPoint, poi, tempPoi)) {
                                inspectionLocation.isWellPoint = true;

                                uploadEvent(aMapLocation);
                            } else {
                                inspectionLocation.isWellPoint = false;
                            }

                        }
                    } else {//非有效坐标
                        inspectionLocation.isWellPoint = false;
                    }
                    // tempPoi is updated after every successful fix, filtered or not, so the next
                    // filter call compares with the immediately preceding fix rather than the last
                    // accepted one.
                    tempPoi = poi;
                    // Every successful fix is posted, accepted or not; subscribers read
                    // isWellPoint to tell them apart.
                    EventBus.getDefault().post(inspectionLocation);

                    if (isAutoLocation) {
                        // Auto-location mode additionally posts the address, ad code, city and
                        // coordinates passed through Const.take6number.
                        locatePointBean locatePointBean1 = new locatePointBean(aMapLocation.getAddress(), aMapLocation.getAdCode(), Const.take6number("" + aMapLocation.getLatitude()), Const.take6number("" + aMapLocation.getLongitude()), "" + aMapLocation.getCity(), "");

                        EventBus.getDefault().post(locatePointBean1);
                    }

                    LogUtil.printE("后台开始定位监听service", "经纬:" + aMapLocation.getLatitude() + ", 纬度:" + aMapLocation.getLongitude() + "地址：" + aMapLocation.getAddress());

                } else {
                    if (isAutoLocation) {
                        locatePointBean locatePointBean1 = new locatePointBean("", "", "", "", "", "");
                        EventBus.getDefault().post(locatePointBean1);
                    }
                    LogUtil.printE("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Binder returned from onBind; its methods start or stop LocationHelperService, and
     * keepService2 calls startService on it directly.
     */
    private Location startS2 = new Location.Stub() {
        @Override
        public void stopService() throws RemoteException {
            Intent i = new Intent(getBaseContext(), LocationHelperService.class);
            getBaseContext().stopService(i);
        }

        @Override
        public void startService() throws RemoteException {
            Intent i = new Intent(getBaseContext(), LocationHelperService.class);
            getBaseContext().startService(i);
        }
    };
    /**
     * Runs on the thread that created the service, so the watchdog thread's restart request is
     * carried out here; isHandClose is checked again because it may have changed after the message
     * was sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (isHandClose == false) keepService2();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is only created here; onStartCommand, which the system calls after onCreate
        // for a started service, is what starts playback.
        initData();

        // 无声音乐，用来保活
        player = MediaPlayer.create(this, R.raw.novoice);
        player.setLooping(true); // 设置循环
        player.setOnCompletionListener(this);
    }

    /**
     * 开启定位并启动守护服务检查线程
     */
    private void initData() {
        isHandClose = false;
        startLocation();
        new Thread() {
            @Override
            public void run() {
                // Every 2000 ms asks the handler to restart the helper if it is not reported
                // running. The loop ends once isAutoLocation or isHandClose is true, and only
                // onCreate starts it, so after startOutLocation sets isAutoLocation this side no
                // longer watches the helper.
                while (isAutoLocation == false && LocationService.isHandClose == false) {
                    boolean isRun = Utils.isServiceWork(LocationService.this, myProcessName);
                    if (!isRun) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * 启动高德定位
     */
    private void startLocation() {
        // The null check makes repeated onStartCommand calls reuse the running client instead of
        // creating a second one; only onDestroy clears it.
        if (myLocationClient == null) {
            LogUtil.printE("后台定位", "开启定位");
            stopLocation();
            // 初始化定位
            myLocationClient = new AMapLocationClient(this);
            // 设置定位回调监听
            myLocationClient.setLocationListener(myLocationListener);


            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            myLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // High-accuracy mode with sensors and address lookup, repeating every 2000 ms; the
            // address lookup is what fills getAddress for the auto-location event.
            myLocationOption.setSensorEnable(true);
            // 设置是否返回地址信息
            myLocationOption.setNeedAddress(true);

            // 设置定位间隔
            myLocationOption.setInterval(2000L);

            // 给定位客户端对象设置定位参数
            myLocationClient.setLocationOption(myLocationOption);

            // 启动定位
            myLocationClient.startLocation();

        } else {
            LogUtil.printE("后台定位", "已开启定位");
        }

    }

    /**
     * 停止定位
     */
    void stopLocation() {
        // 停止定位
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command repeats startLocation and the player start, both guarded against
        // doubling; START_STICKY asks the system to recreate the service after it is killed.
        super.onStartCommand(intent, flags, startId);
        LogUtil.printE("后台1开起来了", "后台1开起来了:" + isHandClose);

        startLocation();
        if (!player.isPlaying()) {
            player.start();
        }
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) startS2;
    }

    /**
     * 通过定位类型判定坐标是否有效
     */
    public boolean isGoodCoordiante(AMapLocation aMapLocation, LatLng lastLatLng, LatLng curLatLng) {

        int gpsAc = aMapLocation.getGpsAccuracyStatus();
        float accuracy = aMapLocation.getAccuracy();
        int locType = aMapLocation.getLocationType();
        int sate = aMapLocation.getSatellites();
        // Acceptance by location type: type 1 needs accuracy below 10, more than 2 satellites and
        // GPS accuracy status 1; types 5 and 6 need accuracy below 20; types 2 and 4 need accuracy
        // below 100 and isOver50m, which is only called when those hold. For example type 1 with
        // accuracy 8, 4 satellites and status 1 passes, while type 1 with 3 satellites and
        // accuracy 12 fails.
        boolean gpsType = (accuracy < 10 && sate > 2 && locType == 1 && gpsAc == 1), wifiType = (accuracy < 20 && locType == 5), cellType = (accuracy < 20 && locType == 6),
                sameType = (accuracy < 100 && (locType == 2 || locType == 4)) && isOver50m(locType, lastLatLng, curLatLng);
        return gpsType || wifiType || cellType || sameType;
    }


    /**
     * 相对上个有效坐标点超过50m
     */
    public boolean isOver50m(int locType, LatLng lastLatLng, LatLng curLatLng) {
        // With no previous point only type 2 passes, so a first type 4 fix is rejected. Otherwise
        // the straight-line distance must reach 50 m: a point 30 m away fails, one 50 m away
        // passes.
        if (lastLatLng == null) {
            return locType == 2;
        } else {
            return AMapUtils.calculateLineDistance(lastLatLng, curLatLng) >= 50;
        }
    }

    /**
     * Each accepted fix gets its own thread so the network call stays off the listener; the
     * timestamp is the upload time, not the fix time, and userid defaults to an empty string when
     * unset.
     */
    private void uploadEvent(final AMapLocation aMapLocation) {
        //传入服务器
        new Thread() {
            @Override
            public void run() {
                super.run();
                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                ApiService.putLocatePont(userid, Const.taskId, aMapLocation.getLongitude() + "",
                        aMapLocation.getLatitude() + "",
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        StringUtil.setNulltonullstr(Const.rvReachCode), StringUtil.setNulltonullstr(Const.rvCode),
                        Const.deviceId,
                        Const.userBean.telphone, false);
            }
        }.start();
    }

    /**
     * Compares the given fully qualified class name with every running service that
     * ActivityManager reports and returns true on the first match, logging it.
     */
    public static boolean isServiceRunning(String servicePackageName) {
        ActivityManager am = (ActivityManager) MyApplication.get().getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : am.getRunningServices(Integer.MAX_VALUE)) {
            if (servicePackageName.equals(service.service.getClassName())) {
                LogUtil.printE("后台", service.service.getClassName());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTrimMemory(int level) {
        keepService2();
    }

    /**
     * Starts the helper through the binder's startService when Utils.isServiceWork reports it not
     * running; called from the handler and from onTrimMemory.
     */
    private void keepService2() {
        boolean isRun = Utils.isServiceWork(this, myProcessName);
        if (!isRun) {
            try {
                startS2.startService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets isAutoLocation before starting, so the next successful fix already posts a
     * locatePointBean; if the service is already running only the flag changes. The intent is
     * limited to this app's package, as Android requires for service intents matched by action.
     */
    public static void startOutLocation(Context context) {
        isAutoLocation = true;
        boolean isRun = LocationService.isServiceRunning("com.cylario.sdxhy.service.LocationService");
        if (!isRun) {
            Intent i = new Intent();
            i.setAction("com.cylario.locationservice");
            i.setPackage(context.getPackageName());
            context.startService(i);
        }
    }

    /**
     * While a track is being recorded the service keeps running and only auto-location is turned
     * off; otherwise both services are stopped.
     */
    public static void stopOutLocation(Context context) {
        if (!Const.IsRecordTrack) {
            stopService(context);
        } else {
            isAutoLocation = false;
        }

    }

    /**
     * isHandClose is set first so neither watchdog nor handler restarts a service while they are
     * being stopped; the helper is stopped before this service.
     */
    public static void stopService(Context context) {
        isHandClose = true;
        boolean isRun2 = LocationService.isServiceRunning("com.cylario.sdxhy.service.LocationHelperService");
        if (isRun2) {
            Intent end2 = new Intent();
            end2.setAction("com.cylario.locationhelperservice");
            end2.setPackage(context.getPackageName());
            context.stopService(end2);
        }

        boolean isRun = LocationService.isServiceRunning("com.cylario.sdxhy.service.LocationService");

        if (isRun) {
            Intent end = new Intent();
            end.setAction("com.cylario.locationservice");
            end.setPackage(context.getPackageName());
            context.stopService(end);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is stopped, released and cleared.
        isHandClose = true;
        // Clearing both flags ends the watchdog thread and stops further auto-location events; the
        // helper's handler also stops restarting this service.
        isAutoLocation = false;
        LogUtil.printE("后台1死掉了", "后台1死掉了:" + isHandClose);
        stopLocation();
        if (myLocationClient != null) {
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
        if (player.isPlaying())
            player.stop();
        player.release();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    /**
     * 播放位置超过2500毫秒时回退2500毫秒
     */
    public void haveFun() {
        // For example at position 4000 ms it seeks to 1500 ms; at 2500 ms or less, or when not
        // playing, nothing changes.
        if (player.isPlaying() && player.getCurrentPosition() > 2500) {
            player.seekTo(player.getCurrentPosition() - 2500);
        }


    }


}

/*
 * Runs in the background and, every two seconds, uploads the oldest record queued in the local
 * database for the logged-in user. Each timer tick reads the stored user id and loads the pending
 * records through ApiService.readDataFromDB. It then looks only at the first record, whose isPoint
 * value selects a location-point upload or one of three event uploads, each sent to its own
 * endpoint. Two static flags gate the work: ApiService.isuploading for any upload and
 * Const.isUploadingEve for event uploads. This service only ever sets them to true. The file lists
 * and the parameter map are fields that are reused and refilled on each tick.
 */
package com.cylario.sdxhy.service;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * A started, unbound service whose whole job is done by the TimerTask built in onCreate;
 * onStartCommand adds no work, so repeated start calls never add extra timers.
 */
public class UploadService extends Service {
    /**
     * Created and scheduled in onCreate and cancelled in onDestroy, so one timer lives for one
     * service instance.
     */
    private Timer timer;
    private TimerTask task;

    private KeyguardManager km;
    /**
     * Overwritten by each split of a comma-separated path string; they only hold values between
     * the split and the loop that follows it.
     */
    private String[] imgPaths, videoPaths, audioPaths;
    /**
     * Cleared and refilled before every event upload; because it is a TreeMap, iterating it yields
     * the keys in sorted order rather than insertion order.
     */
    public Map<String, String> mParams;
    /**
     * Shared across ticks and branches, so every event branch clears all three lists before
     * filling them from the current record.
     */
    private List<File> imgFiles = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();
    /**
     * Relative paths that are appended to ApiConfig.BASEURL when a request is sent; url serves
     * records marked "false", url_qw "qwevent" and url_shxm "hfqwevent".
     */
    private String url = "EventApp-submitEventOffLine.do";//洪涝事件
    private String url_qw = "QwzzApp-saveQwzzOffLine.do";//清违事件
    private String url_shxm = "QwzzApp-saveHfshxmOffline.do";//涉水项目


    /**
     * The comparator uses String.compareTo, which is plain lexicographic order, so
     * "eventBean.address" sorts before "eventBean.clfs" and every "eventBean." key before
     * "userDevBean.deviceid"; a null key would throw NullPointerException inside compare.
     */
    public UploadService() {
        this.mParams = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });  // 自然字母排序
    }

    /**
     * Returning null means clients cannot bind; the service is only driven through startService
     * and stopService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * service生命周期：先执行onCreate（服务第一次被创建时），再执行onStartCommand（服务开始）
     * 如果已经在运行，而又调用startService，则直接执行onStartCommand（服务开始）。
     * <p>
     * 当第二次调用startService相同服务时，由于服务已经在运行，所以会执行第二次传入的Intent
     * 然后调用onStartCommand方法。
     * <p>
     * 当调用stopService停止服务时，执行onDestroy，完全销毁服务
     */
    @Override
    public void onCreate() {
        LogUtil.printI("UploadService", "onCreate");
        km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        timer = new Timer();
        // The task runs on the Timer's own background thread, not the main thread; because a Timer
        // has a single thread, two ticks never run at the same time.
        task = new TimerTask() {

            @Override
            public void run() {
                // SPUtil.get is given "" as its default and the result is cast to String; an empty
                // user id skips the whole tick, so nothing is uploaded until an id is stored.
                String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");
                String telphone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
                if (!TextUtils.isEmpty(userId)) {
                    // The queue is re-read from the database on every tick, and at most one record
                    // (the first) is acted on per tick, so draining N records takes at least N
                    // ticks.
                    final List<PointDBJson> jsonLis = ApiService.readDataFromDB(userId);
                    LogUtil.printE("uploadService", "数据库所有数据数量" + jsonLis.size() + ApiService.isuploading);
                    // Nothing is dispatched while ApiService.isuploading is true, even if many
                    // records are waiting; the else branch below only logs.
                    if (jsonLis.size() > 0 && !ApiService.isuploading) {
                        LogUtil.printI("UploadService", "uploading");
                        // The flag is raised before any request is sent, so the next tick, two
                        // seconds later, will not start a second upload while this one runs.
                        ApiService.isuploading = true;
                        // Which record counts as first depends entirely on the order in which
                        // readDataFromDB returns them.
                        PointDBJson json = jsonLis.get(0);
                        // isPoint is compared with equals on the field itself, so a null isPoint
                        // throws here. The recognised values are "true", "false", "qwevent" and
                        // "hfqwevent"; any other value matches no branch.
                        if (json.isPoint.equals("true")) {
                            LogUtil.printE("uploadService", "上传数据库坐标点" + jsonLis.size());
                            // A point record needs no file lists or parameter map; its fields go
                            // straight to putLocatePont together with the device id and the phone
                            // read from "USERPHONE".
                            ApiService.putLocatePont(userId, json.taskId, json.eX, json.eY, json.pointTime, json.hdbm, json.riverCode, Const.deviceId, telphone, true);
                        } else if (json.isPoint.equals("false") && !Const.isUploadingEve) {
                            LogUtil.printE("uploadService", "上传数据库事件" + jsonLis.size());
                            imgFiles.clear();
                            videoFiles.clear();
                            audioFiles.clear();
                            // Paths are stored as one comma-separated string, for example
                            // "a.jpg,b.jpg", which gives two files. A blank path adds none.
                            // None of the three path fields may be null, since
                            // contains() is called on them directly.
                            if (json.imgPath.contains(",")) {
                                imgPaths = json.imgPath.split(",");
                                for (int i = 0; i < imgPaths.length; i++) {
                                    imgFiles.add(new File(imgPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.imgPath)) {
                                imgFiles.add(new File(json.imgPath));
                            }
                            if (json.videoPath.contains(",")) {
                                videoPaths = json.videoPath.split(",");
                                for (int i = 0; i < videoPaths.length; i++) {
                                    videoFiles.add(new File(videoPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.videoPath)) {
                                videoFiles.add(new File(json.videoPath));
                            }
                            if (json.audioPath.contains(",")) {
                                audioPaths = json.audioPath.split(",");
                                for (int i = 0; i < audioPaths.length; i++) {
                                    audioFiles.add(new File(audioPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.audioPath)) {
                                audioFiles.add(new File(json.audioPath));
                            }

                            // Clearing first matters because the map is shared: without it,
                            // qslInfo or hfShxmBean keys left over from an earlier upload of
                            // another kind would be sent with this event.
                            mParams.clear();
                            mParams.put("eventBean.handlperson", json.handlperson);//处理人
                            mParams.put("eventBean.eventtype", json.eventType);  //事件类型
                            mParams.put("eventBean.eventname", json.eventName);  //事件子项
                            mParams.put("eventBean.eventleavel", json.eventLevel);  //事件严重程度
                            mParams.put("eventBean.reporterid", json.userId);  //用户id
                            mParams.put("eventBean.reportdate", json.pointTime);
                            mParams.put("eventBean.address", json.eventAddress);
                            mParams.put("eventBean.lgtd", json.eX);
                            mParams.put("eventBean.lttd", json.eY);
                            mParams.put("eventBean.eventcontent", json.eventDesc);
                            mParams.put("eventBean.rvcd", json.riverCode);
                            mParams.put("eventBean.hdbm", json.hdbm);
                            mParams.put("eventBean.clfs", json.clfs);
                            mParams.put("eventBean.taskid", json.taskId);
                            mParams.put("userDevBean.deviceid", Const.deviceId);  //设备id
                            String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                            mParams.put("userDevBean.telphone", userid);  //用户手机号
                            // Set just before sending, so any event record met on a later tick is
                            // skipped while this flag stays true.
                            Const.isUploadingEve = true;
                            // For example, ApiConfig.BASEURL + url ends in
                            // "EventApp-submitEventOffLine.do"; the three file lists go with the
                            // sorted parameter map in one multi-file request.
                            ApiService.sendMulFileRequest(ApiConfig.BASEURL + url, "upload", imgFiles, videoFiles, audioFiles, mParams, false);
                        } else if (json.isPoint.equals("qwevent") && !Const.isUploadingEve) {
                            LogUtil.printE("uploadService", "上传清违数据库事件" + jsonLis.size());
                            imgFiles.clear();
                            videoFiles.clear();
                            audioFiles.clear();
                            if (json.imgPath.contains(",")) {
                                imgPaths = json.imgPath.split(",");
                                for (int i = 0; i < imgPaths.length; i++) {
                                    imgFiles.add(new File(imgPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.imgPath)) {
                                imgFiles.add(new File(json.imgPath));
                            }
                            if (json.videoPath.contains(",")) {
                                videoPaths = json.videoPath.split(",");
                                for (int i = 0; i < videoPaths.length; i++) {
                                    videoFiles.add(new File(videoPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.videoPath)) {
                                videoFiles.add(new File(json.videoPath));
                            }
                            if (json.audioPath.contains(",")) {
                                audioPaths = json.audioPath.split(",");
                                for (int i = 0; i < audioPaths.length; i++) {
                                    audioFiles.add(new File(audioPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.audioPath)) {
                                audioFiles.add(new File(json.audioPath));
                            }
                            // Both userDevBean.telphone and qslInfo.createUserId receive
                            // json.userId.
                            mParams.clear();
                            mParams.put("userDevBean.deviceid", Const.deviceId);//设备id
                            mParams.put("userDevBean.telphone", json.userId);//用户id
                            mParams.put("qslInfo.createuser", json.userName);//用户姓名
                            mParams.put("qslInfo.createUserId", json.userId);//用户id
                            mParams.put("qslInfo.hhlx", json.riverLx);//河湖类型
                            mParams.put("qslInfo.rvcd", json.riverCode);//河湖编码号
                            mParams.put("qslInfo.rvnm", json.rvmc);//河湖名称
                            mParams.put("qslInfo.hdbm", json.hdbm);//河段编码号
                            mParams.put("qslInfo.hdmc", json.hdmc);//河段名称
                            mParams.put("qslInfo.lgtd", json.eX);//x坐标
                            mParams.put("qslInfo.lttd", json.eY);//y坐标
                            mParams.put("qslInfo.addr", json.eventAddress);//地址
                            mParams.put("qslInfo.wtlx", json.eventType);  //问题类型
                            mParams.put("qslInfo.wtlx_xl", json.eventName);  //问题类型小类
                            mParams.put("qslInfo.wttime", json.pointTime);//上报时间
                            mParams.put("qslInfo.wt_descr", json.dxms);//问题概述
                            mParams.put("qslInfo.axcd", json.syaxcd);//岸线长度
                            mParams.put("qslInfo.axmj", json.syaxmj);//岸线面积
                            mParams.put("qslInfo.tj", json.tj);
                            mParams.put("qslInfo.tbrdh", json.userPhone);//填报人电话
                            mParams.put("qslInfo.city_id", json.cityid);//region_id市
                            mParams.put("qslInfo.area_id", json.areaid);//qu_id
                            mParams.put("qslInfo.town_id", json.townid);//zhen_id
                            mParams.put("qslInfo.vill_id", json.villid);//village_id
                            mParams.put("qslInfo.sfhf", json.sfhf);
                            mParams.put("qslInfo.qwzzglid", json.eventid);//清违事件id
                            mParams.put("qslInfo.sfzddc", json.sfzddc);//是否自动调查
                            mParams.put("qslInfo.bak", json.remark);//备注
                            mParams.put("qslInfo.input", json.input);
                            mParams.put("qslInfo.visit", json.sfaf);
                            mParams.put("qslInfo.type", json.aflb);
                            Const.isUploadingEve = true;
                            // Uses sendClearMulFileRequest rather than sendMulFileRequest; the
                            // arguments keep the same shape and order.
                            ApiService.sendClearMulFileRequest(ApiConfig.BASEURL + url_qw, "upload", imgFiles, videoFiles, audioFiles, mParams, false);
                        } else if (json.isPoint.equals("hfqwevent") && !Const.isUploadingEve) {
                            LogUtil.printE("uploadService", "上传清违数据库事件" + jsonLis.size());
                            imgFiles.clear();
                            videoFiles.clear();
                            audioFiles.clear();
                            if (json.imgPath.contains(",")) {
                                imgPaths = json.imgPath.split(",");
                                for (int i = 0; i < imgPaths.length; i++) {
                                    imgFiles.add(new File(imgPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.imgPath)) {
                                imgFiles.add(new File(json.imgPath));
                            }
                            if (json.videoPath.contains(",")) {
                                videoPaths = json.videoPath.split(",");
                                for (int i = 0; i < videoPaths.length; i++) {
                                    videoFiles.add(new File(videoPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.videoPath)) {
                                videoFiles.add(new File(json.videoPath));
                            }
                            if (json.audioPath.contains(",")) {
                                audioPaths = json.audioPath.split(",");
                                for (int i = 0; i < audioPaths.length; i++) {
                                    audioFiles.add(new File(audioPaths[i]));
                                }
                            } else if (!TextUtils.isEmpty(json.audioPath)) {
                                audioFiles.add(new File(json.audioPath));
                            }
                            mParams.clear();
                            mParams.put("userDevBean.deviceid", Const.deviceId);//设备id
                            mParams.put("userDevBean.telphone", json.userId);//登录人手机号

                            mParams.put("hfShxmBean.tbr", json.userName);//填报人姓名
                            mParams.put("hfShxmBean.tbrid", json.userId);//填报人id
                            mParams.put("hfShxmBean.rvcd", json.riverCode);//河流编码
                            mParams.put("hfShxmBean.rvnm", json.rvmc);//河流名称
                            mParams.put("hfShxmBean.hdbm", json.hdbm);//河段编码
                            mParams.put("hfShxmBean.hdmc", json.hdmc);//河段名称
                            mParams.put("hfShxmBean.hhlx", json.riverLx);//河流类型
                            mParams.put("hfShxmBean.lgtd", json.eX);//中心点x
                            mParams.put("hfShxmBean.lttd", json.eY);//中心点y
                            mParams.put("hfShxmBean.addr", json.eventAddress);//地址描述
                            mParams.put("hfShxmBean.wtlx", json.eventType);//涉水type
                            mParams.put("hfShxmBean.tbsj", json.pointTime);  //填报时间
                            mParams.put("hfShxmBean.tbrdh", json.userPhone);  //填报人电话
                            mParams.put("hfShxmBean.city_id", json.cityid);  //市
                            mParams.put("hfShxmBean.area_id", json.areaid);  //区
                            mParams.put("hfShxmBean.town_id", json.townid);//镇
                            mParams.put("hfShxmBean.vill_id", json.villid);//乡
                            mParams.put("qslInfo.sfhf", json.sfhf);
                            mParams.put("qslInfo.qwzzglid", json.eventid);//事件id
                            mParams.put("hfShxmBean.xmlb", json.xmlb);  //项目类别
                            mParams.put("hfShxmBean.rl_item_nm", json.xmmc);//名称
                            mParams.put("hfShxmBean.bak", json.remark);//备注
                            mParams.put("hfShxmBean.input", json.input);
                            Const.isUploadingEve = true;
                            // Like the other event branches, the event flag was raised on the line
                            // before, so later ticks leave event records alone while it is set.
                            ApiService.sendHfClearMulFileRequest(ApiConfig.BASEURL + url_shxm, "upload", imgFiles, videoFiles, audioFiles, mParams, false);
                        }
                    } else {
                        LogUtil.printI("UploadService", "unupload");
                        // This is reached both when nothing is queued and when an upload is still
                        // in flight with records waiting. The timer keeps polling, so those
                        // records are picked up on a later tick.
                    }
                }
            }
        };
        // The first run comes 1000 ms after onCreate, then runs repeat with fixed delay about
        // every 2000 ms; a slow tick pushes the next one back instead of overlapping it.
        timer.schedule(task, 1000, 2 * 1000);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service after killing it; the restart runs
        // onCreate again, which builds a fresh Timer and task, and the intent passed in then may
        // be null.
        LogUtil.printI("Service", "Received start id " + startId + ": " + intent);
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // cancel stops all future ticks; a tick already running still finishes, and with it any
        // upload it started.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context mContext) {
        boolean isRunning = false;
        ActivityManager mm = (ActivityManager) MyApplication.get().getSystemService(Context.ACTIVITY_SERVICE);
        // At most 30 running services are returned. If this service is not among those entries,
        // the method reports false even when it is running.
        List<ActivityManager.RunningServiceInfo> serviceList = mm.getRunningServices(30);
        if (serviceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // getClassName() returns the fully qualified class name
            if (serviceList.get(i).service.getClassName().equals(UploadService.class.getName())) {
                isRunning = true;
                break;
            }
        }
        // True only when a returned entry's class name equals the fully qualified name of
        // UploadService.
        return isRunning;
    }

}

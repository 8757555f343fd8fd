/*
 * Base activity for Nucleus presenter screens, shared by every subclass. Each instance joins the
 * ActivityManager registry, is locked to portrait, and listens for screen state. When the screen
 * goes off during prospecting or track recording, it opens ScreenOffActivity and starts a
 * one-second timer that posts distance and elapsed time over EventBus. An OffLineEvent's first
 * video is compressed before anything is saved. When compression finishes, whether it succeeded or
 * failed, the event's status selects one of three local tables (followed by starting the upload
 * service) or a direct upload of the edit. Navigation, toast, ButterKnife and runtime-permission
 * helpers round it out.
 */
package com.cylario.sdxhy.base;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.bean.InspInfobean;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.home.activity.ScreenOffActivity;
import com.cylario.sdxhy.listener.IScreenListener;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.service.UploadService;
import com.cylario.sdxhy.util.ActivityManager;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.StringListUtil;
import com.cylario.sdxhy.util.TimeUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.works.vo.OffLineEvent;
import com.iceteck.silicompressorr.VideoCompress;
import com.mob.tools.utils.ResHelper;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.presenter.Presenter;
import nucleus.view.NucleusAppCompatActivity;

/**
 * 通过泛型指定需要创建的Presenter
 */

public class BasePresentActivity<P extends Presenter> extends NucleusAppCompatActivity<P> {
    /**
     * Shared registry of open activities: onCreate adds this instance, onDestroy removes it, and
     * finishActivity walks its taskMap.
     */
    public ActivityManager manager = ActivityManager.getActivityManager(this);
    /**
     * Set to this in onCreate, so it is null for any call made before onCreate runs; toasts and
     * the screen-off listener use it.
     */
    public Context context;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 视频的输出路径
     */
    private String currentOutputVideo = "/mnt/sdcard/video_cache";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before any use of manager.exit or finishActivity to reach this
        // activity.
        manager.putActivity(this);
        context = this;
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // If the application has no screen listener, none of the lock-screen or timer behaviour
        // below happens.
        if (MyApplication.screenListener != null) {
            MyApplication.screenListener.begin(new IScreenListener.ScreenStateListener() {
                @Override
                public void onUserPresent() {
                    LogUtil.printE("屏幕状态", "onUserPresent");
                }

                @Override
                public void onScreenOn() {
                    LogUtil.printE("屏幕状态", "onScreenOn");
                }

                @Override
                public void onScreenOff() {
                    LogUtil.printE("屏幕状态", "onScreenOff" + Const.IsRecordTrack + Const.HasOpenScrAct);
                    // HasOpenScrAct is set right after opening, so repeated screen-off events open
                    // only one lock screen until something clears the flag.
                    if ((Const.IsProSpect || Const.IsRecordTrack) && !Const.HasOpenScrAct) {
                        LogUtil.printE("屏幕锁屏界面", "打开锁屏界面1");
                        Intent intent = new Intent(context, ScreenOffActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        LogUtil.printE("屏幕锁屏界面", "打开锁屏界面3");
                        Const.HasOpenScrAct = true;
                        // Each lock-screen opening starts a new TimeThread, which sends what=1 to
                        // mHandler every second.
                        new TimeThread().start();
                    }

                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // JPush resume and pause calls are paired with the activity lifecycle in onResume and
        // onPause.
        JPushInterface.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    protected void openActivity(Class<? extends Activity> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        // A null bundle starts the activity with no extras.
        if (pBundle != null)
            intent.putExtras(pBundle);
        startActivity(intent);
    }

    /**
     * 注册evertBus事件总线
     */

    public void registerEventBus(Context context) {
        // Checking first keeps the same subscriber from being registered twice with EventBus.
        if (!EventBus.getDefault().isRegistered(context))
            EventBus.getDefault().register(context);
    }

    public void cancelEventBus(Context context) {
        // Unregisters without checking, so call it only for a subscriber that registerEventBus
        // registered.
        EventBus.getDefault().unregister(context);
    }

    protected void openActivityForResult(Class<? extends Activity> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null)
            intent.putExtras(pBundle);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 显示Toast
     *
     * @param message
     */
    public void showToast(String message) {
        UIUtils.showToast(context, message);
    }

    public void showToast(int resId) {
        UIUtils.showToast(context, getString(resId));
    }

    public void showLToast(String message) {
        UIUtils.showLongToast(context, message);
    }

    /**
     * Butterknife获取Unbinder对象
     *
     * @return
     */
    Unbinder unbinder;

    /**
     * Keeps the Unbinder so onDestroy can release the bindings. Call this after the content view
     * is set so the views exist to bind.
     */
    public Unbinder getUnbinder(Activity activity) {
        unbinder = ButterKnife.bind(activity);
        return unbinder;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Leaves the registry before super.onDestroy, so exit and finishActivity no longer reach
        // this instance.
        manager.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        // While a track is recording, totals survive the activity under account-prefixed keys. For
        // example, account "u1" writes "u1KillTime" and "u1KillLength" as strings. userName falls
        // back to "" when no account is stored.
        if (Const.IsRecordTrack) {
            String userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
            SPUtil.putAndApply(context, userName + "KillTime", String.valueOf(Const.inspTotalSecs));
            SPUtil.putAndApply(context, userName + "KillLength", String.valueOf(Const.inspTotalMeters));
        }
        super.onDestroy();
    }

    public void exit() {
        manager.exit();
    }

    /**
     * Finishes every live activity whose class equals cls exactly; subclasses do not match, and
     * cleared soft references are skipped. Only the last match is removed from the registry.
     */
    public void finishActivity(Class<?> cls) {
        Activity result = null;
        Iterator<Map.Entry<String, SoftReference<Activity>>> it = manager.taskMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, SoftReference<Activity>> entry = it.next();
            SoftReference<Activity> activityReference = entry.getValue();
            Activity activity = activityReference.get();
            if (null != activity) {
                if (activity.getClass().equals(cls)) {
                    activity.finish();
                    result = activity;
                }
            }
        }
        if (result != null) {
            manager.removeActivity(result);
        }
    }

    /**
     * 内场保存视频方法
     */
    public void startSerivce(OffLineEvent data) {
        // Only the first video is compressed. With an empty list, the event is neither saved nor
        // uploaded.
        if (data.videoPaths.size() > 0) {
            compressVideo(data.videoPaths.get(0), data);

        }
    }

    /**
     * 内部启动压缩
     */
    public void compressVideo(String videoPath, OffLineEvent data) {
        File movie = new File(currentOutputVideo);
        if (!movie.exists()) {
            movie.mkdir();
        }
        // Output name is VID_ plus a yyyyMMdd_HHmmss timestamp, placed inside currentOutputVideo.
        final String currentOutputVideoPath = currentOutputVideo + File.separator + "VID_" +
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";
        // Compression reports back through these callbacks, and onSuccess or onFail performs the
        // actual save or upload.
        VideoCompress.compressVideoLow(videoPath, currentOutputVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                LogUtil.printE("开始压缩时间", System.currentTimeMillis() + "");
            }

            @Override
            public void onSuccess() {
                LogUtil.printE("结束压缩时间", System.currentTimeMillis() + "");
                try {
                    LogUtil.printE("压缩后大小=", ResHelper.getFileSize(currentOutputVideoPath) + "");
                    List<String> videoPathsNew = new ArrayList<>();
                    videoPathsNew.add(currentOutputVideoPath);
                    // Replaces the paths with the single compressed file, so the saved record
                    // points at the smaller video.
                    data.videoPaths = videoPathsNew;
                    // Status "0" goes to the event table, "2" to the clear table, and "3" to the
                    // hf clear table; any other value uploads the edit. A null status throws
                    // inside the try and ends in the failure toast.
                    if (data.status.equals("0")) {
                        saveDbData(data);
                    }else if (data.status.equals("2")) {
                        saveClearDbData(data);
                    }else if (data.status.equals("3")) {
                        saveHfClearDbData(data);
                    } else {
                        uploadChangeVideo(data);
                    }

                } catch (Throwable throwable) {
                    // Any throwable from the dispatch, including from the database or service
                    // calls, shows "保存失败" and is not rethrown.
                    throwable.printStackTrace();
                    showToast("保存失败");
                }
            }

            @Override
            public void onFail() {
                LogUtil.printE("失败压缩时间", System.currentTimeMillis() + "");
                try {
                    // The same dispatch runs with the original, uncompressed video paths, so a
                    // failed compression still saves or uploads the event.
                    if (data.status.equals("0")) {
                        saveDbData(data);
                    } else if (data.status.equals("2")) {
                        saveClearDbData(data);
                    } else if (data.status.equals("3")) {
                        saveHfClearDbData(data);
                    } else {
                        uploadChangeVideo(data);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    showToast("保存失败");
                }
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.printE("压缩进度", String.valueOf(percent) + "%");
            }
        });


    }

    /**
     * Joins each media list into one string with StringListUtil. The user id comes from
     * preferences and is "" when missing.
     */
    private void saveDbData(OffLineEvent data) {
        String imagePath = StringListUtil.StringlistToStr(data.imagePaths);
        String vidioPath = StringListUtil.StringlistToStr(data.videoPaths);
        String autoPath = StringListUtil.StringlistToStr(data.audioPaths);
        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        ApiService.saveEventsToDB(data.photobefore,
                data.eventNameStr, StringListUtil.StringlistToStr(data.personids), data.hdbm, data.clfs, data.datatime,
                userid, data.taskid,
                data.eventname, data.check, data.lgtd, data.lttd, data.etDes, data.riverCode,
                data.address, data.eventtype, imagePath, vidioPath, autoPath, Const.userBean.telphone, "false");
        // Only when the upload service is not already running does this start it and rebuild
        // Const.uploadState. If the service is running, the labels are left alone.
        if (!UploadService.isServiceRunning(getApplicationContext())) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.uploadservice");
            // setPackage limits the action-based intent to this app's own service.
            intent.setPackage(getPackageName());
            startService(intent);
            // One label per pending row, with the first marked uploading and the rest waiting. For
            // example, 3 rows give [上传中..., 等待..., 等待...]. With 0 rows the old labels are kept.
            List<PointDBJson> elist = ApiService.readEventDataFromDB(userid);
            if (elist.size() > 0) {
                Const.uploadState.clear();
                for (int i = 0; i < elist.size(); i++) {
                    if (i == 0) {
                        Const.uploadState.add("上传中...");
                    } else {
                        Const.uploadState.add("等待...");
                    }
                }
            }
        }
    }

    /**
     * Writes the event to the clear-event table tagged "qwevent", adding the stored user name and
     * phone (both "" when absent). It then confirms with a toast and starts the upload service as
     * saveDbData does.
     */
    private void saveClearDbData(OffLineEvent data) {
        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        String username = (String) SPUtil.get(MyApplication.get(), "username", "");
        String USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        String imagePath = StringListUtil.StringlistToStr(data.imagePaths);
        String vidioPath = StringListUtil.StringlistToStr(data.videoPaths);
        String autoPath = StringListUtil.StringlistToStr(data.audioPaths);
        ApiService.saveClearEventsToDB(data.offlinetitle, data.sfaf, data.aflb, data.input, data.remark,
                data.sfzddc, data.sfhf, data.eventid, username, USERPHONE, data.riverlx, data.hdbm, data.hdmc, data.riverCode, data.riverName,
                data.datatime, userid,data.eventname, data.eventtype, data.lgtd, data.lttd, data.address, data.etdxms, data.etsyaxcd,
                data.etsyaxmj, data.etsyaxtj, data.cityid, data.areaid, data.townid,
                data.vill_id, imagePath, vidioPath, autoPath, "qwevent");
        showToast("已保存到数据库");
        if (!UploadService.isServiceRunning(getApplicationContext())) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.uploadservice");
            intent.setPackage(getPackageName());
            startService(intent);
            // Labels are counted from the clear-event rows for this user.
            List<PointDBJson> elist = ApiService.readClearEventDataFromDB(userid);
            if (elist.size() > 0) {
                Const.uploadState.clear();
                for (int i = 0; i < elist.size(); i++) {
                    if (i == 0) {
                        Const.uploadState.add("上传中...");
                    } else {
                        Const.uploadState.add("等待...");
                    }
                }
            }
        }
    }

    /**
     * Same flow as saveClearDbData, but with the hf field set and the "hfqwevent" tag.
     */
    private void saveHfClearDbData(OffLineEvent data) {
        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        String username = (String) SPUtil.get(MyApplication.get(), "username", "");
        String USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        String imagePath = StringListUtil.StringlistToStr(data.imagePaths);
        String vidioPath = StringListUtil.StringlistToStr(data.videoPaths);
        String autoPath = StringListUtil.StringlistToStr(data.audioPaths);
        ApiService.saveHfClearEventsToDB(data.offlinetitle, data.input, data.remark,data.sfhf, data.eventid, username, USERPHONE, data.riverlx,
                data.hdbm, data.hdmc, data.riverCode, data.riverName,
                data.datatime, userid, data.eventtype, data.lgtd, data.lttd, data.address, data.xmlb,data.xmmc, data.cityid, data.areaid, data.townid,
                data.vill_id, imagePath, vidioPath, autoPath, "hfqwevent");
        showToast("已保存到数据库");
        if (!UploadService.isServiceRunning(getApplicationContext())) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.uploadservice");
            intent.setPackage(getPackageName());
            startService(intent);
            // Labels are counted with readClearEventDataFromDB, the same reader saveClearDbData
            // uses.
            List<PointDBJson> elist = ApiService.readClearEventDataFromDB(userid);
            if (elist.size() > 0) {
                Const.uploadState.clear();
                for (int i = 0; i < elist.size(); i++) {
                    if (i == 0) {
                        Const.uploadState.add("上传中...");
                    } else {
                        Const.uploadState.add("等待...");
                    }
                }
            }
        }
    }

    /**
     * 后台上传修改视频
     * @param data
     */
    private void uploadChangeVideo(OffLineEvent data) {
        // Keys are kept in ascending order, matching BaseLoader's parameter map.
        Map<String, String> myParams = new TreeMap<>((lhs, rhs) -> lhs.compareTo(rhs));
        //设备号
        myParams.put("userDevBean.deviceid", Const.deviceId);
        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        myParams.put("userDevBean.telphone", userid);
        myParams.put("eventBean.eventtype", data.cheventtype);
        myParams.put("eventBean.eventname", data.cheventname);
        myParams.put("eventBean.eventcontent", data.cheventcontent);
        myParams.put("eventBean.id", data.chid);
        myParams.put("photourl", data.chphotourl);
        myParams.put("photobefore", data.chphotobefore);
        myParams.put("videoUrl", data.chvideourl);
        myParams.put("videoId", data.chvideoId);
        myParams.put("voiceUrl", data.chvoiceurl);
        myParams.put("voiceId", data.chvoiceId);
        LogUtil.printE("后台上传修改的视频","后台上传修改的视频");
        // Posts the ch* image, video and audio lists as a multipart request to BASEURL plus
        // "EventApp-updateEvent.do", with the sorted form fields.
        ApiService.sendMulFileRequest(ApiConfig.BASEURL + "EventApp-updateEvent.do", "upload",
                data.chimagePaths, data.chvideoPaths, data.chaudioPaths, myParams, true);

    }

    /**
     * 退出应用
     *
     * @param level
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only an exact TRIM_MEMORY_MODERATE (60) closes every registered activity. For example,
        // TRIM_MEMORY_BACKGROUND (40) or TRIM_MEMORY_COMPLETE (80) leave the app running.
        if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE)
            ActivityManager.getActivityManager(getApplicationContext()).exit();
    }


    /**
     * 开启定时器计时的线程
     */
    private class TimeThread extends Thread {
        @Override
        public void run() {
            // Runs until the process ends. An interrupt is only logged, and the loop keeps
            // ticking.
            do {
                try {
                    Thread.sleep(1000);
                    // Sent from this background thread, the message is handled on the thread whose
                    // Looper mHandler was created with.
                    Message msg = new Message();
                    msg.what = 1; //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (true);
        }
    }

    /**
     * 在开启的线程中发送的消息，在handler中进行处理
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 and 2 are handled identically. Meters are formatted with "0.00" (1234.5
            // becomes "1234.50"), seconds are formatted by TimeUtil.transform, and the result is
            // posted as an InspInfobean.
            switch (msg.what) {
                case 1:
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    String las = decimalFormat.format(Const.inspTotalMeters);//format 返回的是字符串

                    InspInfobean userBean = new InspInfobean();
                    userBean.distance = las;
                    userBean.times = TimeUtil.transform(Const.inspTotalSecs);
                    EventBus.getDefault().post(userBean);
                    break;
                case 2:
                    DecimalFormat df2 = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    String s2 = df2.format(Const.inspTotalMeters);//format 返回的是字符串

                    InspInfobean userBean2 = new InspInfobean();
                    userBean2.distance = s2;
                    userBean2.times = TimeUtil.transform(Const.inspTotalSecs);
                    EventBus.getDefault().post(userBean2);
                    break;
            }
        }
    };


    /**
     * 动态权限判断
     * @param requestCode  自己标注为哪个功能的权限申请
     * @param requestPermission  需要申请的权限
     */
    public void permissionDispose(int requestCode, String requestPermission) {
        //校验是否已具有该权限
        if (ContextCompat.checkSelfPermission(this, requestPermission)
                != PackageManager.PERMISSION_GRANTED) {
            // The request result comes back asynchronously in onRequestPermissionsResult with this
            // requestCode. An already-granted permission calls onAccreditSucceed immediately
            // instead.
            ActivityCompat.requestPermissions(this,
                    new String[]{requestPermission},
                    requestCode);
        } else {
            //具有权限
            onAccreditSucceed(requestCode);
        }
    }

    /**
     * 权限申请结果回调
     * requestCode：权限申请时传入的请求码，用于判断是哪个权限的操作。
     * permissions： 所申请的权限。
     * grantResults：允许结果。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        //请求被中断时结果为空
        if (grantResults.length == 0) {
            // An interrupted request reports neither success nor failure.
            return;
        }
        //得到同意之后
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is read, which fits the single permission that
            // permissionDispose requests.
            onAccreditSucceed(requestCode);
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Subclasses override onAccreditSucceed and onAccreditFailure; both are empty by
            // default.
            onAccreditFailure(requestCode);
        }
    }

    /**
     * 权限已同意
     */
    public void onAccreditSucceed(int requestCode){}

    /**
     * 权限被拒绝
     */
    public void onAccreditFailure(int requestCode){}


}

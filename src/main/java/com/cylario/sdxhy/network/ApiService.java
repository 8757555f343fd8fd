/*
 * Builds and sends each HTTP request the app makes to its backend, and keeps a local table of work
 * that could not be sent. Each public method returning an Observable clears the inherited mParams
 * map and fills it with form keys, the caller's values and the static user and device fields. It
 * then hands the map to makeObservable or one of the file helpers, which post it and emit the raw
 * body, and a map step parses that body with fastjson into a result bean, sometimes also caching
 * it in Const or SPUtil. The static send* methods and putLocatePont report through EventBus or
 * return nothing, and they work with saveEventsToDB, the read*FromDB readers and deleteGoodsFromDB
 * on the ActiveAndroid PointToUploadDB table that the upload service replays. getInstance must run
 * after a login change, because it is the only place that reloads the static user fields.
 */
package com.cylario.sdxhy.network;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.android.mylibrary.utils.OkHttpClientManager;
import com.android.mylibrary.utils.OkHttpUtil;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.base.BaseLoader;
import com.cylario.sdxhy.bean.IsReporClearErrorbean;
import com.cylario.sdxhy.bean.IsReporErrorbean;
import com.cylario.sdxhy.bean.IsReportClearbean;
import com.cylario.sdxhy.bean.IsReportEventbean;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.bean.ServiceReportbean;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.ClearGzDetail;
import com.cylario.sdxhy.check.vo.DateBean;
import com.cylario.sdxhy.check.vo.HcLbBean;
import com.cylario.sdxhy.check.vo.HtkRiverBean;
import com.cylario.sdxhy.check.vo.HtkXzqhBean;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.db.PointToUploadDB;
import com.cylario.sdxhy.home.vo.CalluserinfoBean;
import com.cylario.sdxhy.home.vo.NewsListBean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.home.vo.SurveyResult;
import com.cylario.sdxhy.home.vo.TaskResult;
import com.cylario.sdxhy.login.vo.ForgetPasswordResult;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.login.vo.RegisterResult;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.my.vo.MsgFirResult;
import com.cylario.sdxhy.my.vo.MsgListResult;
import com.cylario.sdxhy.my.vo.PersionalInfoBean;
import com.cylario.sdxhy.my.vo.UserHeaderBean;
import com.cylario.sdxhy.rivershj.vo.AddJzBean;
import com.cylario.sdxhy.rivershj.vo.JzDetailBean;
import com.cylario.sdxhy.rivershj.vo.JzRecordBean;
import com.cylario.sdxhy.rivershj.vo.JzXzqhResult;
import com.cylario.sdxhy.rivershj.vo.NearRiversBean;
import com.cylario.sdxhy.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdxhy.service.UploadService;
import com.cylario.sdxhy.util.AesUtil;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.NetWorkUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.welcome.vo.UpdateBean;
import com.cylario.sdxhy.works.vo.AflbBean;
import com.cylario.sdxhy.works.vo.ClearDetail;
import com.cylario.sdxhy.works.vo.ClearRecordBean;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.cylario.sdxhy.works.vo.ClearSumRiverBean;
import com.cylario.sdxhy.works.vo.ClearSumXzqhBean;
import com.cylario.sdxhy.works.vo.DailyRecDetBean;
import com.cylario.sdxhy.works.vo.DaiylRecordReportBean;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.EventRecordBean;
import com.cylario.sdxhy.works.vo.EventRecordDetailBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.GetProcessingPointResult;
import com.cylario.sdxhy.works.vo.GspDetail;
import com.cylario.sdxhy.works.vo.GspRecordBean;
import com.cylario.sdxhy.works.vo.NearAfEventBean;
import com.cylario.sdxhy.works.vo.NearClearRecordBean;
import com.cylario.sdxhy.works.vo.NearHtkEventBean;
import com.cylario.sdxhy.works.vo.PersonMulSelectBean;
import com.cylario.sdxhy.works.vo.PhotoUrlBean;
import com.cylario.sdxhy.works.vo.ProspectBean;
import com.cylario.sdxhy.works.vo.PutLocatePointResult;
import com.cylario.sdxhy.works.vo.ReportBean;
import com.cylario.sdxhy.works.vo.RiverJson;
import com.cylario.sdxhy.works.vo.RiverPhotoBean;
import com.cylario.sdxhy.works.vo.RiverValid;
import com.cylario.sdxhy.works.vo.RiverwayEventRecordBean;
import com.cylario.sdxhy.works.vo.RiverwayHisBean;
import com.cylario.sdxhy.works.vo.RiverwayHisDetailBean;
import com.cylario.sdxhy.works.vo.ShxmRecordBean;
import com.cylario.sdxhy.works.vo.ShxmlbBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;
import com.cylario.sdxhy.works.vo.TrackValid;
import com.cylario.sdxhy.works.vo.XhdRiverJson;
import com.cylario.sdxhy.works.vo.YsDetail;
import com.cylario.sdxhy.works.vo.YsLbBean;
import com.cylario.sdxhy.works.vo.YsRecordBean;
import com.cylario.sdxhy.works.vo.startResult;
import com.cylario.sdxhy.works.vo.stopResult;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Singleton whose instance methods all fill the one mParams map inherited from BaseLoader, so two
 * threads building requests at the same moment would mix each other's keys; request building
 * belongs on one thread, while the static members need no instance at all.
 */
public class ApiService extends BaseLoader{
    /**
     * Created lazily by getInstance under a lock on the class object. It is public, so any code
     * can read it directly, but only getInstance refreshes the static user fields before returning
     * it.
     */
    public static ApiService mInstance;
    /**
     * Shared busy flag for background uploads. No method here sets it to true; putLocatePont
     * resets it on every exit, and the send* helpers reset it on each of their replay (isReport
     * false) outcomes.
     */
    public static boolean isuploading = false;
    /**
     * Stays empty until the first getInstance call fills it from FileUtils.getPhoneDeviceID, then
     * lasts for the life of the process. Methods that take their own deviceid parameter send that
     * argument instead of this field.
     */
    public static String deviceid = "";
    /**
     * Read from SharedPreferences once when the class loads and again whenever getInstance sees a
     * different user. Most requests here send it twice: as the user id under a bean key and also
     * under the userDevBean.telphone key.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * Refreshed together with userid. subCheckProData sends it as hBean.sbrdh, and putLocatePont
     * stores it as the tel column of queued points; getCheckYSData has a parameter of the same
     * name that hides it.
     */
    public static String telphone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
    /**
     * Refreshed together with userid. updateDevData has a parameter with the same name that hides
     * this field, so that method sends whatever login name its caller passes.
     */
    public static String USERACCOUNT = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
    /**
     * Sent as userDevBean.loginname by the check submit and delete methods, and as
     * userPositionBean.username by putLocatePont.
     */
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");
    /**
     * The user's region code. The check, face-parameter and river-loading requests send it as
     * their default region, and putLocatePont sends it as userPositionBean.city_id.
     */
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    /**
     * Level code for the user's region. getCheckMyListData and getNearRiverList compare it with
     * "1", and only at that value do they send the caller's region argument instead of userXzqh.
     */
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    /**
     * Read only by putLocatePont, which sends it as userPositionBean.hzFlag on each location
     * point.
     */
    public static String hzflag = (String) SPUtil.get(MyApplication.get(), "hzflag", "");
    /**
     * Read only by putLocatePont, which sends it as userPositionBean.flag on each location point.
     */
    public static String flag = (String) SPUtil.get(MyApplication.get(), "flag", "");
    /**
     * Holds a two-digit month such as "03". It is first computed when the class loads, and it is
     * recomputed only when getInstance takes its reload branch, not when the month rolls over
     * while the same user stays signed in.
     */
    public static String month = getCurrentMonth();
    /**
     * Private, so an instance can come only from getInstance.
     */
    private ApiService() {
    }

    /**
     * Refreshes the static session fields and then returns the shared instance. The instance
     * itself holds no user state, because only the statics change. Callers should therefore go
     * through this method for every use; a reference kept from earlier would still work, but it
     * would send stale user values after a user switch.
     */
    public static ApiService getInstance() {
        // Reloads every session field when no user is cached, or when the cached id no longer
        // matches Const.userBean.id. For example, after a second user signs in, the stored userid
        // differs, so the phone, account, name, region, flags and month are all read again.
        // Because the empty test short-circuits, Const.userBean is read only when userid is
        // non-empty, and it must then be non-null.
        if (TextUtils.isEmpty(userid) || !userid.equals(StringUtil.setNulltonullstr(Const.userBean.id))) {
            userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
            telphone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
            USERACCOUNT = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
            username = (String) SPUtil.get(MyApplication.get(), "username", "");
            userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
            userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
            flag = (String) SPUtil.get(MyApplication.get(), "flag", "");
            hzflag = (String) SPUtil.get(MyApplication.get(), "hzflag", "");
            month = getCurrentMonth();
        }
        // Fills the device id only while it is still empty. If FileUtils.getPhoneDeviceID returns
        // an empty string, the field stays empty and the lookup is tried again on the next call.
        if (TextUtils.isEmpty(deviceid)) {
            LogUtil.printE("CODE3", "CODE3");
            deviceid = FileUtils.getPhoneDeviceID(MyApplication.get());
        }
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building their own instance.
        if (mInstance == null) {
            synchronized (ApiService.class) {
                if (mInstance == null) {
                    mInstance = new ApiService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Calendar.MONTH counts from zero, hence the plus one, and months below ten get a leading
     * zero. In March, for example, 2 + 1 = 3 gives "03", while in November 10 + 1 = 11 gives "11".
     * The result is what putLocatePont sends as month_id.
     */
    private static String getCurrentMonth() {
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return month < 10 ? "0" + month : month + "";
    }

/***********************************************新闻相关****************************************************************************************/
    /**
     * 功能描述：新闻列表
     *
     * @param mPageSize
     * @param mTag      加载的标识
     * @return {@link Observable<NewsListBean>}
     */
    public Observable<NewsListBean> getNewsListData(String mPageSize,
                                                    final String mTag) {
        // Every method here fills this one shared map, so it is cleared first; without this, keys
        // left by the previous request would be posted along with this one. makeObservable copies
        // the map when the Observable is built; the file helpers read it only at subscription, so
        // subscribe to those before calling another method that refills it.
        mParams.clear();
        // Asks for mPageSize news items. This method name is one of the two cases that
        // makeObservable sends to ApiConfig.BASEURL_WX instead of ApiConfig.BASEURL.
        mParams.put("newsBean.count", mPageSize);
        mParams.put("userDevBean.deviceid",deviceid);
        mParams.put("userDevBean.telphone",userid);
        return makeObservable("weixin-WxOAuth-getNewsList.do", mParams, mTag)
                .map(s -> {
                    NewsListBean result = JSON.parseObject(s, NewsListBean.class);
                    return result;
                });
    }
/************************************************登录注册相关****************************************************************************************/
    /**
     * 功能描述：登录
     *
     * @param username
     * @param password
     * @param mTag     加载的标识
     * @return {@link Observable<LoginResult>}
     */
    public Observable<LoginResult> getLoginData(String username, String password,
                                                final String mTag) {
        // Builds the sign-in form. The password goes through commonSignString from BaseLoader, and
        // the tag is sent as versionCode as well as being the request tag, so whatever tag the
        // caller passes is also what the server receives as its version value. userBean.flag is
        // fixed at "2" and isNew at "New".
        mParams.clear();
        mParams.put("userBean.loginname", username);
        mParams.put("userBean.password", commonSignString(password));
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("fromPhone", "true");
        mParams.put("userBean.flag", "2");
        mParams.put("isNew",  "New");
        mParams.put("versionCode",  mTag);
        return makeObservable("SignIn-signIn.do", mParams, mTag)
                .map(new Func1<String, LoginResult>() {
                    @Override
                    public LoginResult call(String s) {
                        LoginResult result = JSON.parseObject(s, LoginResult.class);
                        // Logs only whether a token came back, never its value. If the body parses
                        // to null, reading token throws inside map and the subscriber gets
                        // onError.
                        com.cylario.sdxhy.util.LogUtil.printE("token", "开始：" + (result.token != null));
                        return result;
                    }
                });
    }

    /**
     * 功能描述：登录任务列表上报
     *
     * @param totalTime
     * @param totalLength
     * @param mTag             加载的标识
     * @return {@link Observable<TaskResult>}
     */
    public Observable<TaskResult> getLoginTaskData(String totalTime,String totalLength, final String mTag) {
        // Reports the total time and length for the task query. An empty or null totalLength is
        // replaced by "0", so the key is never blank; totalTime is sent exactly as given.
        mParams.clear();
        mParams.put("totalTime", totalTime);
        mParams.put("totalLength", TextUtils.isEmpty(totalLength)?"0":totalLength);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("fromPhone", "true");
        mParams.put("userBean.id", userid);
        return makeObservable("SignIn-queryTask.do", mParams, mTag)
                .map(new Func1<String, TaskResult>() {
                    @Override
                    public TaskResult call(String s) {
                        TaskResult result = JSON.parseObject(s, TaskResult.class);
                        return result;
                    }
                });
    }

    /**
     * Queries the survey state with only the device and user identifiers. The tag is the only
     * caller input, and it serves to cancel the request through cancelRequest.
     */
    public Observable<SurveyResult> getLoginSurveyData(final String mTag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("fromPhone", "true");
        mParams.put("userBean.id", userid);
        return makeObservable("SignIn-querySurvey.do", mParams, mTag)
                .map(new Func1<String, SurveyResult>() {
                    @Override
                    public SurveyResult call(String s) {
                        SurveyResult result = JSON.parseObject(s, SurveyResult.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：更新设备
     *
     * @param mTag             加载的标识
     * @return {@link Observable<SubmitResult>}
     */
    public Observable<SubmitResult> updateDevData(String USERACCOUNT,final String mTag) {
        // Binds the current static deviceid to the login name passed in. The USERACCOUNT parameter
        // hides the static field of the same name, so the caller picks the account.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userBean.loginname", USERACCOUNT);
        return makeObservable("SignIn-updateDve.do", mParams, mTag)
                .map(new Func1<String, SubmitResult>() {
                    @Override
                    public SubmitResult call(String s) {
                        SubmitResult result = JSON.parseObject(s, SubmitResult.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：通话信息
     *
     * @param userid
     * @param mTag   加载的标识
     * @return {@link Observable<CalluserinfoBean>}
     */
    public Observable<CalluserinfoBean> getUserInfoData(String userid, final String mTag) {
        // Fetches video-call profile data for the user id given. That parameter hides the static
        // userid, so any user can be looked up. On success the map step also updates RongIM.
        mParams.clear();
        mParams.put("userBean.id", userid);
        return makeObservable("LoginApp-getUserVideoInfo.do", mParams, mTag)
                .map(new Func1<String, CalluserinfoBean>() {
                    @Override
                    public CalluserinfoBean call(String s) {
                        CalluserinfoBean result = JSON.parseObject(s, CalluserinfoBean.class);
                        // RongIM is refreshed only for status "1" with a non-null result. Each
                        // field goes through StringUtil.setNulltonullstr before the UserInfo is
                        // built, and the portrait string goes through Uri.parse. A null status
                        // throws here and is delivered to onError.
                        if(result.status.equals("1")&&result.result!=null){
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(StringUtil.setNulltonullstr(result.result.id), StringUtil.setNulltonullstr(result.result.nickname), Uri.parse(StringUtil.setNulltonullstr(result.result.portraitUri))));
                        }
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取退出登录是否成功的信息
     *
     * @param phone
     * @param mTag  加载的标识
     * @return {@link Observable<ChangePhoneNumResult>}
     */
    public Observable<ChangePhoneNumResult> getExitData(String phone, final String mTag) {
        // Logs the user out by sending the static userid under userDevBean.telphone, with
        // fromPhone set. The reply shares ChangePhoneNumResult with the phone change and password
        // change calls.
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-logout.do", mParams, mTag)
                .map(new Func1<String, ChangePhoneNumResult>() {
                    @Override
                    public ChangePhoneNumResult call(String s) {
                        ChangePhoneNumResult result = JSON.parseObject(s, ChangePhoneNumResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取换绑是否成功的信息
     *
     * @param phone
     * @param newphone
     * @param mTag  加载的标识
     * @return {@link Observable<ChangePhoneNumResult>}
     */
    public Observable<ChangePhoneNumResult> ChangePhoneNumData(String phone,String newphone, final String mTag) {
        // Sends the old and new phone numbers together with the static device and user ids. The
        // result uses the same ChangePhoneNumResult type as logout.
        mParams.clear();
        mParams.put("userBean.telphone", phone);
        mParams.put("userBean.newtelphone", newphone);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-telPhoneEdit.do", mParams, mTag)
                .map(new Func1<String, ChangePhoneNumResult>() {
                    @Override
                    public ChangePhoneNumResult call(String s) {
                        ChangePhoneNumResult result = JSON.parseObject(s, ChangePhoneNumResult.class);
                        return result;
                    }
                });
    }



    /**
     * 功能描述：注册
     *
     * @param phonenumber
     * @param password
     * @param mTag        加载的标识
     * @return {@link Observable<RegisterResult>}
     */
    public Observable<RegisterResult> getRegisterData(String phonenumber, String password, String deviceid,
                                                      final String mTag) {
        // Registers with a phone number and a password encrypted by AesUtil.aesEncrypt. Sign-in
        // instead uses commonSignString, so the two paths encode passwords differently. The
        // deviceid parameter hides the static field, so the caller chooses which device id is
        // registered.
        mParams.clear();
        mParams.put("userBean.telphone", phonenumber);
        mParams.put("userBean.password", AesUtil.aesEncrypt(password, "YOUR_AES_KEY_16B"));
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("fromPhone", "true");
        mParams.put("userBean.flag", "2");
        return makeObservable("LoginApp-register.do", mParams, mTag)
                .map(new Func1<String, RegisterResult>() {
                    @Override
                    public RegisterResult call(String s) {
                        RegisterResult result = JSON.parseObject(s, RegisterResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：忘记密码
     *
     * @param phonenumber
     * @param password
     * @param mTag        加载的标识
     * @return {@link Observable<ForgetPasswordResult>}
     */
    public Observable<ForgetPasswordResult> getForgetPasswordrData(String phonenumber, String password, String deviceid,
                                                                   final String mTag) {
        // Resets a password with the same AES encryption and flag "2" as registration; only the
        // endpoint differs. The keys are put in a different order, but that has no effect because
        // makeObservable posts a sorted copy.
        mParams.clear();
        mParams.put("userBean.telphone", phonenumber);
        mParams.put("userBean.password", AesUtil.aesEncrypt(password, "YOUR_AES_KEY_16B"));
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userBean.flag", "2");
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-forgetPassword.do", mParams, mTag)
                .map(new Func1<String, ForgetPasswordResult>() {
                    @Override
                    public ForgetPasswordResult call(String s) {
                        ForgetPasswordResult result = JSON.parseObject(s, ForgetPasswordResult.class);
                        return result;
                    }
                });
    }
/****************************************************************记录河道和事件坐标******************************************************************************************************/

    /**
     * 功能描述：获取我的河道信息
     *
     * @param mTag 加载的标识
     * @return {@link Observable<RiverBean>}
     */
    public Observable<RiverBean> getMyRiverData(String pageNo, String pageSize, final String mTag) {
        // Loads one page of the current user's rivers. userBean.sub is sent as the fixed value
        // "sub", and userid fills both the user key and the device telphone key.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("userBean.sub","sub");
        return makeObservable("IndexApp-getMyRiverList.do", mParams, mTag)
                .map(new Func1<String, RiverBean>() {
                    @Override
                    public RiverBean call(String s) {
                        RiverBean result = JSON.parseObject(s, RiverBean.class);
                        // The raw body goes into Const.RiverJson and into SharedPreferences under
                        // userid + "RIVERJSON" whatever the status. Const.riverBean is replaced
                        // only when status is "1". A failed reply therefore keeps the last good
                        // bean but overwrites both raw caches. The key uses the static userid as
                        // it stands when map runs, not when the request was built.
                        Const.RiverJson = s;
                        if (result.status.equals("1")) {
                            Const.riverBean = result;
                        }
                        SPUtil.putAndApply(MyApplication.get(),userid + "RIVERJSON", s);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取所有河道信息
     *
     * @param mTag 加载的标识
     * @return {@link Observable<ClearRiverBean>}
     */
    public Observable<ClearRiverBean> getClearRiverData(String pageNo,String pageSize,String rvnm,String lttd,String lgtd, String xzqhcode,final String mTag) {
        // Searches rivers near a coordinate inside a region, optionally by name, through
        // QwzzApp-selectRiverToProv.do. The four-argument overload below searches by name alone on
        // a different endpoint.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("riverXzqhBean.rvnm", rvnm);
        mParams.put("riverXzqhBean.lttd", lttd);
        mParams.put("riverXzqhBean.lgtd", lgtd);
        mParams.put("riverXzqhBean.xzqh", xzqhcode);
        // Only the tag "nearnoaddress" adds riverXzqhBean.input = "1". The tag thus chooses the
        // query mode as well as naming the request for cancelRequest.
        if (TextUtils.equals(mTag, "nearnoaddress")) {
            mParams.put("riverXzqhBean.input", "1");
        }
        LogUtil.printE("参数",mParams.toString());
        return makeObservable("QwzzApp-selectRiverToProv.do", mParams, mTag)
                .map(new Func1<String, ClearRiverBean>() {
                    @Override
                    public ClearRiverBean call(String s) {
                        ClearRiverBean result = JSON.parseObject(s, ClearRiverBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取所有河道信息
     *
     * @param mTag 加载的标识
     * @return {@link Observable<ClearRiverBean>}
     */
    public Observable<ClearRiverBean> getClearRiverData(String pageNo,String pageSize,String rvnm, final String mTag) {
        // Name-only river search with paging against QwzzApp-selectRiverList.do. It sends no
        // coordinates and no region.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("riverXzqhBean.rvnm", rvnm);
        return makeObservable("QwzzApp-selectRiverList.do", mParams, mTag)
                .map(new Func1<String, ClearRiverBean>() {
                    @Override
                    public ClearRiverBean call(String s) {
                        ClearRiverBean result = JSON.parseObject(s, ClearRiverBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取子河道信息
     *
     * @param mTag 加载的标识
     * @return {@link Observable<ClearRiverBean>}
     */
    public Observable<ClearRiverBean> getChildClearRiverData(String hdbm, String xzqh, String rvcd,String rvnm, String mTag) {
        // Lists the sub-rivers of one river section, identified by section code, region, river
        // code and name.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverXzqhBean.hdbm", hdbm);
        mParams.put("riverXzqhBean.xzqh", xzqh);
        mParams.put("riverXzqhBean.rvcd", rvcd);
        mParams.put("riverXzqhBean.rvnm", rvnm);
        return makeObservable("QwzzApp-selectSubRiverList.do", mParams, mTag)
                .map(new Func1<String, ClearRiverBean>() {
                    @Override
                    public ClearRiverBean call(String s) {
                        ClearRiverBean result = JSON.parseObject(s, ClearRiverBean.class);
                        // Each response body, whatever its status, replaces the previous one
                        // stored under userid + "CLEARRIVERJSON", so only the latest lookup is
                        // kept.
                        SPUtil.putAndApply(MyApplication.get(),userid + "CLEARRIVERJSON", s);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取河道列表
     *
     * @param mTag 加载的标识
     * @return {@link Observable<XhdRiverJson>}
     */
    public Observable<XhdRiverJson> searchXhdRiverData(String mTag) {
        // Sends only the two identifiers, so the server alone decides which rivers to list.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("XmhhApp-selectRvList.do", mParams, mTag)
                .map(new Func1<String, XhdRiverJson>() {
                    @Override
                    public XhdRiverJson call(String s) {
                        XhdRiverJson result = JSON.parseObject(s, XhdRiverJson.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：查询事件处理人
     *
     * @param hdbm
     * @param clfs
     * @param eventid
     * @param searContent
     * @param mTag
     * @return {@link  Observable<ReportBean>}
     */
    public Observable<ReportBean> reportData(String hdbm, String clfs, String eventid, String searContent, String mTag) {
        // Searches the people who can handle an event, filtered by section, handling mode, event
        // id and free text. The telphone key goes through StringUtil.setNulltonullstr, while
        // reporterid takes userid unchanged.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", StringUtil.setNulltonullstr(userid));
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.clfs", clfs);
        mParams.put("eventBean.hdbm", hdbm);
        mParams.put("eventBean.id", eventid);
        mParams.put("eventBean.searchParam", searContent);
        return makeObservable("EventApp-querySjclr.do", mParams, mTag)
                .map(new Func1<String, ReportBean>() {
                    @Override
                    public ReportBean call(String s) {
                        ReportBean result = JSON.parseObject(s, ReportBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取照片的路径地址
     *
     * @param eventid
     * @param mTag
     * @return {@link Observable<PhotoUrlBean>}
     */
    public Observable<PhotoUrlBean> getPhotoUrlsData(String eventid, String mTag) {
        // Fetches an event's details, parsed as PhotoUrlBean for its photo paths. userid is sent
        // under the device telphone key and the device userid key.
        mParams.clear();
        mParams.put("eventBean.id", eventid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userDevBean.userid",userid);
        return makeObservable("EventApp-queryEventDetails.do", mParams, mTag)
                .map(new Func1<String, PhotoUrlBean>() {
                    @Override
                    public PhotoUrlBean call(String s) {
                        PhotoUrlBean result = JSON.parseObject(s, PhotoUrlBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取事件记录列表
     *
     * @param user
     * @param pageNo
     * @param pageSize
     * @param mTag
     * @return {@link Observable<EventRecordBean>}
     */
    public Observable<EventRecordBean> getEventrecordData(String user, String pageNo, String pageSize, String deviceid, String tel, String status, String rvcd, String ismy, final String mTag) {
        // Pages the user's event log, filtered by river, status and the ismy flag. The deviceid
        // parameter is sent in place of the static field.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.rvcd", rvcd);
        mParams.put("eventBean.my", ismy);
        mParams.put("eventBean.status", status);
        LogUtil.printV("sss", mParams.toString());
        return makeObservable("EventApp-queryEventLogList.do", mParams, mTag)
                .map(new Func1<String, EventRecordBean>() {
                    @Override
                    public EventRecordBean call(String s) {
                        EventRecordBean result = JSON.parseObject(s, EventRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取事件记录详情
     *
     * @param mTag
     * @return {@link Observable<EventRecordDetailBean>}
     */
    public Observable<EventRecordDetailBean> getEventrecordDetailData(String id, String deviceid, String tel, final String mTag) {
        // Fetches one event log entry by id. The deviceid parameter is sent in place of the static
        // field.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.id", id);
        return makeObservable("EventApp-queryEventLogDetails.do", mParams, mTag)
                .map(new Func1<String, EventRecordDetailBean>() {
                    @Override
                    public EventRecordDetailBean call(String s) {
                        EventRecordDetailBean result = JSON.parseObject(s, EventRecordDetailBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取清四乱问题记录
     *
     * @param pageNo
     * @param pageSize
     * @param mTag
     * @return {@link Observable<ClearRecordBean>}
     */
    public Observable<ClearRecordBean> getClearEventrecordData(String pageNo, String pageSize, String xh, final String mTag) {
        // Pages the clear records of the user, filtered by qwzzAppBean.xh.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("qwzzAppBean.xh", xh);
        return makeObservable("QwzzApp-queryQwzzList.do", mParams, mTag)
                .map(new Func1<String, ClearRecordBean>() {
                    @Override
                    public ClearRecordBean call(String s) {
                        ClearRecordBean result = JSON.parseObject(s, ClearRecordBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取合法清障事件
     *
     * @param pageNo
     * @param pageSize
     * @param mTag
     * @return {@link Observable<ShxmRecordBean>}
     */
    public Observable<ShxmRecordBean> getHfClearEventrecordData(String pageNo, String pageSize, String xh, final String mTag) {
        // Same paging as getClearEventrecordData, but on the hfShxmBean keys and the
        // QwzzApp-queryHfShxmList.do endpoint, parsed as ShxmRecordBean.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("hfShxmBean.xh", xh);
        return makeObservable("QwzzApp-queryHfShxmList.do", mParams, mTag)
                .map(new Func1<String, ShxmRecordBean>() {
                    @Override
                    public ShxmRecordBean call(String s) {
                        ShxmRecordBean result = JSON.parseObject(s, ShxmRecordBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取附近合法清障事件列表
     *
     * @param pageNo
     * @param pageSize
     * @param mTag
     * @return {@link Observable<ShxmRecordBean>}
     */
    public Observable<ShxmRecordBean> getHfNearClearEventrecordData(String pageNo, String pageSize,String lttd,String lgtd, String rvcd, final String mTag) {
        // Pages records near the lttd/lgtd point on river rvcd. The tag "nearnoaddress" adds
        // hfShxmBean.input = "1"; any other tag leaves that key out.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("hfShxmBean.lttd", lttd);
        mParams.put("hfShxmBean.lgtd", lgtd);
        mParams.put("hfShxmBean.rvcd", rvcd);
        if (TextUtils.equals("nearnoaddress",mTag)) {
            mParams.put("hfShxmBean.input", "1");
        }
        return makeObservable("QwzzApp-queryNearbyShxmList.do", mParams, mTag)
                .map(new Func1<String, ShxmRecordBean>() {
                    @Override
                    public ShxmRecordBean call(String s) {
                        ShxmRecordBean result = JSON.parseObject(s, ShxmRecordBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取附近清四乱事件列表
     *
     * @param pageNo
     * @param pageSize
     * @param mTag
     * @return {@link Observable<ClearRecordBean>}
     */
    public Observable<ClearRecordBean> getNearClearEventrecordData(String pageNo, String pageSize,String lttd,String lgtd, String rvcd, final String mTag) {
        // Nearby clear-record paging on the qwzzAppBean keys. As above, "nearnoaddress" is the tag
        // that sets the input flag.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("qwzzAppBean.lttd", lttd);
        mParams.put("qwzzAppBean.lgtd", lgtd);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        if (TextUtils.equals("nearnoaddress",mTag)) {
            mParams.put("qwzzAppBean.input", "1");
        }
        return makeObservable("QwzzApp-queryNearbyQwzzList.do", mParams, mTag)
                .map(new Func1<String, ClearRecordBean>() {
                    @Override
                    public ClearRecordBean call(String s) {
                        ClearRecordBean result = JSON.parseObject(s, ClearRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取附近清四乱问题记录
     *
     * @param pageNo
     * @param pageSize
     * @param mTag
     * @return {@link Observable<ClearRecordBean>}
     */
    public Observable<ClearRecordBean> getNearClearYsEventrecordData(String pageNo, String pageSize,String lttd,String lgtd, String rvcd, final String mTag) {
        // Sends the same keys as getNearClearEventrecordData and differs only in posting to
        // QwzzApp-queryNearbyQwzzToYs.do.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("qwzzAppBean.lttd", lttd);
        mParams.put("qwzzAppBean.lgtd", lgtd);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        if (TextUtils.equals("nearnoaddress",mTag)) {
            mParams.put("qwzzAppBean.input", "1");
        }
        return makeObservable("QwzzApp-queryNearbyQwzzToYs.do", mParams, mTag)
                .map(new Func1<String, ClearRecordBean>() {
                    @Override
                    public ClearRecordBean call(String s) {
                        ClearRecordBean result = JSON.parseObject(s, ClearRecordBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取附近清四乱问题个数
     *
     * @param mTag
     * @return {@link Observable<NearClearRecordBean>}
     */
    public Observable<NearClearRecordBean> getNearrecordData(String lttd, String lgtd, String rvcd, final String mTag) {
        // Counts nearby records. Here the tag that sets input = "1" is "neareventnoaddress", not
        // the "nearnoaddress" used by the nearby list calls, so a count and a list in the same
        // mode need different tags.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.lttd", lttd);
        mParams.put("qwzzAppBean.lgtd", lgtd);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        if (TextUtils.equals(mTag, "neareventnoaddress")) {
            mParams.put("qwzzAppBean.input", "1");
        }
        return makeObservable("QwzzApp-queryNearByNum.do", mParams, mTag)
                .map(new Func1<String, NearClearRecordBean>() {
                    @Override
                    public NearClearRecordBean call(String s) {
                        NearClearRecordBean result = JSON.parseObject(s, NearClearRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取附近优三类问题个数
     *
     * @param mTag
     * @return {@link Observable<NearClearRecordBean>}
     */
    public Observable<NearClearRecordBean> getNearYsData(String lttd, String lgtd, String rvcd, final String mTag) {
        // Same keys and tag rule as getNearrecordData, posted to the count endpoint ending in
        // ToYs.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.lttd", lttd);
        mParams.put("qwzzAppBean.lgtd", lgtd);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        if (TextUtils.equals(mTag, "neareventnoaddress")) {
            mParams.put("qwzzAppBean.input", "1");
        }
        return makeObservable("QwzzApp-queryNearByNumToYs.do", mParams, mTag)
                .map(new Func1<String, NearClearRecordBean>() {
                    @Override
                    public NearClearRecordBean call(String s) {
                        NearClearRecordBean result = JSON.parseObject(s, NearClearRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：删除清四乱问题记录
     *
     * @param id
     * @param mTag
     * @return {@link Observable<DelResult>}
     */
    public Observable<DelResult> delClearEventrecordData(String id, final String mTag) {
        // Deletes one clear record on the server by id. Nothing local changes; DelResult carries
        // only the server's answer.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.id", id);
        return makeObservable("QwzzApp-deleteQwzz.do", mParams, mTag)
                .map(new Func1<String, DelResult>() {
                    @Override
                    public DelResult call(String s) {
                        DelResult result = JSON.parseObject(s, DelResult.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：删除事件问题记录
     *
     * @param id
     * @param mTag
     * @return {@link Observable<DelResult>}
     */
    public Observable<DelResult> delShxmEventrecordData(String id, final String mTag) {
        // Server-side delete keyed by hfShxmBean.id instead of qwzzAppBean.id.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("hfShxmBean.id", id);
        return makeObservable("QwzzApp-deleteShxm.do", mParams, mTag)
                .map(new Func1<String, DelResult>() {
                    @Override
                    public DelResult call(String s) {
                        DelResult result = JSON.parseObject(s, DelResult.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：查询清四乱问题详情
     *
     * @param id
     * @param mTag
     * @return {@link Observable<ClearDetail>}
     */
    public Observable<ClearDetail> getClearEventrecordDetailData(String id, String mTag) {
        // Fetches one clear record by qwzzAppBean.id, parsed as ClearDetail.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.id", id);
        return makeObservable("QwzzApp-queryQwzzDetails.do", mParams, mTag)
                .map(new Func1<String, ClearDetail>() {
                    @Override
                    public ClearDetail call(String s) {
                        ClearDetail result = JSON.parseObject(s, ClearDetail.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：查询附近清四乱问题详情
     *
     * @param id
     * @param mTag
     * @return {@link Observable<ClearDetail>}
     */
    public Observable<ClearDetail> getYsNearEventrecordDetailData(String id, String mTag) {
        // Uses the same id key and result type as getClearEventrecordDetailData, but a different
        // detail endpoint.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.id", id);
        return makeObservable("QwzzApp-queryNearQwzzDetails.do", mParams, mTag)
                .map(new Func1<String, ClearDetail>() {
                    @Override
                    public ClearDetail call(String s) {
                        ClearDetail result = JSON.parseObject(s, ClearDetail.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：查询事件问题详情
     *
     * @param id
     * @param mTag
     * @return {@link Observable<ClearDetail>}
     */
    public Observable<ClearDetail> getShxmEventrecordDetailData(String id, String mTag) {
        // Detail lookup keyed by hfShxmBean.id and parsed into the same ClearDetail type.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("hfShxmBean.id", id);
        return makeObservable("QwzzApp-queryShxmDetails.do", mParams, mTag)
                .map(new Func1<String, ClearDetail>() {
                    @Override
                    public ClearDetail call(String s) {
                        ClearDetail result = JSON.parseObject(s, ClearDetail.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：查询优三类问题详情
     *
     * @param id
     * @param mTag
     * @return {@link Observable<YsDetail>}
     */
    public Observable<YsDetail> getClearYsrecordDetailData(String id, String mTag) {
        // Looks up a detail by qwysAppBean.id and parses it as YsDetail.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwysAppBean.id", id);
        return makeObservable("QwzzApp-queryQwysDetails.do  ", mParams, mTag)
                .map(new Func1<String, YsDetail>() {
                    @Override
                    public YsDetail call(String s) {
                        YsDetail result = JSON.parseObject(s, YsDetail.class);
                        return result;
                    }
                });
    }


    /**
     * 功能描述：取消关联
     *
     * @param id
     * @param mTag
     * @return {@link Observable<DelResult>}
     */
    public Observable<DelResult> cancleGlData(String id, String bindid, String mTag) {
        // Unbinds two records by sending the record id as relBean.qwzzid and the bound id as
        // relBean.qwzzglid.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("relBean.qwzzid", id);
        mParams.put("relBean.qwzzglid", bindid);
        return makeObservable("QwzzApp-unbind.do", mParams, mTag)
                .map(new Func1<String, DelResult>() {
                    @Override
                    public DelResult call(String s) {
                        DelResult result = JSON.parseObject(s, DelResult.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：取消优三类关联
     *
     * @param id
     * @param mTag
     * @return {@link Observable<DelResult>}
     */
    public Observable<DelResult> cancleYsGlData(String id, String bindid, String mTag) {
        // Unbinds through QwzzApp-qwysUnbind.do, identifying the record by qwysAppBean.id.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwysAppBean.id", id);
        return makeObservable("QwzzApp-qwysUnbind.do", mParams, mTag)
                .map(new Func1<String, DelResult>() {
                    @Override
                    public DelResult call(String s) {
                        DelResult result = JSON.parseObject(s, DelResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：查询清四乱行政区划汇总
     *
     * @param pageNo
     * @param mTag
     * @return {@link Observable<ClearSumXzqhBean>}
     */
    public Observable<ClearSumXzqhBean> xzqhZzlData(String pageNo, String mTag) {
        // Region summary with the page size fixed at 20, so callers choose only the page number.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        return makeObservable("QwzzApp-queryQwzzlByXzqh.do", mParams, mTag)
                .map(new Func1<String, ClearSumXzqhBean>() {
                    @Override
                    public ClearSumXzqhBean call(String s) {
                        ClearSumXzqhBean result = JSON.parseObject(s, ClearSumXzqhBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：查询清四乱河道汇总
     *
     * @param pageNo
     * @param mTag
     * @return {@link Observable<ClearSumRiverBean>}
     */
    public Observable<ClearSumRiverBean> riverZzlData(String pageNo, String mTag) {
        // River summary, built like xzqhZzlData: page size fixed at 20, user id sent.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        return makeObservable("QwzzApp-queryQwzzlByRvcd.do", mParams, mTag)
                .map(new Func1<String, ClearSumRiverBean>() {
                    @Override
                    public ClearSumRiverBean call(String s) {
                        ClearSumRiverBean result = JSON.parseObject(s, ClearSumRiverBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取问题事项关联
     */
    public Observable<ClearRecordBean> getSfxhQwzzData(String pageNo, String xzqh, String rvcd, String zzhxh, String mTag) {
        // Lists related records for a region, river and zzhxh value, with the page size fixed at
        // 10.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("qwzzAppBean.xzqh", xzqh);
        mParams.put("qwzzAppBean.zzhxh", zzhxh);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        return makeObservable("QwzzApp-querySfxhQwzzList.do", mParams, mTag)
                .map(new Func1<String, ClearRecordBean>() {
                    @Override
                    public ClearRecordBean call(String s) {
                        ClearRecordBean result = JSON.parseObject(s, ClearRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 删除事件
     */
    public Observable<ChangePhoneNumResult> deleteEvent(String id, String mtag) {
        // Unlike the other requests, this takes the device id from Const.deviceId rather than from
        // the static deviceid that getInstance fills.
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.id", id);
        mParams.put("fromPhone", "true");
        return makeObservable("EventApp-deleteEvent.do", mParams, mtag)
                .map(new Func1<String, ChangePhoneNumResult>() {
                    @Override
                    public ChangePhoneNumResult call(String s) {
                        ChangePhoneNumResult result = JSON.parseObject(s, ChangePhoneNumResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取消息列表
     *
     * @param pageNo
     * @param pageSize
     * @param mTag
     * @return {@link Observable<MsgListResult>}
     */
    public Observable<MsgListResult> getMsgListData(String pageNo, String pageSize, String mTag) {
        // Pages the user's messages with a caller-chosen page size.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userBean.id", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("EventApp-queryMessageList.do", mParams, mTag)
                .map(new Func1<String, MsgListResult>() {
                    @Override
                    public MsgListResult call(String s) {
                        MsgListResult result = JSON.parseObject(s, MsgListResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取最新一条消息
     *
     * @param mTag
     * @return {@link Observable<MsgFirResult>}
     */
    public Observable<MsgFirResult> getFirMsgData(String mTag) {
        // Asks only for the newest message, sending just the identifiers and fromPhone.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("EventApp-queryNewMessage.do", mParams, mTag)
                .map(new Func1<String, MsgFirResult>() {
                    @Override
                    public MsgFirResult call(String s) {
                        MsgFirResult result = JSON.parseObject(s, MsgFirResult.class);
                        return result;
                    }
                });
    }
/*****************************************************************任务历史********************************************************************/

    /***
     * 功能描述：获取任务列表
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @param my
     * @param mTag 加载的标识
     * @return{@link Observable<RiverwayHisBean>}
     */
    public Observable<RiverwayHisBean> getRiverwayHis(String keyword, String pageNo, String pageSize, String my, String mTag) {
        // Pages the task history, filtered by keyword and by the my flag.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.keyword", keyword);
        mParams.put("taskBean.my", my);
        return makeObservable("TaskApp-queryTaskList.do", mParams, mTag)
                .map(new Func1<String, RiverwayHisBean>() {
                    @Override
                    public RiverwayHisBean call(String s) {
                        RiverwayHisBean result = JSON.parseObject(s, RiverwayHisBean.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：获取任务详情
     * @param taskid
     * @param mTag
     * @return{@link Observable<RiverwayHisDetailBean>}
     */
    public Observable<RiverwayHisDetailBean> getRiverwayHisDetail(String taskid, String mTag) {
        // Fetches one task's details by taskBean.id.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.id", taskid);
        return makeObservable("TaskApp-queryTaskDetails.do", mParams, mTag)
                .map(new Func1<String, RiverwayHisDetailBean>() {
                    @Override
                    public RiverwayHisDetailBean call(String s) {
                        RiverwayHisDetailBean result = JSON.parseObject(s, RiverwayHisDetailBean.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：上报巡河日志
     * @param time
     * @param title
     * @param des
     * @param mTag 加载的标识
     * @return{@link Observable<DaiylRecordReportBean>}
     */
    public Observable<DaiylRecordReportBean> getDaiylRecordReportData(String time, String title, String des, String taskId, String mTag) {
        // Posts a patrol log entry tied to taskId. The time, title and description are sent as
        // given, and the telphone key goes through StringUtil.setNulltonullstr.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", StringUtil.setNulltonullstr(userid));
        mParams.put("xhLogBean.userid", userid);
        mParams.put("xhLogBean.updatetime", time);
        mParams.put("xhLogBean.title", title);
        mParams.put("xhLogBean.description", des);
        mParams.put("xhLogBean.taskid", taskId);
        return makeObservable("CyGzApp-addXhLog.do", mParams, mTag)
                .map(new Func1<String, DaiylRecordReportBean>() {
                    @Override
                    public DaiylRecordReportBean call(String s) {
                        DaiylRecordReportBean result = JSON.parseObject(s, DaiylRecordReportBean.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：获取任务日志详情
     * @param taskId
     * @param mTag
     * @return{@link Observable<DailyRecDetBean>}
     */
    public Observable<DailyRecDetBean> getDaiylRecordDet(String taskId, String mTag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", StringUtil.setNulltonullstr(userid));
        // The task id goes under the bare key taskid, without the taskBean prefix that the other
        // task calls use.
        mParams.put("taskid", taskId);
        return makeObservable("TaskApp-queryTaskLog.do", mParams, mTag)
                .map(new Func1<String, DailyRecDetBean>() {
                    @Override
                    public DailyRecDetBean call(String s) {
                        DailyRecDetBean result = JSON.parseObject(s, DailyRecDetBean.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：获取任务期间事件详情
     * @param taskid
     * @param mTag
     * @return{@link Observable<RiverwayEventRecordBean>}
     */
    public Observable<RiverwayEventRecordBean> getRiverwayEventListDetail(String taskid, String mTag) {
        // Lists the events recorded during one task.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.id", taskid);
        return makeObservable("TaskApp-queryEventByTaskid.do", mParams, mTag)
                .map(new Func1<String, RiverwayEventRecordBean>() {
                    @Override
                    public RiverwayEventRecordBean call(String s) {
                        RiverwayEventRecordBean result = JSON.parseObject(s, RiverwayEventRecordBean.class);
                        return result;
                    }
                });
    }

/******************************************************************信息公用***************************************************************/

    /**
     * 功能描述：获取事件类型
     *
     * @param deviceid
     * @param tel
     * @param mTag
     * @return {@link Observable<EventlxBean>}
     */
    public Observable<EventlxBean> getEventLx(String deviceid, String tel, final String mTag) {
        // Fetches event types. The deviceid parameter is sent in place of the static field.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("EventApp-getEventLx.do", mParams, mTag)
                .map(new Func1<String, EventlxBean>() {
                    @Override
                    public EventlxBean call(String s) {
                        EventlxBean result = JSON.parseObject(s, EventlxBean.class);
                        // Const.eventTypeBean is replaced whatever the status. The write happens
                        // only once a subscriber subscribes and the body arrives; building the
                        // Observable alone leaves Const untouched.
                        Const.eventTypeBean = result;
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取清四乱事件类型
     *
     * @param deviceid
     * @param tel
     * @param mTag     加载的标识
     * @return {@link Observable<EventlxBean>}
     */
    public Observable<EventlxBean> getClearLx(String deviceid, String tel, final String mTag) {
        // Fetches clear-record problem types and caches them in Const.clearEventTypeBean, with the
        // same subscribe-time write as getEventLx.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryWtLx.do", mParams, mTag)
                .map(new Func1<String, EventlxBean>() {
                    @Override
                    public EventlxBean call(String s) {
                        EventlxBean result = JSON.parseObject(s, EventlxBean.class);
                        Const.clearEventTypeBean = result;
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取清四乱事项类型
     *
     * @param mTag     加载的标识
     * @return {@link Observable<ShxmlxBean>}
     */
    public Observable<ShxmlxBean> getShxmLx(final String mTag) {
        // Caches the parsed types in Const.shxmEventTypeBean whatever their status.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryShxmWtLx.do", mParams, mTag)
                .map(new Func1<String, ShxmlxBean>() {
                    @Override
                    public ShxmlxBean call(String s) {
                        ShxmlxBean result = JSON.parseObject(s, ShxmlxBean.class);
                        Const.shxmEventTypeBean = result;
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取优三类事项类型
     *
     * @param mTag     加载的标识
     * @return {@link Observable<YsLbBean>}
     */
    public Observable<YsLbBean> getYsLx(final String mTag) {
        // Caches the parsed categories in Const.ysLbBean whatever their status.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryQwYslx.do", mParams, mTag)
                .map(new Func1<String, YsLbBean>() {
                    @Override
                    public YsLbBean call(String s) {
                        YsLbBean result = JSON.parseObject(s, YsLbBean.class);
                        Const.ysLbBean = result;
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取合法清障类型
     *
     * @param mTag     加载的标识
     * @return {@link Observable<ShxmlbBean>}
     */
    public Observable<ShxmlbBean> getShxmLb(final String mTag) {
        // Fetches categories without caching them; the caller keeps the result.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryShxmXmlb.do", mParams, mTag)
                .map(new Func1<String, ShxmlbBean>() {
                    @Override
                    public ShxmlbBean call(String s) {
                        ShxmlbBean result = JSON.parseObject(s, ShxmlbBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取蚁患类型
     *
     * @param mTag     加载的标识
     * @return {@link Observable<AflbBean>}
     */
    public Observable<AflbBean> getAfLb(final String mTag) {
        // Like getShxmLb, a plain lookup with no cache write.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryAfwtlb.do", mParams, mTag)
                .map(new Func1<String, AflbBean>() {
                    @Override
                    public AflbBean call(String s) {
                        AflbBean result = JSON.parseObject(s, AflbBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取检测版本号
     *
     * @param mTag
     * @return {@link Observable<UpdateBean>}
     */
    public Observable<UpdateBean> getVersionData(String mTag) {
        // Sends no parameters at all. The clear still matters, because makeObservable copies
        // whatever the map holds and would otherwise post the previous request's keys.
        mParams.clear();
        return makeObservable("LoginApp-checkVersionXh.do", mParams, mTag)
                .map(new Func1<String, UpdateBean>() {
                    @Override
                    public UpdateBean call(String s) {
                        UpdateBean result = JSON.parseObject(s, UpdateBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取当前用户的积分
     *
     * @param my
     * @param mTag
     * @return {@link Observable<PersionalInfoBean>}
     */
    public Observable<PersionalInfoBean> getPersonalData(final String my, final String mTag) {
        // Fetches the user's score data. The my flag is sent as assessBean.my.
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("assessBean.userid", userid);
        mParams.put("assessBean.my", my);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-queryAssessByUserId.do", mParams, mTag)
                .map(new Func1<String, PersionalInfoBean>() {
                    @Override
                    public PersionalInfoBean call(String s) {
                        PersionalInfoBean result = JSON.parseObject(s, PersionalInfoBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：更新用户头像
     *
     */
    public Observable<UserHeaderBean> subUserHeaderData(File userFile,    final String mTag) {
        // Uploads one image through the single-file makeFileObservable, which always posts to
        // ApiConfig.BASEURL under the form field "img".
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userBean.id", userid);
        return makeFileObservable("LoginApp-uploadHeadImg.do",userFile, mParams, mTag)
                .map(new Func1<String, UserHeaderBean>() {
                    @Override
                    public UserHeaderBean call(String s) {
                        UserHeaderBean result = JSON.parseObject(s, UserHeaderBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述： 获取人脸识别系数
     *
     */
    public Observable<FaceReqBean> getFaceVertiFlag(final String mTag) {
        // Sends the user's region level and code from the statics, so getInstance must have loaded
        // them first, or the request carries stale or empty values.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.xzcj", userXzcj);
        mParams.put("taskBean.xzqh", userXzqh);
        return makeObservable("TaskApp-queryFaceParam.do", mParams, mTag)
                .map(new Func1<String, FaceReqBean>() {
                    @Override
                    public FaceReqBean call(String s) {
                        FaceReqBean result = JSON.parseObject(s, FaceReqBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：查询修改密码是否成功的信息
     *
     * @param phonenumber
     * @param password
     * @param newPsd
     * @param mTag        加载的标识
     * @return {@link Observable<ChangePhoneNumResult>}
     */
    public Observable<ChangePhoneNumResult> getChangePsdData(String phonenumber, String password, String newPsd, final String mTag) {
        mParams.clear();
        // The current password goes through commonSignString as at sign-in, while the new one is
        // AES-encrypted as at registration, so each matches how that kind of password is sent
        // elsewhere.
        mParams.put("userBean.password", commonSignString(password));
        mParams.put("userBean.newpassword", AesUtil.aesEncrypt(newPsd, "YOUR_AES_KEY_16B"));
        mParams.put("userBean.telphone", phonenumber);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-editPassword.do", mParams, mTag)
                .map(new Func1<String, ChangePhoneNumResult>() {
                    @Override
                    public ChangePhoneNumResult call(String s) {
                        ChangePhoneNumResult result = JSON.parseObject(s, ChangePhoneNumResult.class);
                        return result;
                    }
                });
    }
/***************************************************巡河任务************************************************************************************************/

    /**
     * 上传地理坐标点
     *
     * @param taskid
     * @param ex
     * @param ey
     * @param mTag
     */
    public Observable<PutLocatePointResult> putLocationPoint(String taskid, String user, String hdbm, String ex, String ey, String datatime, String deviceid, String tel, final String mTag) {
        // Observable form of a single location upload to the same endpoint as putLocatePont. It
        // sends fewer keys (no river, flags, region or month) and queues nothing locally when it
        // fails.
        mParams.clear();
        mParams.put("userPositionBean.taskid", taskid);
        mParams.put("userPositionBean.userid", userid);
        mParams.put("userPositionBean.lgtd", ex);
        mParams.put("userPositionBean.lttd", ey);
        mParams.put("userPositionBean.hdbm", hdbm);
        mParams.put("userPositionBean.datatime", datatime);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("UserPosition-addUserPosition.do", mParams, mTag)
                .map(new Func1<String, PutLocatePointResult>() {
                    @Override
                    public PutLocatePointResult call(String s) {
                        PutLocatePointResult result = JSON.parseObject(s, PutLocatePointResult.class);
                        return result;
                    }
                });
    }

    /**
     * 获取处理中的事件
     *
     * @param taskid
     * @param hdbm
     * @param mTag
     */
    public Observable<GetProcessingPointResult> getProcessingEvent(String taskid, String hdbm, String mTag) {
        // Lists the events that are in progress for a task and section, reported by the current
        // user.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.hdbm", hdbm);
        mParams.put("eventBean.taskid", taskid);
        return makeObservable("EventApp-getEventByUserStatus.do", mParams, mTag)
                .map(new Func1<String, GetProcessingPointResult>() {
                    @Override
                    public GetProcessingPointResult call(String s) {
                        GetProcessingPointResult result = JSON.parseObject(s, GetProcessingPointResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：更新特别说明infor
     *
     * @param taskId
     * @param bzInfo
     * @param mTag     加载的标识
     * @return {@link Observable<DaiylRecordReportBean>}
     */
    public Observable<DaiylRecordReportBean> updateBzInfo(String taskId, String bzInfo, String mTag) {
        // Saves the free-text note of a task as taskBean.xhbz.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.id", taskId);
        mParams.put("taskBean.xhbz", bzInfo);
        return makeObservable("TaskApp-updateXhbz.do", mParams, mTag)
                .map(new Func1<String, DaiylRecordReportBean>() {
                    @Override
                    public DaiylRecordReportBean call(String s) {
                        DaiylRecordReportBean result = JSON.parseObject(s, DaiylRecordReportBean.class);
                        return result;
                    }
                });
    }


    /**
     * 开始任务
     */
    public Observable<startResult> starttask(String standard, String rvcd, String hdbm, String weather, String starttime,
                                             String endtime, String lgtd, String lttd, final String mTag) {
        // Opens a patrol task with its standard, river, section, weather, times and start
        // position, all sent as given.
        mParams.clear();
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.rvcd", rvcd);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.weather", weather);
        mParams.put("taskBean.starttime", starttime);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("taskBean.standard", standard);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The tag "checkstart" adds taskBean.xhtype = "2"; any other tag leaves that key out of
        // the request.
        if (TextUtils.equals("checkstart",mTag)) {
            mParams.put("taskBean.xhtype", "2");
        }
        return makeObservable("TaskApp-turnOnTask.do", mParams, mTag)
                .map(new Func1<String, startResult>() {
                    @Override
                    public startResult call(String s) {
                        startResult result = JSON.parseObject(s, startResult.class);
                        return result;
                    }
                });
    }

    /**
     * 获取差异化巡查参数
     */
    public Observable<FaceReqBean> getDisVerAndHeadUrl(String rvcd, String hdbm, String lgtd, String lttd, final String mTag) {
        // Posts to TaskApp-faceRecognition.do and parses the reply as FaceReqBean, like
        // getFaceVertiFlag, but also sends the river, section and position.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.rvcd", rvcd);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("taskBean.xzcj", userXzcj);
        mParams.put("taskBean.xzqh", userXzqh);
        return makeObservable("TaskApp-faceRecognition.do", mParams, mTag)
                .map(new Func1<String, FaceReqBean>() {
                    @Override
                    public FaceReqBean call(String s) {
                        FaceReqBean result = JSON.parseObject(s, FaceReqBean.class);
                        return result;
                    }
                });
    }


    /***
     * 功能描述：暂停巡查
     * @param taskid
     * @return{@link Observable<stopResult>}
     */
    public Observable<stopResult> pausetask(String taskid, String time, String zongtime, String zonglength, String lgtd, String lttd, final String mTag) {
        // Records a pause at the given time, with the totals so far and the current position.
        mParams.clear();
        mParams.put("taskBean.id", taskid);
        mParams.put("taskBean.breaktime", time);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.zongtime", zongtime);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        return makeObservable("TaskApp-breakTask.do", mParams, mTag)
                .map(new Func1<String, stopResult>() {
                    @Override
                    public stopResult call(String s) {
                        stopResult result = JSON.parseObject(s, stopResult.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：继续巡查
     * @param taskid
     * @return{@link Observable<stopResult>}
     */
    public Observable<stopResult> continuetask(String taskid, String time, final String mTag) {
        // Resumes a task; the resume time goes under taskBean.starttime.
        mParams.clear();
        mParams.put("taskBean.id", taskid);
        mParams.put("taskBean.starttime", time);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("TaskApp-reopenTask.do", mParams, mTag)
                .map(new Func1<String, stopResult>() {
                    @Override
                    public stopResult call(String s) {
                        stopResult result = JSON.parseObject(s, stopResult.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：删除巡查
     * @return{@link Observable<stopResult>}
     */
    public Observable<stopResult> deletetask(String taskid, final String tag) {
        // Discards a task on the server, identified by its id and the user.
        mParams.clear();
        mParams.put("taskBean.id", taskid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        return makeObservable("TaskApp-discardTask.do", mParams, tag)
                .map(new Func1<String, stopResult>() {
                    @Override
                    public stopResult call(String s) {
                        stopResult result = JSON.parseObject(s, stopResult.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：结束巡查
     * @return{@link Observable<stopResult>}
     */
    public Observable<stopResult> stoptask(String taskid, String endtime, String zongtime, String zonglength, String zongtimestr, String lgtd, String lttd, final String mTag) {
        // Ends a task with its totals and end position only, through TaskApp-endTask.do. The
        // longer overload below also uploads files and a log entry, to a different endpoint.
        mParams.clear();
        mParams.put("taskBean.id", taskid);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.zongtime", zongtime);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.zongtimestr", zongtimestr);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
       LogUtil.printI("endTask",mParams.toString());
        return makeObservable("TaskApp-endTask.do", mParams, mTag)
                .map(new Func1<String, stopResult>() {
                    @Override
                    public stopResult call(String s) {
                        stopResult result = JSON.parseObject(s, stopResult.class);
                        return result;
                    }
                });
    }
    /***
     * 功能描述：结束巡查
     * @return{@link Observable<stopResult>}
     */
    public Observable<stopResult> stoptask(String stand,List<File> files,String taskid, String endtime, String zongtime, String zonglength, String zongtimestr, String lgtd, String lttd,
                                           String updatetime,String title,String description,final String mTag) {
        // Ends a task and submits the patrol log (the xhLogBean keys) together with its photos in
        // one multipart request. The list makeFileObservable sends it to ApiConfig.BASEURL under
        // the field "img", because the method name does not start with "appjz".
        mParams.clear();
        mParams.put("taskBean.id", taskid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.zongtime", zongtime);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.zongtimestr", zongtimestr);
        mParams.put("taskBean.standard", stand);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("xhLogBean.updatetime", updatetime);
        mParams.put("xhLogBean.title", title);
        mParams.put("xhLogBean.description",description);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        LogUtil.printI("endTask",mParams.toString());
        return makeFileObservable("TaskApp-finishTask.do", files, mParams, mTag)
                .map(new Func1<String, stopResult>() {
                    @Override
                    public stopResult call(String s) {
                        stopResult result = JSON.parseObject(s, stopResult.class);
                        return result;
                    }
                });
    }

    /**
     * 获取河道坐标
     *
     * @param rvcd
     * @param hdbm
     * @param mTag
     * @return {@link  Observable<RiverJson>}
     */
    public Observable<RiverJson> getRiverPoint(String rvcd, String hdbm, String mTag) {
        // Loads the geometry of a river section, scoped by the user's region level and code.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.xzcj",  userXzcj);
        mParams.put("taskBean.xzqh", userXzqh);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.rvcd", rvcd);
        return makeObservable("RiverApp-loadRiver.do", mParams, mTag)
                .map(new Func1<String, RiverJson>() {
                    @Override
                    public RiverJson call(String s) {
                        RiverJson result = JSON.parseObject(s, RiverJson.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：获取河道的有效长度
     * @param taskid
     * @param hdbm
     * @param mTag 加载的标识
     * @return{@link Observable<RiverValid>}
     */
    public Observable<RiverValid> getRiverValid(String taskid, String hdbm, String mTag) {
        // Asks the server for the task parameters used to judge valid river length, scoped by
        // region and section.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.xzqh",  userXzqh);
        mParams.put("taskBean.xzcj", userXzcj);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.id", taskid);
        return makeObservable("TaskApp-queryTaskParam.do", mParams, mTag)
                .map(new Func1<String, RiverValid>() {
                    @Override
                    public RiverValid call(String s) {
                        RiverValid result = JSON.parseObject(s, RiverValid.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：查询照片、上报时间、地理坐标信息
     *
     * @param taskid
     * @param mTag
     * @return {@link Observable<RiverPhotoBean>}
     */
    public Observable<RiverPhotoBean> queryRiverphoto(String taskid, String mTag) {
        // Lists the photos of a task, with their report times and coordinates.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.id", taskid);
        return makeObservable("TaskApp-queryYscImg.do", mParams, mTag)
                .map(new Func1<String, RiverPhotoBean>() {
                    @Override
                    public RiverPhotoBean call(String s) {
                        RiverPhotoBean result = JSON.parseObject(s, RiverPhotoBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：删除照片
     *
     * @param id
     * @param mTag
     * @return {@link Observable< ReportBean >}
     */
    public Observable<ReportBean> deletePhoto(String id, String ipPort, String mTag) {
        // Deletes a task photo by id, passing ipPort through as taskBean.ipPort.
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("taskBean.ipPort", ipPort);
        mParams.put("taskBean.id", id);
        return makeObservable("TaskApp-delTaskImg.do", mParams, mTag)
                .map(new Func1<String, ReportBean>() {
                    @Override
                    public ReportBean call(String s) {
                        ReportBean result = JSON.parseObject(s, ReportBean.class);
                        return result;
                    }
                });
    }
    /***
     * 功能描述：判断一条轨迹是否有效
     * @param taskid
     * @param zonglength
     * @param mTag                           加载的标识
     * @return{@link Observable<TrackValid>}
     */
    public Observable<TrackValid> getTrackvalid(String taskid, String zonglength, String mTag) {
        // Asks the server whether a track of zonglength is valid for the task.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.id", taskid);
        return makeObservable("TaskApp-validateLocus.do", mParams, mTag)
                .map(new Func1<String, TrackValid>() {
                    @Override
                    public TrackValid call(String s) {
                        TrackValid result = JSON.parseObject(s, TrackValid.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：提交采集的信息
     *
     * @param taskid
     * @param ex
     * @param ey
     * @param files
     * @param mTag
     * @return {@link  Observable<ReportBean>}
     */
    public Observable<ReportBean> reportRiverPhoto(String taskid, String ex, String ey, List<File> files, String mTag) {

        // Uploads task photos with the position where they were taken, through the list
        // makeFileObservable under "img".
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.lgtd", ex);
        mParams.put("taskBean.lttd", ey);
        mParams.put("taskBean.id", taskid);
        return makeFileObservable("TaskApp-uploadTaskPicture.do", files, mParams, mTag)
                .map(new Func1<String, ReportBean>() {
                    @Override
                    public ReportBean call(String s) {
                        ReportBean result = JSON.parseObject(s, ReportBean.class);
                        return result;
                    }
                });
    }

/*******************************************************勘察************************************/

    /***
     * 功能描述：开始勘察
     * @param slgtd
     * @param slttd
     * @param mTag 加载的标识
     * @return{@link Observable<startResult>}
     */
    public Observable<startResult> startKcTask(String slgtd, String slttd, String addr, String mTag) {
        // Starts a survey at the given position and address. Const.userBean.realname is read while
        // the map is filled, so a null Const.userBean throws on the caller's thread before any
        // Observable exists.
        mParams.clear();
        mParams.put("surveyBean.slgtd", slgtd);
        mParams.put("surveyBean.slttd", slttd);
        mParams.put("surveyBean.saddress", addr);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("surveyBean.userId", userid);
        mParams.put("surveyBean.userName", Const.userBean.realname);
        LogUtil.printI("startKcTask",mParams.toString());
        return makeObservable("SurveyApp-addSurvey.do", mParams, mTag)
                .map(new Func1<String, startResult>() {
                    @Override
                    public startResult call(String s) {
                        startResult result = JSON.parseObject(s, startResult.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：结束勘探
     * @param elgtd
     * @param elttd
     * @param mTag 加载的标识
     * @return{@link Observable<stopResult>}
     */
    public Observable<stopResult> stopKcTask(String taskid, String hdbm, String rvcd, String rvnm,
                                             String elgtd, String elttd, String addr, String mTag) {
        // Ends a survey, recording the end position, the address and the river it belonged to.
        mParams.clear();
        mParams.put("surveyBean.elgtd", elgtd);
        mParams.put("surveyBean.elttd", elttd);
        mParams.put("surveyBean.eaddress", addr);
        mParams.put("surveyBean.id", taskid);
        mParams.put("surveyBean.hdbm", hdbm);
        mParams.put("surveyBean.rvcd", rvcd);
        mParams.put("surveyBean.rvnm", rvnm);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("surveyBean.userId", userid);
        LogUtil.printI("endKcTask",mParams.toString());
        return makeObservable("SurveyApp-endSurvey.do", mParams, mTag)
                .map(new Func1<String, stopResult>() {
                    @Override
                    public stopResult call(String s) {
                        stopResult result = JSON.parseObject(s, stopResult.class);
                        return result;
                    }
                });
    }

    /***
     * 功能描述：删除勘探
     * @param mTag
     * @return{@link Observable<stopResult>}
     */
    public Observable<stopResult> deleteKcTask(String taskid, String mTag) {
        // Deletes a survey by id. The log call reuses the "endKcTask" label.
        mParams.clear();
        mParams.put("surveyBean.id", taskid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        LogUtil.printI("endKcTask",mParams.toString());
        return makeObservable("SurveyApp-delSurvey.do", mParams, mTag)
                .map(new Func1<String, stopResult>() {
                    @Override
                    public stopResult call(String s) {
                        stopResult result = JSON.parseObject(s, stopResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：保存勘察点坐标
     *
     * @param slgtd
     * @param slttd
     * @param mTag
     * @return {@link Observable<PutLocatePointResult>}
     */
    public Observable<PutLocatePointResult> putKcpointTask(String taskid, String slgtd, String slttd, String mTag) {
        // Posts one survey track point, linked to the survey by locusBean.surveyId.
        mParams.clear();
        mParams.put("locusBean.surveyId", taskid);
        mParams.put("locusBean.lgtd", slgtd);
        mParams.put("locusBean.lttd", slttd);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("locusBean.userId", userid);
        return makeObservable("SurveyApp-addLocus.do", mParams, mTag)
                .map(new Func1<String, PutLocatePointResult>() {
                    @Override
                    public PutLocatePointResult call(String s) {
                        PutLocatePointResult result = JSON.parseObject(s, PutLocatePointResult.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取勘察类型
     *
     * @param mTag 加载的标识
     * @return {@link Observable<ProspectBean>}
     */
    public Observable<ProspectBean> getKclx( String mTag) {
        // Fetches survey types, caching them as described at the cache write below.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("SurveyApp-queryKclx.do", mParams, mTag)
                .map(new Func1<String, ProspectBean>() {
                    @Override
                    public ProspectBean call(String s) {
                        ProspectBean result = JSON.parseObject(s, ProspectBean.class);
                        Log.v("sss", s);
                        // The raw body is stored under userid + "KCLXJSON" before the status is
                        // checked, and only status "1" replaces Const.prospectBean. A failed reply
                        // therefore overwrites the stored text but keeps the last good bean.
                        SPUtil.putAndApply(MyApplication.get(),userid + "KCLXJSON", s);
                        if (result.status.equals("1")) {
                            Const.prospectBean = result;
                        }
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取成员列表
     *
     * @param id
     * @param mTag
     * @return {@link Observable<PersonMulSelectBean >}
     */
    public Observable<PersonMulSelectBean> getPersonListData(String id, final String mTag) {
        // Lists the people for a workflow id, parsed as PersonMulSelectBean.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.workflowId", id);
        return makeObservable("EventApp-queryPost.do", mParams, mTag)
                .map(new Func1<String, PersonMulSelectBean >() {
                    @Override
                    public PersonMulSelectBean call(String s) {
                        PersonMulSelectBean result = JSON.parseObject(s, PersonMulSelectBean.class);
                        return result;
                    }
                });
    }

/******************************************************巡河公签**************************************************************************************/

    /**
     * 功能描述：获取巡河公签事件类型
     *
     * @param deviceid
     * @param tel
     * @param mTag     加载的标识
     * @return {@link Observable<EventlxBean>}
     */
    public Observable<EventlxBean> getGspLx(String deviceid, String tel, final String mTag) {
        // Fetches public-sign problem types. The deviceid parameter is sent, and the parsed bean
        // goes into Const.publicSignEventTypeBean whatever its status.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("GspApp-queryWtLx.do", mParams, mTag)
                .map(new Func1<String, EventlxBean>() {
                    @Override
                    public EventlxBean call(String s) {
                        EventlxBean result = JSON.parseObject(s, EventlxBean.class);
                        Const.publicSignEventTypeBean = result;
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取巡河公签事件
     *
     * @param mTag
     * @return {@link Observable<GspRecordBean>}
     */
    public Observable<GspRecordBean> getGspEventrecordData(String pageNo, String pageSize, final String mTag) {
        // Pages the user's public-sign records.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        return makeObservable("GspApp-queryGspList.do", mParams, mTag)
                .map(new Func1<String, GspRecordBean>() {
                    @Override
                    public GspRecordBean call(String s) {
                        GspRecordBean result = JSON.parseObject(s, GspRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：删除巡河公签
     *
     * @param id
     * @param mTag
     * @return {@link Observable<DelResult>}
     */
    public Observable<DelResult> delGspEventrecordData(String id, final String mTag) {
        // Deletes one public-sign record on the server by gspAppBean.id.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("gspAppBean.id", id);
        return makeObservable("GspApp-deleteGsp.do", mParams, mTag)
                .map(new Func1<String, DelResult>() {
                    @Override
                    public DelResult call(String s) {
                        DelResult result = JSON.parseObject(s, DelResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：查询巡河公签详情
     *
     * @param id
     * @param mTag
     * @return {@link Observable<GspDetail >}
     */
    public Observable<GspDetail> getGspEventrecordDetailData(String id, String mTag) {
        // Fetches one public-sign record by gspAppBean.id, parsed as GspDetail.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("gspAppBean.id", id);
        return makeObservable("GspApp-queryGspDetails.do", mParams, mTag)
                .map(new Func1<String, GspDetail>() {
                    @Override
                    public GspDetail call(String s) {
                        GspDetail result = JSON.parseObject(s, GspDetail.class);
                        return result;
                    }
                });
    }


    /**
     * 功能描述：获取优三类事件
     *
     * @param mTag
     * @return {@link Observable<YsRecordBean>}
     */
    public Observable<YsRecordBean> getYsEventrecordData(String pageNo, String pageSize, final String mTag) {
        // Pages the user's records from QwzzApp-queryQwysList.do, parsed as YsRecordBean.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        return makeObservable("QwzzApp-queryQwysList.do", mParams, mTag)
                .map(new Func1<String, YsRecordBean>() {
                    @Override
                    public YsRecordBean call(String s) {
                        YsRecordBean result = JSON.parseObject(s, YsRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：删除优三类
     *
     * @param id
     * @param mTag
     * @return {@link Observable<DelResult>}
     */
    public Observable<DelResult> delYsEventrecordData(String id, final String mTag) {
        // Deletes one record by qwysAppBean.id through QwzzApp-deleteQwys.do.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwysAppBean.id", id);
        return makeObservable("QwzzApp-deleteQwys.do", mParams, mTag)
                .map(new Func1<String, DelResult>() {
                    @Override
                    public DelResult call(String s) {
                        DelResult result = JSON.parseObject(s, DelResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：查询优三类详情
     *
     * @param id
     * @param mTag
     * @return {@link Observable<GspDetail >}
     */
    public Observable<GspDetail> getYsEventrecordDetailData(String id, String mTag) {
        // Queries a detail by id through GspApp-queryGspDetails.do and parses it as GspDetail.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("gspAppBean.id", id);
        return makeObservable("GspApp-queryGspDetails.do", mParams, mTag)
                .map(new Func1<String, GspDetail>() {
                    @Override
                    public GspDetail call(String s) {
                        GspDetail result = JSON.parseObject(s, GspDetail.class);
                        return result;
                    }
                });
    }

/* ****** *************************附近关联事件***************************************************************************************/

    /**
     * 功能描述：获取附近蚁患列表
     *
     * @param lgtd
     * @param lttd
     * @param mTag
     * @return {@link Observable<NearAfEventBean>}
     */
    public Observable<NearAfEventBean> getNearAfData(String lgtd, String lttd, final String mTag) {
        // Lists nearby records around lgtd/lttd with input fixed at "0", unlike the "1" that the
        // nearby list calls send for their no-address tag.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.lgtd", lgtd);
        mParams.put("qwzzAppBean.lttd", lttd);
        mParams.put("qwzzAppBean.input", "0");
        return makeObservable("QwzzApp-queryNearbyQwzzs.do", mParams, mTag)
                .map(new Func1<String, NearAfEventBean>() {
                    @Override
                    public NearAfEventBean call(String s) {
                        NearAfEventBean result = JSON.parseObject(s, NearAfEventBean.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：获取附近问题点位
     * @param lgtd
     * @param lttd
     * @param mylgtd
     * @param mylttd
     * @param mType
     * @param mTag
     * @return {@link Observable<NearHtkEventBean>}
     */
    public Observable<NearHtkEventBean> getNearHtkData(String lgtd, String lttd, String mylgtd, String mylttd, String mType, final String mTag) {
        // Lists nearby problem points around lgtd/lttd. mType is sent as a top-level key without a
        // bean prefix, and input is fixed at "0".
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.lgtd", lgtd);
        mParams.put("qwzzAppBean.lttd", lttd);
        mParams.put("qwzzAppBean.input", "0");
        mParams.put("mType", mType);
        return makeObservable("QwHtkApp-getNearPoints.do", mParams, mTag)
                .map(new Func1<String, NearHtkEventBean>() {
                    @Override
                    public NearHtkEventBean call(String s) {
                        NearHtkEventBean result = JSON.parseObject(s, NearHtkEventBean.class);
                        return result;
                    }
                });
    }

/* ****** ********************** 巡查核查********************************************************************************************/
    /**
     * 功能描述：核查表获取列表
     *
     * @param taskid
     * @param sType
     * @param pageNo
     * @param mTag
     */
    public Observable<CheckMyList> getCheckMyListData(String taskid, String sType, String pageNo,String xzqh, String lgtd, String lttd, String mTag) {
        // Lists check records for a task and type. The tag decides which position and region keys
        // are sent, as traced below, and the page size is 10 unless the tag raises it.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("bean.sType", sType);
        mParams.put("bean.taskid", taskid);
        // The bean.xzqh put on the next line is replaced by every branch below, because a second
        // put with the same key overwrites the first.
        mParams.put("bean.xzcj", userXzcj);
        mParams.put("bean.xzqh", userXzqh);
        // The tag must be non-null, because equals is called on it. For "getListHisResult" no
        // position is sent and the region is the user's own. For any other tag, lgtd and lttd are
        // sent, and when userXzcj is "1" the caller's xzqh replaces the user's region. For
        // example, tag "list" with userXzcj "1" and xzqh "X" sends bean.xzqh = "X".
        if (!mTag.equals("getListHisResult")) {
            mParams.put("bean.lgtd", lgtd);
            mParams.put("bean.lttd", lttd);
            if (TextUtils.equals("1", userXzcj)) {
                mParams.put("bean.xzqh", xzqh);
            } else {
                mParams.put("bean.xzqh", userXzqh);
            }
        } else {
            mParams.put("bean.xzqh", userXzqh);
        }
        // The tag "mapcc" raises the page size from 10 to 100; the later put wins because the key
        // is the same.
        if (TextUtils.equals(mTag, "mapcc")) {
            mParams.put("pager.pageSize", "100");
        }
        return makeObservable("QwHtkApp-getZcList.do", mParams, mTag)
                .map(new Func1<String, CheckMyList>() {
                    @Override
                    public CheckMyList call(String s) {
                        CheckMyList result = JSON.parseObject(s, CheckMyList.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取核查整改期限
     *
     * @param mTag
     */
    public Observable<DateBean> getCheckDateData(String mTag) {
        // Sends no parameters; the clear keeps earlier keys out of the sorted copy.
        mParams.clear();
        return makeObservable("QwHtkApp-getZgqx.do", mParams, mTag)
                .map(new Func1<String, DateBean>() {
                    @Override
                    public DateBean call(String s) {
                        DateBean result = JSON.parseObject(s, DateBean.class);
                        return result;
                    }
                });
    }

    /**
     * 上报核查记录
     *
     * @param zrr
     * @param zczgqx
     * @param hhlx
     * @param rvnm
     * @param rvcd
     * @param hdbm
     * @param wtlx
     * @param wtlxXl
     * @param addr
     * @param lgtd
     * @param lttd
     * @param wtDescr
     * @param axmj
     * @param axcd
     * @param tj
     * @param sfzddc
     * @param bak
     * @param cityId
     * @param areaId
     * @param townId
     * @param villId
     * @param tabtype
     * @param odlId
     * @param input
     * @param files
     * @param mTag    加载的标识
     */

    public Observable<SubmitResult> subCheckProData(String zrr, String zczgqx, String hhlx, String rvnm, String rvcd,
                                                    String hdbm, String wtlx, String wtlxXl, String addr, String lgtd,
                                                    String lttd, String wtDescr, String axmj, String axcd, String tj,
                                                    String sfzddc, String bak, String cityId, String areaId,
                                                    String townId, String villId, String tabtype, String odlId,
                                                    String input, List<File> files, String taskid, String ishc,
                                                    String mTag) {

        // Submits a check record with its files through makeCheckFileObservable, which names the
        // file field "gupload_file". Most arguments map one-to-one onto hBean keys.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.xzqh", userXzqh);
        // The reporter phone comes from the static telphone, passed through
        // StringUtil.setNulltonullstr, and not from any argument.
        mParams.put("hBean.sbrdh", StringUtil.setNulltonullstr(telphone));
        mParams.put("hBean.hhlx", hhlx);
        mParams.put("hBean.rvnm", rvnm);
        mParams.put("hBean.rvcd", rvcd);
        mParams.put("hBean.hdbm", hdbm);
        mParams.put("hBean.wtlx", wtlx);
        mParams.put("hBean.wtlxXl", wtlxXl);
        mParams.put("hBean.addr", addr);
        mParams.put("hBean.lgtd", lgtd);
        mParams.put("hBean.lttd", lttd);
        mParams.put("hBean.wtDescr", wtDescr);
        mParams.put("hBean.axmj", axmj);
        mParams.put("hBean.axcd", axcd);
        mParams.put("hBean.tj", tj);
        mParams.put("hBean.sfzddc", sfzddc);
        mParams.put("hBean.bak", bak);
        mParams.put("hBean.cityId", cityId);
        mParams.put("hBean.areaId", areaId);
        mParams.put("hBean.townId", townId);
        mParams.put("hBean.input", input);
        mParams.put("hBean.villId", villId);
        mParams.put("hBean.tabtype", tabtype);
        mParams.put("hBean.odlId", odlId);
        mParams.put("hBean.zrr", zrr);
        mParams.put("hBean.zczgqx", zczgqx);
        // The tag suffix chooses the record kind. A tag ending in "zcxz" sends cType "0". One
        // ending in "ccxz" sends cType "1" with dcType = ishc and taskid. Any other tag sends none
        // of these keys, and the tag must be non-null because endsWith is called on it.
        if (mTag.endsWith("zcxz")){
            mParams.put("hBean.cType", "0");
        }else if (mTag.endsWith("ccxz")){
            mParams.put("hBean.cType", "1");
            mParams.put("hBean.dcType", ishc);
            mParams.put("taskid", taskid);
        }
        return makeCheckFileObservable("QwHtkApp-saveZc.do", files, mParams, mTag)
                .map(new Func1<String, SubmitResult>() {
                    @Override
                    public SubmitResult call(String s) {
                        SubmitResult result = JSON.parseObject(s, SubmitResult.class);
                        return result;
                    }
                });
    }

    /**
     * 获取违法行为山/河/湖/库详情
     *
     * @param id
     * @param tbType
     * @param mTag
     */
    public Observable<CheckMyDetail> getCheckQwData(String id, String tbType, String mTag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("bean.id", id);
        mParams.put("bean.tbType", tbType);
        mParams.put("bean.xzcj", userXzcj);
        // The ternary builds only one Observable: "checkRandomHis" reads QwHtkApp-getCcDetail.do
        // and any other tag reads QwHtkApp-getDetail.do. Both parse into CheckMyDetail, so callers
        // get the same type either way.
        return TextUtils.equals("checkRandomHis", mTag) ? makeObservable("QwHtkApp-getCcDetail.do", mParams, mTag)
                .map(new Func1<String, CheckMyDetail>() {
                    @Override
                    public CheckMyDetail call(String s) {
                        CheckMyDetail result = JSON.parseObject(s, CheckMyDetail.class);
                        return result;
                    }
                }) :makeObservable("QwHtkApp-getDetail.do", mParams, mTag)
                .map(new Func1<String, CheckMyDetail>() {
                    @Override
                    public CheckMyDetail call(String s) {
                        CheckMyDetail result = JSON.parseObject(s, CheckMyDetail.class);
                        return result;
                    }
                });
    }

    /**
     * 获取河道四乱详情
     *
     * @param id
     * @param tbType
     * @param mTag
     */
    public Observable<CheckMyDetail> getCheckYgData(String id, String tbType, String mTag) {
        // Uses the same tag branch and endpoints as getCheckQwData, but sends no
        // userDevBean.userid key.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("bean.id", id);
        mParams.put("bean.tbType", tbType);
        mParams.put("bean.xzcj", userXzcj);
        return TextUtils.equals("checkRandomHis", mTag) ? makeObservable("QwHtkApp-getCcDetail.do", mParams, mTag)
                .map(new Func1<String, CheckMyDetail>() {
                    @Override
                    public CheckMyDetail call(String s) {
                        CheckMyDetail result = JSON.parseObject(s, CheckMyDetail.class);
                        return result;
                    }
                }) :makeObservable("QwHtkApp-getDetail.do", mParams, mTag)
                .map(new Func1<String, CheckMyDetail>() {
                    @Override
                    public CheckMyDetail call(String s) {
                        CheckMyDetail result = JSON.parseObject(s, CheckMyDetail.class);
                        return result;
                    }
                });
    }
    /**
     * 获取河道四乱详情
     *
     * @param id
     * @param tbType
     * @param mTag
     */
    public Observable<CheckMyDetail> getCheckHfData(String id, String tbType, String mTag) {
        // Always reads QwHtkApp-getDetail.do, with no tag branch, parsed as CheckMyDetail.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("bean.id", id);
        mParams.put("bean.tbType", tbType);
        mParams.put("bean.xzcj", userXzcj);
        return makeObservable("QwHtkApp-getDetail.do", mParams, mTag)
                .map(new Func1<String, CheckMyDetail>() {
                    @Override
                    public CheckMyDetail call(String s) {
                        CheckMyDetail result = JSON.parseObject(s, CheckMyDetail.class);
                        return result;
                    }
                });
    }
    /**
     * 功能描述：删除记录
     *
     * @param id
     * @param scyy
     * @param mTag
     * @return {@link Observable<SubmitResult>}
     */
    public Observable<SubmitResult> getCheckDelData(String id, String scyy, String mTag) {
        // Deletes a check record on the server, sending the reason scyy together with the user's
        // identity and region.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("bean.id", id);
        mParams.put("bean.scyy", scyy);
        mParams.put("bean.xzqh", userXzqh);
        return makeObservable("QwHtkApp-delHtk.do", mParams, mTag)
                .map(new Func1<String, SubmitResult>() {
                    @Override
                    public SubmitResult call(String s) {
                        SubmitResult result = JSON.parseObject(s, SubmitResult.class);
                        return result;
                    }
                });
    }

    /**
     * 获取17座城市
     *
     * @param mTag
     */
    public Observable<SubmitResult> get17CityData(String mTag) {
        // Fetches the region list and parses it into the generic SubmitResult.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwHtkApp-getXzqhList.do", mParams, mTag)
                .map(new Func1<String, SubmitResult>() {
                    @Override
                    public SubmitResult call(String s) {
                        SubmitResult result = JSON.parseObject(s, SubmitResult.class);
                        return result;
                    }
                });
    }
    /**
     * 获取巡查核对的类别
     *
     * @param mTag
     */
    public Observable<HcLbBean> getCheckLbData(String mTag) {
        // Fetches the check status categories as HcLbBean.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwHtkApp-getCcztList.do", mParams, mTag)
                .map(new Func1<String, HcLbBean>() {
                    @Override
                    public HcLbBean call(String s) {
                        HcLbBean result = JSON.parseObject(s, HcLbBean.class);
                        return result;
                    }
                });
    }


    /**
     * 核查提交
     *
     * @param tabtype
     * @param odlId
     * @param bcsm
     * @param areaId
     * @param rvcd
     * @param cczt
     * @param files
     * @param mTag
     */
    public Observable<SubmitResult> getCheckHCData(String tabtype, String odlId, String bcsm, String areaId, String rvcd,
                                                   String cczt, List<File> files, String lttd, String lgtd, String addr, String input,
                                                   String isXf, String ishc, String mTag) {
        // Submits a check result with files under "gupload_file". cBean.taskId comes from
        // Const.taskId, not from an argument, so the current task must be set there before
        // calling.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("cBean.tabtype", tabtype);
        mParams.put("cBean.odlId", odlId);
        mParams.put("cBean.cczt", cczt);
        mParams.put("cBean.bcsm", bcsm);
        mParams.put("cBean.areaId", areaId);
        mParams.put("cBean.rvcd", rvcd);
        mParams.put("cBean.lttd", lttd);
        mParams.put("cBean.lgtd", lgtd);
        mParams.put("cBean.addr", addr);
        mParams.put("cBean.input", input);
        mParams.put("cBean.isXf", isXf);
        mParams.put("cBean.dcType", ishc);
        mParams.put("cBean.taskId", Const.taskId);
        return makeCheckFileObservable("QwHtkApp-saveCcTj.do", files, mParams, mTag)
                .map(new Func1<String, SubmitResult>() {
                    @Override
                    public SubmitResult call(String s) {
                        SubmitResult result = JSON.parseObject(s, SubmitResult.class);
                        return result;
                    }
                });
    }
    /**
     * 巡查核对上报
     *
     * @param ysr
     * @param telphone
     * @param yslb
     * @param wtid
     * @param bz
     * @param files
     * @param mTag
     */
    public Observable<SubmitResult> getCheckYSData(String ysr, String telphone, String yslb, String wtid, String bz, List<File> files, String mTag) {
        // The telphone parameter hides the static field, so yBean.telphone carries the caller's
        // value, while the device keys still use the statics.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("yBean.yslb", yslb);
        mParams.put("yBean.wtid", wtid);
        mParams.put("yBean.bz", bz);
        mParams.put("yBean.ysr", ysr);
        mParams.put("yBean.telphone", telphone);
        return makeCheckFileObservable("QwHtkApp-saveYsTj.do", files, mParams, mTag)
                .map(new Func1<String, SubmitResult>() {
                    @Override
                    public SubmitResult call(String s) {
                        SubmitResult result = JSON.parseObject(s, SubmitResult.class);
                        return result;
                    }
                });
    }
    /**
     * 随机核对明细统计----行政区划
     *
     * @param xzqh
     * @param dxzqh
     * @param rvcd
     * @param mTag
     */
    public Observable<HtkXzqhBean> getHtkXzqhData(String xzqh, String dxzqh, String rvcd, String mTag) {
        // Fetches per-region statistics for the region, sub-region and river given.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("bean.xzqh", xzqh);
        mParams.put("bean.dXzqh", dxzqh);
        mParams.put("bean.rvcd", rvcd);
        return makeObservable("QwHtkApp-getQwCcTj.do", mParams, mTag)
                .map(new Func1<String, HtkXzqhBean>() {
                    @Override
                    public HtkXzqhBean call(String s) {
                        HtkXzqhBean result = JSON.parseObject(s, HtkXzqhBean.class);
                        return result;
                    }
                });
    }
    /**
     * 随机核对明细统计----河道
     *
     * @param xzqh
     * @param dXzqh
     * @param rvnm
     * @param mTag
     */
    public Observable<HtkRiverBean> getHtkRiverData(String pageNo, String xzqh, String dXzqh, String rvnm, String mTag) {
        // Per-river statistics with the page size fixed at 20.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("bean.xzqh", xzqh);
        mParams.put("bean.dXzqh", dXzqh);
        mParams.put("bean.rvnm", rvnm);
        return makeObservable("QwHtkApp-getQwCcTjRiver.do", mParams, mTag)
                .map(new Func1<String, HtkRiverBean>() {
                    @Override
                    public HtkRiverBean call(String s) {
                        HtkRiverBean result = JSON.parseObject(s, HtkRiverBean.class);
                        return result;
                    }
                });
    }
    /**
     * 随机核对列表
     *
     * @param xh
     * @param wt_descr
     * @param rvcd
     * @param hdbm
     * @param pageNo
     * @param xzqh
     * @param tbType
     * @param mTag
     */
    public Observable<CheckMyList> getTjRandomListData(String xh, String wt_descr, String rvcd, String hdbm, String pageNo, String xzqh, String tbType, String dXzqh, String mTag) {
        // Lists random-check records by many filters, with the page size fixed at 10.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("bean.rvcd", rvcd);
        mParams.put("bean.hdbm", hdbm);
        mParams.put("bean.tbType", tbType);
        mParams.put("bean.dXzqh", dXzqh);
        mParams.put("bean.xh", xh);
        mParams.put("bean.wt_descr", wt_descr);
        // An empty xzqh falls back to userXzqh. TextUtils.equals does not treat null as equal to
        // "", so a null xzqh is put as null instead of being replaced.
        if (TextUtils.equals("", xzqh)) {
            mParams.put("bean.xzqh", userXzqh);
        } else {
            mParams.put("bean.xzqh", xzqh);
        }
        return makeObservable("QwHtkApp-getCcTjList.do", mParams, mTag)
                .map(new Func1<String, CheckMyList>() {
                    @Override
                    public CheckMyList call(String s) {
                        CheckMyList result = JSON.parseObject(s, CheckMyList.class);
                        return result;
                    }
                });
    }
    /**
     * 获取追查详情
     *
     * @param mTag
     * @return {@link Observable<ClearGzDetail>}
     */
    public Observable<ClearGzDetail> getClearEventrecordGzDetailData(String id, final String mTag) {
        // Fetches the follow-up steps of a record by qslWxhJdBean.qwzzid.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qslWxhJdBean.qwzzid", id);
        return makeObservable("QwzzApp-getJdListForApp.do", mParams, mTag)
                .map(new Func1<String, ClearGzDetail>() {
                    @Override
                    public ClearGzDetail call(String s) {
                        ClearGzDetail result = JSON.parseObject(s, ClearGzDetail.class);
                        return result;
                    }
                });
    }

    /*****************************************************巡河报警********************************************************************************************/

    /**
     * 功能描述：获取附近河道
     *
     * @param dwxzqh
     * @param pageNo
     * @param lgtd
     * @param lttd
     * @param rvnm
     * @param mTag
     * @return {@link rx.Observable<NearRiversBean>}
     */
    public Observable<NearRiversBean> getNearRiverList(String dwxzqh, String pageNo, String lgtd, String lttd, String rvnm, final String mTag) {
        // Lists rivers near a position, with the page size fixed at 20. The "appjz" prefix makes
        // makeObservable use ApiConfig.BASEURL_WX.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("jzRiverBean.xzcj", userXzcj);
        // When userXzcj is "1", the caller's dwxzqh is sent; at any other level the user's own
        // region is sent.
        if (TextUtils.equals("1", userXzcj)) {
            mParams.put("jzRiverBean.xzqh", dwxzqh);
        } else {
            mParams.put("jzRiverBean.xzqh", userXzqh);
        }
        mParams.put("jzRiverBean.lgtd", lgtd);
        mParams.put("jzRiverBean.lttd", lttd);
        mParams.put("jzRiverBean.rvnm", rvnm);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        return makeObservable("appjz-Jz-queryNearRiverList.do", mParams, mTag)
                .map(new Func1<String, NearRiversBean>() {
                    @Override
                    public NearRiversBean call(String s) {
                        NearRiversBean result = JSON.parseObject(s, NearRiversBean.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述:获取行政区划
     *
     * @param mTag
     * @return {@link rx.Observable<JzXzqhResult>}
     */
    public Observable<JzXzqhResult> getXzqhList(final String mTag) {
        // Fetches regions below the user's level and code, through the BASEURL_WX route used for
        // "appjz" names.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("jzXzqhBean.xzcj", userXzcj);
        mParams.put("jzXzqhBean.xzqh_id", userXzqh);
        return makeObservable("appjz-Jz-queryXzqhList.do", mParams, mTag)
                .map(new Func1<String, JzXzqhResult>() {
                    @Override
                    public JzXzqhResult call(String s) {
                        JzXzqhResult result = JSON.parseObject(s, JzXzqhResult.class);
                        return result;
                    }
                });
    }

    /**
     * 创建巡河记录
     *
     * @param addJzBean
     * @param mTag
     * @return {@link rx.Observable<SaveJzInfoResult>}
     */
    public Observable<SaveJzInfoResult> addHhJzInfo(AddJzBean addJzBean, List<File> files, final String mTag) {
        mParams.clear();
        // A null bean is swapped for a new AddJzBean so that the field reads below do not throw;
        // the request then carries that new bean's default values.
        if (addJzBean == null) {
            addJzBean = new AddJzBean();
        }
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("jzBean.jzlx", addJzBean.jzlx);
        mParams.put("jzBean.hhzya", addJzBean.hhzya);
        mParams.put("jzBean.rvnm", addJzBean.rvnm);
        mParams.put("jzBean.hdbm", addJzBean.hdbm);
        mParams.put("jzBean.hdmc", addJzBean.hdmc);
        mParams.put("jzBean.rvcd", addJzBean.rvcd);
        mParams.put("jzBean.flag", addJzBean.flag);
        mParams.put("jzBean.city_id", addJzBean.city_id);
        mParams.put("jzBean.area_id", addJzBean.area_id);
        mParams.put("jzBean.town_id", addJzBean.town_id);
        mParams.put("jzBean.vill_id", addJzBean.vill_id);
        mParams.put("jzBean.city_name", addJzBean.city_name);
        mParams.put("jzBean.area_name", addJzBean.area_name);
        mParams.put("jzBean.town_name", addJzBean.town_name);
        mParams.put("jzBean.vill_name", addJzBean.vill_name);
        mParams.put("jzBean.jzbh", addJzBean.jzbh);
        mParams.put("jzBean.dqwz", addJzBean.dqwz);
        mParams.put("jzBean.jd", addJzBean.jd);
        mParams.put("jzBean.wd", addJzBean.wd);
        mParams.put("jzBean.gpsjd", addJzBean.gpsjd);
        mParams.put("jzBean.gpswd", addJzBean.gpswd);
        mParams.put("jzBean.jszpq", addJzBean.jszpq);
        mParams.put("jzBean.jzzph", addJzBean.jzzph);
        mParams.put("jzBean.jzzpy", addJzBean.jzzpy);
        mParams.put("jzBean.sfyjy", addJzBean.sfyjy);
        mParams.put("jzBean.jy", addJzBean.jy);
        mParams.put("jzBean.bz", addJzBean.bz);
        // The "appjz" prefix sends this upload to ApiConfig.BASEURL_WX in the list
        // makeFileObservable, under the file field "img".
        return makeFileObservable("appjz-Jz-saveJzInfo.do", files, mParams, mTag)
                .map(new Func1<String, SaveJzInfoResult>() {
                    @Override
                    public SaveJzInfoResult call(String s) {
                        SaveJzInfoResult result = JSON.parseObject(s, SaveJzInfoResult.class);
                        return result;
                    }
                });
    }

    /**
     * 功能描述：获取我的巡河记录
     *
     * @param rvnm
     * @param bz
     * @param jzbh
     * @param xzqh
     * @param pageNo
     * @param mTag
     */
    public Observable<JzRecordBean> getRiversJzRecord(String rvnm, String bz, String jzbh, String xzqh, int pageNo, final String mTag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        // pageNo arrives as an int and String.valueOf turns it into text, so 3 becomes "3". The
        // page size is fixed at 20.
        mParams.put("pager.pageNo", String.valueOf(pageNo));
        mParams.put("pager.pageSize", "20");
        mParams.put("jzBean.rvnm", rvnm);
        mParams.put("jzBean.bz", bz);
        mParams.put("jzBean.jzbh", jzbh);
        mParams.put("jzBean.xzqh", xzqh);
        return makeObservable("appjz-Jz-queryJzList.do", mParams, mTag)
                .map(new Func1<String, JzRecordBean>() {
                    @Override
                    public JzRecordBean call(String s) {
                        JzRecordBean result = JSON.parseObject(s, JzRecordBean.class);
                        return result;
                    }
                });
    }

    /**
     * 获取巡河记录的详情
     *
     * @param id
     * @param mTag
     */
    public Observable<JzDetailBean> getJzDetailResult(String id, final String mTag) {
        // Fetches one record by jzBean.id.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("jzBean.id", id);
        return makeObservable("appjz-Jz-getJzInfo.do", mParams, mTag)
                .map(new Func1<String, JzDetailBean>() {
                    @Override
                    public JzDetailBean call(String s) {
                        JzDetailBean result = JSON.parseObject(s, JzDetailBean.class);
                        return result;
                    }
                });
    }
    /**
     * 删除巡河记录
     *
     * @param id
     * @param mTag
     */
    public Observable<SaveJzInfoResult> deleteJzInfo(String id, final String mTag) {
        // Deletes one record by jzBean.id on the server; no local row is touched.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("jzBean.id", id);
        return makeObservable("appjz-Jz-deleteJzInfo.do", mParams, mTag)
                .map(new Func1<String, SaveJzInfoResult>() {
                    @Override
                    public SaveJzInfoResult call(String s) {
                        SaveJzInfoResult result = JSON.parseObject(s, SaveJzInfoResult.class);
                        return result;
                    }
                });
    }
    /**
     * makeObservable passes its tag to the OkHttpClientManager post, so requests made with the
     * same tag can be cancelled together through this call.
     */
    public void cancelRequest(final String mTag) {
        OkHttpClientManager.cancelTag(mTag);
    }

    /**
     * Uploads one location point synchronously and falls back to the local queue. A fresh point
     * (isOffLine false) is stored when there is no network or the server does not answer 200. A
     * replayed point (isOffLine true) has its row deleted once the server accepts it. Both paths
     * end by clearing isuploading.
     */
    public static void putLocatePont(String user, String taskid, String ex, String ey, String pointTime,
                                     String hdbm, String rvcd, String deviceid, String tel, boolean isOffLine) {
        // A local TreeMap in natural key order keeps this static method off the shared mParams, so
        // it can run on a background thread while instance methods build their own requests.
        Map<String, String> mParams = new TreeMap<>((obj1,obj2) -> obj1.compareTo(obj2));
        // Records that this point is already stored locally, so a later failure does not store it
        // a second time.
        boolean queued = false;
        try {
            mParams.clear();
            mParams.put("userPositionBean.taskid", taskid);
            mParams.put("userPositionBean.userid", userid);
            mParams.put("userPositionBean.lgtd", ex);
            mParams.put("userPositionBean.lttd", ey);
            mParams.put("userPositionBean.hdbm", hdbm);
            mParams.put("userPositionBean.rvcd", rvcd);
            mParams.put("userPositionBean.username", username);
            mParams.put("userDevBean.deviceid", deviceid);
            mParams.put("userDevBean.telphone", userid);
            mParams.put("userPositionBean.datatime", pointTime);
            mParams.put("userPositionBean.flag", flag);
            mParams.put("userPositionBean.hzFlag", hzflag);
            mParams.put("userPositionBean.city_id", userXzqh);
            // month_id comes from the static two-digit month, which only getInstance refreshes.
            mParams.put("userPositionBean.month_id", month);
            // A fresh point with no network is stored with isPoint "true", and the upload service
            // is started if it is not running. The post below is still attempted, and queued
            // prevents a second save if that post then fails.
            if (!NetWorkUtil.isNetworkAvailable(MyApplication.get()) && !isOffLine) {
                saveEventsToDB(userid, taskid, "" + ex, "" + ey, pointTime, telphone, hdbm, rvcd, "true");
                queued = true;
                if (!UploadService.isServiceRunning(MyApplication.get())) {
                    // The action plus setPackage limits the intent to a service inside this app's
                    // own package.
                    Intent i = new Intent();
                    i.setAction("com.cylario.uploadservice");
                    i.setPackage(MyApplication.get().getPackageName());
                    MyApplication.get().startService(i);
                }
            }
            // The post returns the Response directly, so this method blocks the calling thread
            // until the server answers and must be called off the Android main thread.
            Response response = OkHttpClientManager.getInstance().getPostDelegate().post(ApiConfig.BASEURL + "UserPosition-addUserPosition.do", mParams, "putPoint");
            int code = response.code();
            if (code != 200) {
                response.body().close();
            }
            switch (code) {
                case 200:
                    String result = response.body().string();
                    PutLocatePointResult r = JSON.parseObject(result, PutLocatePointResult.class);
                    // Status "1" means the server stored the point. For a replayed point, its row
                    // is then deleted by pointTime. Status "-1" shows the exit dialog through
                    // DialogUtil, and "0" only falls through to the log below.
                    if (r.status.equals("1")) {
                        LogUtil.printE("巡河上报坐标点", "上报成功");
                        if (isOffLine) {
                            deleteGoodsFromDB(pointTime);
                            // readDataFromDB counts every queued row of this user, points and
                            // events alike, so the service keeps running while any event still
                            // waits.
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printI("---------------------------", "关闭服务！");
                            }
                        }
                    } else if (r.status.equals("0")) {
                        //失败

                    } else if (r.status.equals("-1")) {
                        DialogUtil.showExitDialog(MyApplication.get());
                    }
                    LogUtil.printI("putDBPoint", result);
                    break;
                default:
                    // A non-200 reply queues a fresh point. A replayed point keeps its row,
                    // because nothing deletes it on this path, so the service can retry it later.
                    if (!isOffLine) {
                        LogUtil.printE("inspectionPage", "上传失败，保存至数据库");
                        saveEventsToDB(userid, taskid, "" + ex, "" + ey, pointTime, telphone, hdbm, rvcd, "true");
                        queued = true;
                        if (!UploadService.isServiceRunning(MyApplication.get())) {
                            Intent i = new Intent();
                            i.setAction("com.cylario.uploadservice");
                            i.setPackage(MyApplication.get().getPackageName());
                            MyApplication.get().startService(i);
                        }
                    }
                    break;
            }
            // The flag is cleared after any reply, accepted or not; the catch block clears it
            // again on exceptions.
            isuploading = false;
        } catch (Exception e) {

            LogUtil.printI("putDBPointException", e.getMessage() + " ");
            // A fresh point that is not yet queued and did not reach the server is kept for the
            // upload service.
            if (e instanceof IOException && !isOffLine && !queued) {
                saveEventsToDB(userid, taskid, "" + ex, "" + ey, pointTime, telphone, hdbm, rvcd, "true");
                if (!UploadService.isServiceRunning(MyApplication.get())) {
                    Intent i = new Intent();
                    i.setAction("com.cylario.uploadservice");
                    i.setPackage(MyApplication.get().getPackageName());
                    MyApplication.get().startService(i);
                }
            }
            isuploading = false;
        }
    }


    /**
     * Wraps one form post as a cold Observable. The request is made on each subscription, not when
     * this method returns, so subscribing twice posts twice and an Observable that is never
     * subscribed sends nothing.
     */
    private Observable<String> makeObservable(final String method, final Map<String, String> map, final String tag) {
        // Because the copy is a TreeMap, the keys are posted in alphabetical order, whatever order
        // the calling method put them in.
        final Map<String, String> params = new TreeMap<>(map);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String baseUrl = ApiConfig.BASEURL;
                    // The news method and every name starting with "appjz" go to
                    // ApiConfig.BASEURL_WX, and everything else goes to ApiConfig.BASEURL. For
                    // example, "appjz-Jz-queryJzList.do" is posted to BASEURL_WX followed by that
                    // name.
                    if (method.equals("weixin-WxOAuth-getNewsList.do")||method.startsWith("appjz")) {
                        baseUrl = ApiConfig.BASEURL_WX;
                    }
                    // passwords are masked before the parameters are logged
                    Map<String, String> logMap = new TreeMap<>(params);
                    // Only the sorted copy is masked, and params keeps the real values for the post.
                    // Any key containing "password" matches, so both userBean.password and
                    // userBean.newpassword are hidden in the log.
                    for (Map.Entry<String, String> entry : logMap.entrySet()) {
                        if (entry.getKey().contains("password")) {
                            entry.setValue("***");
                        }
                    }
                    com.cylario.sdxhy.util.LogUtil.printE("mparams" + method, JSON.toJSONString(logMap));
                    // params is a copy of the caller's mParams taken when the Observable was
                    // built. The post returns the Response directly, so the
                    // computation thread waits for the server here.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post(baseUrl + method, params, tag);
                    int code = response.code();
                    com.cylario.sdxhy.util.LogUtil.printE("response", "" + code + baseUrl + method);
                    // Only a 200 reads the body, so any other code closes it here.
                    if (code != 200) {
                        response.body().close();
                    }
                    // 404 and 500 both become ServerErrorException, and any other non-200 code
                    // becomes NetworkUnknownException; a 401, for instance, reaches onError as
                    // NetworkUnknownException.
                    switch (code) {
                        case 200:
                            String result = response.body().string();
                            com.cylario.sdxhy.util.LogUtil.printE(tag, result);
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                            break;
                        case 404: {
                            subscriber.onError(new ServerErrorException());
                            break;
                        }
                        case 500: {
                            subscriber.onError(new ServerErrorException());
                            break;
                        }
                        default: {
                            subscriber.onError(new NetworkUnknownException());
                            break;
                        }
                    }
                } catch (Exception ex) {
                    // Transport and body-read failures are passed on unchanged, so subscribers see
                    // the original exception type.
                    subscriber.onError(ex);
                }

            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single-file upload to ApiConfig.BASEURL only, under the field "img". Completion comes from
     * OkHttpUtil's Callback rather than a returned Response, and the code-to-error mapping matches
     * makeObservable.
     */
    private Observable<String> makeFileObservable(final String method, final File file,final Map<String, String> map, final String tag) {
        // Logs the map as it is, without the password masking that makeObservable applies.
        com.cylario.sdxhy.util.LogUtil.printE("mparams" + method, map.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendSinglePostFileRequest(ApiConfig.BASEURL + method, tag, file,"img", map, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            // A transport failure passes its IOException straight to onError.
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            int code = response.code();
                            // Only the 200 branch reads the body, so every other code closes it
                            // first.
                            if (code != 200) {
                                response.body().close();
                            }
                            switch (code) {
                                case 200:
                                    String result = response.body().string();
                                    com.cylario.sdxhy.util.LogUtil.printE(tag, result);
                                    subscriber.onNext(result);
                                    subscriber.onCompleted();
                                    break;
                                case 404: {
                                    subscriber.onError(new ServerErrorException());
                                    break;
                                }
                                case 500: {
                                    subscriber.onError(new ServerErrorException());
                                    break;
                                }
                                default: {
                                    subscriber.onError(new NetworkUnknownException());
                                    break;
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }

            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Multi-file upload. The caller's list goes first, and empty lists fill the two other file
     * groups that sendPostMulFileRequest accepts. Names starting with "appjz" are routed to
     * ApiConfig.BASEURL_WX.
     */
    private Observable<String> makeFileObservable(final String method, final List<File> file,final Map<String, String> map, final String tag) {
        com.cylario.sdxhy.util.LogUtil.printE("mparams" + method, map.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String baseUrl = ApiConfig.BASEURL;
                    if (method.startsWith("appjz")) {
                        baseUrl = ApiConfig.BASEURL_WX;
                    }
                    OkHttpUtil.sendPostMulFileRequest(baseUrl + method, tag, file,new ArrayList<File>(),new ArrayList<File>(),"img", map, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            int code = response.code();
                            if (code != 200) {
                                response.body().close();
                            }
                            switch (code) {
                                case 200:
                                    String result = response.body().string();
                                    com.cylario.sdxhy.util.LogUtil.printE(tag, result);
                                    subscriber.onNext(result);
                                    subscriber.onCompleted();
                                    break;
                                case 404: {
                                    subscriber.onError(new ServerErrorException());
                                    break;
                                }
                                case 500: {
                                    subscriber.onError(new ServerErrorException());
                                    break;
                                }
                                default: {
                                    subscriber.onError(new NetworkUnknownException());
                                    break;
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }

            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Same as the list makeFileObservable, except that it always posts to ApiConfig.BASEURL and
     * names the file field "gupload_file", the name the check submit methods rely on.
     */
    private Observable<String> makeCheckFileObservable(final String method, final List<File> file,final Map<String, String> map, final String tag) {
        com.cylario.sdxhy.util.LogUtil.printE("mparams" + method, map.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL + method, tag, file,new ArrayList<File>(),new ArrayList<File>(),"gupload_file", map, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            int code = response.code();
                            if (code != 200) {
                                response.body().close();
                            }
                            switch (code) {
                                case 200:
                                    String result = response.body().string();
                                    com.cylario.sdxhy.util.LogUtil.printE(tag, result);
                                    subscriber.onNext(result);
                                    subscriber.onCompleted();
                                    break;
                                case 404: {
                                    subscriber.onError(new ServerErrorException());
                                    break;
                                }
                                case 500: {
                                    subscriber.onError(new ServerErrorException());
                                    break;
                                }
                                default: {
                                    subscriber.onError(new NetworkUnknownException());
                                    break;
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }

            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget upload under "img" whose outcome goes to the EventBus default bus. A 200
     * body is parsed as IsReportEventbean; otherwise an IsReporErrorbean carries a network, server
     * or unknown-code message. It changes neither the queue nor the busy flags.
     */
    public static void sendFileKcRequest(String url, String tag, List<File> files, Map<String, String> mMaps) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService", "开始上传事件");
        LogUtil.printV("sss", mMaps.toString());
        OkHttpUtil.sendPostFileRequest(url, tag, files, "img", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                IsReporErrorbean isReporErrorbean = new IsReporErrorbean();
                isReporErrorbean.error = "网络异常,请稍后再试";
                EventBus.getDefault().post(isReporErrorbean);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                LogUtil.printI("onrepose", response.toString());
                // Non-200 bodies are closed first, since only the 200 branch reads them.
                if (200 != response.code()) {
                    response.body().close();
                }
                if (200 == response.code()) {
                    String resultString = response.body().string();
                    LogUtil.printI("sendFileResponse", resultString);
                    IsReportEventbean result = JSON.parseObject(resultString, IsReportEventbean.class);
                    EventBus.getDefault().post(result);
                } else if (404 == response.code() || 500 == response.code()) {
                    IsReporErrorbean netWorkErrorCommonBean = new IsReporErrorbean();
                    netWorkErrorCommonBean.error = "服务器异常，请稍后再试";
                    EventBus.getDefault().post(netWorkErrorCommonBean);
                } else {
                    IsReporErrorbean netWorkErrorCommonBean = new IsReporErrorbean();
                    // The unknown case appends the numeric code to the message; a 403, for
                    // example, gives a message ending in 403.
                    netWorkErrorCommonBean.error = "未知错误" + response.code();
                    EventBus.getDefault().post(netWorkErrorCommonBean);
                }
            }
        });
    }

    /**
     * Uploads an event with its files under "upload_file". isReport true marks a report the user
     * triggered: results and errors go to EventBus and the queue is left alone. isReport false
     * marks a queued row being replayed: success deletes that row and rebuilds the status list,
     * and each outcome clears isuploading and Const.isUploadingEve so that the next row can start.
     */
    public static void sendFileRequest(String url, String tag, List<File> files, Map<String, String> mMaps, final boolean isReport) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService", "开始上传事件");
        LogUtil.printV("sss", mMaps.toString());
        OkHttpUtil.sendPostFileRequest(url, tag, files, "upload_file", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                // A failed report posts the error bean and also a ServiceReportbean with status
                // "1", so listeners of either type hear about it. A failed replay only clears the
                // busy flags, and its row stays queued.
                if (isReport) {
                    IsReporErrorbean isReporErrorbean = new IsReporErrorbean();
                    isReporErrorbean.error = "网络异常，已保存至上传列表中";
                    EventBus.getDefault().post(isReporErrorbean);
                    ServiceReportbean serviceReportbean = new ServiceReportbean();
                    serviceReportbean.setStatus("1");
                    EventBus.getDefault().post(serviceReportbean);
                } else {
                    isuploading = false;
                    Const.isUploadingEve = false;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                LogUtil.printI("onrepose", response.toString());
                if (200 != response.code()) {
                    response.body().close();
                }
                if (200 == response.code()) {
                    String resultString = response.body().string();
                    LogUtil.printI("sendFileResponse", resultString);
                    if (isReport) {
                        IsReportEventbean result = JSON.parseObject(resultString, IsReportEventbean.class);
                        EventBus.getDefault().post(result);
                    } else {
                        ServiceReportbean r = JSON.parseObject(resultString, ServiceReportbean.class);
                        // The row to delete is found by the value sent as eventBean.reportdate,
                        // matched against the pointTime column. If the key is absent, null is
                        // passed and deleteGoodsFromDB returns its empty-parameter message.
                        String pointTime = mMaps.get("eventBean.reportdate");
                        if (r.getStatus().equals("1")) {
                            LogUtil.printE("apiService", "上传成功");
                            String str = deleteGoodsFromDB(pointTime);
                            LogUtil.printE("apiService", str);
                            LogUtil.printE("apiService", "更新上传状态");
                            // The status list is rebuilt only after a successful delete. With
                            // three events left, for example, it becomes "上传中..." followed by two
                            // "等待..." entries; if nothing was deleted it stays empty.
                            Const.uploadState.clear();
                            if (readEventDataFromDB(userid).size() > 0 && str.equals("删除数据成功")) {
                                for (int i = 0; i < readEventDataFromDB(userid).size(); i++) {
                                    if (i == 0) {
                                        Const.uploadState.add("上传中...");
                                    } else {
                                        Const.uploadState.add("等待...");
                                    }
                                }
                            }
                            // The service stops only when readDataFromDB finds no rows of any kind
                            // for this user, not merely no events.
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printE("---------------------------", "关闭服务！");
                            }
                            LogUtil.printE("apiService", "发出更新通知");
                            // The update notice is posted only when a row was actually deleted, so
                            // a success with no matching row tells listeners nothing.
                            if(str.equals("删除数据成功")) {
                                ServiceReportbean result = JSON.parseObject(resultString, ServiceReportbean.class);
                                EventBus.getDefault().post(result);
                            }
                        } else if (r.getStatus().equals("0")) {
                            LogUtil.printE("apiService", "上传失败");

                        } else if (r.getStatus().equals("-1")) {

                        }
                        // Reached for every status in a 200 replay, including "0" and "-1", so the
                        // uploader never stays marked busy after a reply.
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else if (404 == response.code() || 500 == response.code()) {
                    // For 404 and 500, a report gets a server-error bean, and a replay just clears
                    // the flags and leaves its row queued.
                    if (isReport) {
                        IsReporErrorbean netWorkErrorCommonBean = new IsReporErrorbean();
                        netWorkErrorCommonBean.error = "服务器异常，已保存至上传列表中";
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else {
                    if (isReport) {
                        IsReporErrorbean netWorkErrorCommonBean = new IsReporErrorbean();
                        netWorkErrorCommonBean.error = "未知错误" + response.code();
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                }
            }
        });
    }

    /**
     * Same flow as sendFileRequest, but images, video and audio are passed to
     * sendPostMulFileRequest as three separate lists under "upload_file".
     */
    public static void sendMulFileRequest(String url, String tag, List<File> imgfiles, List<File> videofiles, List<File> audiofiles,Map<String, String> mMaps, final boolean isReport) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService", "开始上传事件");
        OkHttpUtil.sendPostMulFileRequest(url, tag, imgfiles,videofiles,audiofiles, "upload_file", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                if (isReport) {
                    IsReporErrorbean isReporErrorbean = new IsReporErrorbean();
                    isReporErrorbean.error = "网络异常，已保存至上传列表中";
                    EventBus.getDefault().post(isReporErrorbean);
                    ServiceReportbean serviceReportbean = new ServiceReportbean();
                    serviceReportbean.setStatus("1");
                    EventBus.getDefault().post(serviceReportbean);
                } else {
                    isuploading = false;
                    Const.isUploadingEve = false;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                LogUtil.printI("onrepose", response.toString());
                if (200 != response.code()) {
                    response.body().close();
                }
                if (200 == response.code()) {
                    String resultString = response.body().string();
                    LogUtil.printI("sendFileResponse", resultString);
                    if (isReport) {
                        IsReportEventbean result = JSON.parseObject(resultString, IsReportEventbean.class);
                        EventBus.getDefault().post(result);
                    } else {
                        ServiceReportbean r = JSON.parseObject(resultString, ServiceReportbean.class);
                        // As in sendFileRequest, the queued row is matched through
                        // eventBean.reportdate, and the status list counts the rows that
                        // readEventDataFromDB returns, the ones marked isPoint "false".
                        String pointTime = mMaps.get("eventBean.reportdate");
                        if (r.getStatus().equals("1")) {
                            LogUtil.printE("apiService", "上传成功"+pointTime);
                            String str = deleteGoodsFromDB(pointTime);
                            LogUtil.printE("apiService", str);
                            LogUtil.printE("apiService", "更新上传状态");
                            Const.uploadState.clear();
                            if (readEventDataFromDB(userid).size() > 0 && str.equals("删除数据成功")) {
                                for (int i = 0; i < readEventDataFromDB(userid).size(); i++) {
                                    if (i == 0) {
                                        Const.uploadState.add("上传中...");
                                    } else {
                                        Const.uploadState.add("等待...");
                                    }
                                }
                            }
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printE("---------------------------", "关闭服务！");
                            }
                            LogUtil.printE("apiService", "发出更新通知");
                            if(str.equals("删除数据成功")) {
                                ServiceReportbean result = JSON.parseObject(resultString, ServiceReportbean.class);
                                EventBus.getDefault().post(result);
                            }
                        } else if (r.getStatus().equals("0")) {
                            LogUtil.printE("apiService", "上传失败");

                        } else if (r.getStatus().equals("-1")) {

                        }
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else if (404 == response.code() || 500 == response.code()) {
                    if (isReport) {
                        IsReporErrorbean netWorkErrorCommonBean = new IsReporErrorbean();
                        netWorkErrorCommonBean.error = "服务器异常，已保存至上传列表中";
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else {
                    if (isReport) {
                        IsReporErrorbean netWorkErrorCommonBean = new IsReporErrorbean();
                        netWorkErrorCommonBean.error = "未知错误" + response.code();
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                }
            }
        });
    }
    /**
     * Variant for clear records. It posts IsReportClearbean or IsReporClearErrorbean instead of
     * the event beans, matches the queued row by qslInfo.wttime, and rebuilds the status list from
     * readClearEventDataFromDB, the rows marked "qwevent".
     */
    public static void sendClearMulFileRequest(String url, String tag, List<File> imgfiles, List<File> videofiles, List<File> audiofiles,Map<String, String> mMaps, final boolean isReport) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService清违", "开始上传事件");
        OkHttpUtil.sendPostMulFileRequest(url, tag, imgfiles,videofiles,audiofiles, "upload_file", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                if (isReport) {
                    IsReporClearErrorbean isReporErrorbean = new IsReporClearErrorbean();
                    isReporErrorbean.error = "网络异常，已保存至上传列表中";
                    EventBus.getDefault().post(isReporErrorbean);
                    ServiceReportbean serviceReportbean = new ServiceReportbean();
                    serviceReportbean.setStatus("1");
                    EventBus.getDefault().post(serviceReportbean);
                } else {
                    isuploading = false;
                    Const.isUploadingEve = false;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                LogUtil.printI("onrepose", response.toString());
                if (200 != response.code()) {
                    response.body().close();
                }
                if (200 == response.code()) {
                    String resultString = response.body().string();
                    LogUtil.printI("sendFileResponse", resultString);
                    if (isReport) {
                        IsReportClearbean result = JSON.parseObject(resultString, IsReportClearbean.class);
                        EventBus.getDefault().post(result);
                    } else {
                        ServiceReportbean r = JSON.parseObject(resultString, ServiceReportbean.class);
                        // The delete key here is qslInfo.wttime, the time field these uploads
                        // carry in their map.
                        String pointTime = mMaps.get("qslInfo.wttime");
                        if (r.getStatus().equals("1")) {
                            LogUtil.printE("apiService", "上传成功"+pointTime);
                            String str = deleteGoodsFromDB(pointTime);
                            LogUtil.printE("apiService", str);
                            LogUtil.printE("apiService", "更新上传状态");
                            Const.uploadState.clear();
                            if (readClearEventDataFromDB(userid).size() > 0 && str.equals("删除数据成功")) {
                                for (int i = 0; i < readClearEventDataFromDB(userid).size(); i++) {
                                    if (i == 0) {
                                        Const.uploadState.add("上传中...");
                                    } else {
                                        Const.uploadState.add("等待...");
                                    }
                                }
                            }
                            // Stopping the service still depends on readDataFromDB, the count of
                            // all the user's rows, so leftover points or events keep it alive.
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printE("---------------------------", "关闭服务！");
                            }
                            LogUtil.printE("apiService", "发出更新通知");
                            if(str.equals("删除数据成功")) {
                                ServiceReportbean result = JSON.parseObject(resultString, ServiceReportbean.class);
                                EventBus.getDefault().post(result);
                            }
                        } else if (r.getStatus().equals("0")) {
                            LogUtil.printE("apiService", "上传失败");

                        } else if (r.getStatus().equals("-1")) {

                        }
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else if (404 == response.code() || 500 == response.code()) {
                    if (isReport) {
                        IsReporClearErrorbean netWorkErrorCommonBean = new IsReporClearErrorbean();
                        netWorkErrorCommonBean.error = "服务器异常，已保存至上传列表中";
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else {
                    if (isReport) {
                        IsReporClearErrorbean netWorkErrorCommonBean = new IsReporClearErrorbean();
                        netWorkErrorCommonBean.error = "未知错误" + response.code();
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                }
            }
        });
    }
    /**
     * Variant for the hfShxmBean records. It matches the queued row by hfShxmBean.tbsj and
     * rebuilds the status list from readHfClearEventDataFromDB, the rows marked "hfqwevent".
     */
    public static void sendHfClearMulFileRequest(String url, String tag, List<File> imgfiles, List<File> videofiles, List<File> audiofiles,Map<String, String> mMaps, final boolean isReport) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService合法清违", "开始上传事件");
        OkHttpUtil.sendPostMulFileRequest(url, tag, imgfiles,videofiles,audiofiles, "upload_file", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                if (isReport) {
                    IsReporClearErrorbean isReporErrorbean = new IsReporClearErrorbean();
                    isReporErrorbean.error = "网络异常，已保存至上传列表中";
                    EventBus.getDefault().post(isReporErrorbean);
                    ServiceReportbean serviceReportbean = new ServiceReportbean();
                    serviceReportbean.setStatus("1");
                    EventBus.getDefault().post(serviceReportbean);
                } else {
                    isuploading = false;
                    Const.isUploadingEve = false;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                LogUtil.printI("onrepose", response.toString());
                if (200 != response.code()) {
                    response.body().close();
                }
                if (200 == response.code()) {
                    String resultString = response.body().string();
                    LogUtil.printI("sendFileResponse", resultString);
                    if (isReport) {
                        IsReportClearbean result = JSON.parseObject(resultString, IsReportClearbean.class);
                        EventBus.getDefault().post(result);
                    } else {
                        ServiceReportbean r = JSON.parseObject(resultString, ServiceReportbean.class);
                        // The row lookup uses hfShxmBean.tbsj, matched against the pointTime
                        // column by deleteGoodsFromDB.
                        String pointTime = mMaps.get("hfShxmBean.tbsj");
                        if (r.getStatus().equals("1")) {
                            LogUtil.printE("apiService", "上传成功"+pointTime);
                            String str = deleteGoodsFromDB(pointTime);
                            LogUtil.printE("apiService", str);
                            LogUtil.printE("apiService", "更新上传状态");
                            Const.uploadState.clear();
                            if (readHfClearEventDataFromDB(userid).size() > 0 && str.equals("删除数据成功")) {
                                for (int i = 0; i < readHfClearEventDataFromDB(userid).size(); i++) {
                                    if (i == 0) {
                                        Const.uploadState.add("上传中...");
                                    } else {
                                        Const.uploadState.add("等待...");
                                    }
                                }
                            }
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printE("---------------------------", "关闭服务！");
                            }
                            LogUtil.printE("apiService", "发出更新通知");
                            if(str.equals("删除数据成功")) {
                                ServiceReportbean result = JSON.parseObject(resultString, ServiceReportbean.class);
                                EventBus.getDefault().post(result);
                            }
                        } else if (r.getStatus().equals("0")) {
                            LogUtil.printE("apiService", "上传失败");

                        } else if (r.getStatus().equals("-1")) {

                        }
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else if (404 == response.code() || 500 == response.code()) {
                    if (isReport) {
                        IsReporClearErrorbean netWorkErrorCommonBean = new IsReporClearErrorbean();
                        netWorkErrorCommonBean.error = "服务器异常，已保存至上传列表中";
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else {
                    if (isReport) {
                        IsReporClearErrorbean netWorkErrorCommonBean = new IsReporClearErrorbean();
                        netWorkErrorCommonBean.error = "未知错误" + response.code();
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                }
            }
        });
    }

    /**
     * Runs the same steps as sendHfClearMulFileRequest, including the hfShxmBean.tbsj lookup, the
     * "hfqwevent" reader and the clear-record beans posted to EventBus.
     */
    public static void sendClearYsMulFileRequest(String url, String tag, List<File> imgfiles, List<File> videofiles, List<File> audiofiles,Map<String, String> mMaps, final boolean isReport) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService合法清违", "开始上传事件");
        OkHttpUtil.sendPostMulFileRequest(url, tag, imgfiles,videofiles,audiofiles, "upload_file", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                if (isReport) {
                    IsReporClearErrorbean isReporErrorbean = new IsReporClearErrorbean();
                    isReporErrorbean.error = "网络异常，已保存至上传列表中";
                    EventBus.getDefault().post(isReporErrorbean);
                    ServiceReportbean serviceReportbean = new ServiceReportbean();
                    serviceReportbean.setStatus("1");
                    EventBus.getDefault().post(serviceReportbean);
                } else {
                    isuploading = false;
                    Const.isUploadingEve = false;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                LogUtil.printI("onrepose", response.toString());
                if (200 != response.code()) {
                    response.body().close();
                }
                if (200 == response.code()) {
                    String resultString = response.body().string();
                    LogUtil.printI("sendFileResponse", resultString);
                    if (isReport) {
                        IsReportClearbean result = JSON.parseObject(resultString, IsReportClearbean.class);
                        EventBus.getDefault().post(result);
                    } else {
                        ServiceReportbean r = JSON.parseObject(resultString, ServiceReportbean.class);
                        String pointTime = mMaps.get("hfShxmBean.tbsj");
                        if (r.getStatus().equals("1")) {
                            LogUtil.printE("apiService", "上传成功"+pointTime);
                            String str = deleteGoodsFromDB(pointTime);
                            LogUtil.printE("apiService", str);
                            LogUtil.printE("apiService", "更新上传状态");
                            Const.uploadState.clear();
                            if (readHfClearEventDataFromDB(userid).size() > 0 && str.equals("删除数据成功")) {
                                for (int i = 0; i < readHfClearEventDataFromDB(userid).size(); i++) {
                                    if (i == 0) {
                                        Const.uploadState.add("上传中...");
                                    } else {
                                        Const.uploadState.add("等待...");
                                    }
                                }
                            }
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printE("---------------------------", "关闭服务！");
                            }
                            LogUtil.printE("apiService", "发出更新通知");
                            if(str.equals("删除数据成功")) {
                                ServiceReportbean result = JSON.parseObject(resultString, ServiceReportbean.class);
                                EventBus.getDefault().post(result);
                            }
                        } else if (r.getStatus().equals("0")) {
                            LogUtil.printE("apiService", "上传失败");

                        } else if (r.getStatus().equals("-1")) {

                        }
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else if (404 == response.code() || 500 == response.code()) {
                    if (isReport) {
                        IsReporClearErrorbean netWorkErrorCommonBean = new IsReporClearErrorbean();
                        netWorkErrorCommonBean.error = "服务器异常，已保存至上传列表中";
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else {
                    if (isReport) {
                        IsReporClearErrorbean netWorkErrorCommonBean = new IsReporClearErrorbean();
                        netWorkErrorCommonBean.error = "未知错误" + response.code();
                        EventBus.getDefault().post(netWorkErrorCommonBean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                }
            }
        });
    }

    /**
     * Stores one location point as a PointToUploadDB row inside an ActiveAndroid transaction. Only
     * setTransactionSuccessful after save commits it, and endTransaction in finally rolls the row
     * back if save throws. Errors are printed and swallowed, so callers cannot tell whether the
     * row was written.
     */
    public static void saveEventsToDB(String userId, String taskId, String eX, String eY, String pointTime, String tel, String hdbm, String rvcd, String isPoint) {
        ActiveAndroid.beginTransaction();
        try {
            PointToUploadDB carDB = new PointToUploadDB();
            carDB.userId = userId;
            carDB.taskId = taskId;
            carDB.pointTime = pointTime;
            carDB.eX = eX;
            carDB.eY = eY;
            carDB.tel = tel;
            carDB.hdbm = hdbm;
            carDB.riverCode = rvcd;
            // isPoint is stored as given. putLocatePont passes "true", which readDataFromDB counts
            // but which readEventDataFromDB, filtering on "false", skips.
            carDB.isPoint = isPoint;
            carDB.save();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Stores an event with its media paths and handler in one transaction, with the same commit
     * and rollback rules as the point version. Columns that belong to other record kinds, such as
     * the clear-record fields, are left unset.
     */
    public static void saveEventsToDB(String photobefore, String eventNstr, String handlperson, String hdbm, String clfs, String pointTime, String userId, String taskId, String eventName, String eventLevel, String eX, String eY,
                                      String eventDesc, String riverCode, String eventAddress, String eventType, String path, String videoPath,String audioPath, String tel, String isPoint) {
        ActiveAndroid.beginTransaction();
        try {
            PointToUploadDB carDB = new PointToUploadDB();
            carDB.photobefore = photobefore;
            carDB.eventNameStr = eventNstr;
            carDB.hdbm = hdbm;
            carDB.taskId = taskId;
            carDB.userId = userId;
            carDB.eX = eX;
            carDB.eY = eY;
            carDB.pointTime = pointTime;
            carDB.eventType = eventType;
            carDB.eventName = eventName;
            carDB.eventLevel = eventLevel;
            carDB.eventDesc = eventDesc;
            carDB.eventAddress = eventAddress;
            carDB.riverCode = riverCode;
            carDB.clfs = clfs;
            carDB.imgPath = path;
            carDB.videoPath=videoPath;
            carDB.audioPath=audioPath;
            carDB.tel = tel;
            carDB.isPoint = isPoint;
            carDB.handlperson = handlperson;
            LogUtil.printE("保存至数据库是否为点", isPoint);
            LogUtil.printE("event保存至数据库时间", pointTime);
            carDB.save();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Stores a clear record, including its area and media columns, under the same transaction
     * rules. The isPoint value the caller passes decides which reader later finds the row.
     */
    public static void saveClearEventsToDB(String offlinetitle, String sfaf, String aflb, String inpute, String remark, String sfzddc, String sfhf, String eventid, String username, String userphone, String riverlx,
                                           String hdbm, String hdmc, String riverCode, String rvmc, String pointTime, String userId, String eventName, String eventType, String eX, String eY,
                                           String eventAddress, String dxms, String syaxcd, String syaxmj, String tj, String cityid, String areaid, String townid, String vill_id, String path,String videoPath, String audioPath, String isPoint) {
        ActiveAndroid.beginTransaction();
        try {
            PointToUploadDB carDB = new PointToUploadDB();
            carDB.offlinetitle = offlinetitle;
            carDB.sfaf = sfaf;
            carDB.aflb = aflb;
            carDB.inpute = inpute;
            carDB.sfzddc = sfzddc;
            carDB.sfhf = sfhf;
            carDB.eventid = eventid;
            carDB.userName = username;
            carDB.userPhone = userphone;
            carDB.riverLx = riverlx;
            carDB.hdbm = hdbm;
            carDB.hdmc = hdmc;
            carDB.riverCode = riverCode;
            carDB.rvmc = rvmc;
            carDB.userId = userId;
            carDB.eX = eX;
            carDB.eY = eY;
            carDB.pointTime = pointTime;
            carDB.eventType = eventType;
            carDB.eventName = eventName;
            carDB.eventAddress = eventAddress;
            carDB.dxms = dxms;
            carDB.syaxcd = syaxcd;
            carDB.syaxmj = syaxmj;
            carDB.tj = tj;
            carDB.cityid = cityid;
            carDB.areaid = areaid;
            carDB.townid = townid;
            carDB.villid = vill_id;
            carDB.imgPath = path;
            carDB.videoPath=videoPath;
            carDB.audioPath=audioPath;
            carDB.isPoint = isPoint;
            carDB.remark = remark;
            LogUtil.printE("保存至数据库是否为点", isPoint);
            LogUtil.printE("event保存至数据库时间", pointTime);
            carDB.save();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
    /**
     * Stores an hfShxmBean record with its item category and name (xmlb, xmmc). Rows are committed
     * or rolled back as in the other save methods.
     */
    public static void saveHfClearEventsToDB(String offlinetitle, String inpute, String remark, String sfhf, String eventid, String username, String userphone, String riverlx,
                                           String hdbm, String hdmc, String riverCode, String rvmc, String pointTime, String userId, String eventType, String eX, String eY,
                                           String eventAddress, String xmlb, String xmmc, String cityid, String areaid, String townid, String vill_id, String path,String videoPath, String audioPath, String isPoint) {
        ActiveAndroid.beginTransaction();
        try {
            PointToUploadDB carDB = new PointToUploadDB();
            carDB.offlinetitle = offlinetitle;
            carDB.inpute = inpute;
            carDB.sfhf = sfhf;
            carDB.eventid = eventid;
            carDB.userName = username;
            carDB.userPhone = userphone;
            carDB.riverLx = riverlx;
            carDB.hdbm = hdbm;
            carDB.hdmc = hdmc;
            carDB.riverCode = riverCode;
            carDB.rvmc = rvmc;
            carDB.userId = userId;
            carDB.eX = eX;
            carDB.eY = eY;
            carDB.pointTime = pointTime;
            carDB.eventType = eventType;
            carDB.eventAddress = eventAddress;
            carDB.cityid = cityid;
            carDB.areaid = areaid;
            carDB.townid = townid;
            carDB.villid = vill_id;
            carDB.imgPath = path;
            carDB.videoPath=videoPath;
            carDB.audioPath=audioPath;
            carDB.isPoint = isPoint;
            carDB.xmlb=xmlb;
            carDB.xmmc=xmmc;
            carDB.remark = remark;
            LogUtil.printE("保存至数据库是否为点", isPoint);
            LogUtil.printE("event保存至数据库时间", pointTime);
            carDB.save();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
    /**
     * Returns every row of the user, whatever its isPoint. putLocatePont and the send* helpers use
     * its size to decide when to stop the upload service.
     */
    public static List<PointDBJson> readDataFromDB(String userId) {

        // The query has no ordering clause, so rows come back in whatever order ActiveAndroid
        // reads them.
        List<PointToUploadDB> carDBList = new Select().from(PointToUploadDB.class)
                .where("userId =? ", userId).execute();
        LogUtil.printI("表的行数", carDBList.size() + "");
        return getJson(carDBList);
    }

    /**
     * Rows with isPoint "false", the plain events whose count sendFileRequest and
     * sendMulFileRequest use to rebuild the status list.
     */
    public static List<PointDBJson> readEventDataFromDB(String userId) {
        List<PointToUploadDB> carDBList = new Select().from(PointToUploadDB.class).where("userId =? and isPoint = ? ", userId, "false").execute();
        LogUtil.printI("表的行数", carDBList.size() + "");
        return getJson(carDBList);
    }
    /**
     * Rows with isPoint "qwevent", the clear records counted by sendClearMulFileRequest.
     */
    public static List<PointDBJson> readClearEventDataFromDB(String userId) {
        List<PointToUploadDB> carDBList = new Select().from(PointToUploadDB.class).where("userId =? and isPoint = ? ", userId, "qwevent").execute();
        LogUtil.printI("清违表的行数", carDBList.size() + "");
        return getJson(carDBList);
    }
    /**
     * Rows with isPoint "hfqwevent", counted by both sendHfClearMulFileRequest and
     * sendClearYsMulFileRequest.
     */
    public static List<PointDBJson> readHfClearEventDataFromDB(String userId) {
        List<PointToUploadDB> carDBList = new Select().from(PointToUploadDB.class).where("userId =? and isPoint = ? ", userId, "hfqwevent").execute();
        LogUtil.printI("清违表的行数", carDBList.size() + "");
        return getJson(carDBList);
    }

    /**
     * Copies each column into a new PointDBJson, renaming photobefore to photoBefore and inpute to
     * input. An empty list gives an empty result.
     */
    private static List<PointDBJson> getJson(List<PointToUploadDB> carDBList) {
        List<PointDBJson> eventsEntitys = new ArrayList<>();
        PointDBJson eventEntity;
        for (int i = 0; i < carDBList.size(); i++) {
            PointToUploadDB carDB = carDBList.get(i);
            eventEntity = new PointDBJson();
            eventEntity.photoBefore = carDB.photobefore;
            eventEntity.eventNameStr = carDB.eventNameStr;
            eventEntity.userId = carDB.userId;
            eventEntity.taskId = carDB.taskId;
            eventEntity.eX = carDB.eX;
            eventEntity.eY = carDB.eY;
            eventEntity.pointTime = carDB.pointTime;
            eventEntity.eventType = carDB.eventType;
            eventEntity.eventName = carDB.eventName;
            eventEntity.eventLevel = carDB.eventLevel;
            eventEntity.eventDesc = carDB.eventDesc;
            eventEntity.eventAddress = carDB.eventAddress;
            eventEntity.riverCode = carDB.riverCode;
            eventEntity.clfs = carDB.clfs;
            eventEntity.imgPath = carDB.imgPath;
            eventEntity.videoPath=carDB.videoPath;
            eventEntity.audioPath=carDB.audioPath;
            eventEntity.isPoint = carDB.isPoint;
            eventEntity.hdbm = carDB.hdbm;
            eventEntity.handlperson = carDB.handlperson;
            eventEntity.userName = carDB.userName;
            eventEntity.userPhone = carDB.userPhone;
            eventEntity.riverLx = carDB.riverLx;
            eventEntity.hdmc = carDB.hdmc;
            eventEntity.rvmc = carDB.rvmc;
            eventEntity.dxms = carDB.dxms;
            eventEntity.syaxcd = carDB.syaxcd;
            eventEntity.syaxmj = carDB.syaxmj;
            eventEntity.tj = carDB.tj;
            eventEntity.cityid = carDB.cityid;
            eventEntity.areaid = carDB.areaid;
            eventEntity.townid = carDB.townid;
            eventEntity.villid = carDB.villid;
            eventEntity.sfhf = carDB.sfhf;
            eventEntity.eventid = carDB.eventid;
            eventEntity.xmlb = carDB.xmlb;
            eventEntity.xmmc = carDB.xmmc;
            eventEntity.sfzddc = carDB.sfzddc;
            eventEntity.remark = carDB.remark;
            eventEntity.input = carDB.inpute;
            eventEntity.sfaf = carDB.sfaf;
            eventEntity.aflb = carDB.aflb;
            eventEntity.offlinetitle = carDB.offlinetitle;
            // add(i, ...) with i equal to the current size simply appends, so the output keeps the
            // query's order.
            eventsEntitys.add(i, eventEntity);
        }
        return eventsEntitys;
    }

    /**
     * Deletes at most one row whose pointTime matches, whichever one executeSingle returns, with
     * no user filter. Callers compare the returned text with "删除数据成功". Two rows with the same time
     * need two calls, and an empty or null time deletes nothing and returns "传入的参数为空".
     */
    public static String deleteGoodsFromDB(String pointTime) {
        String s;
        if (!TextUtils.isEmpty(pointTime)) {
            PointToUploadDB carDB = new Select().from(PointToUploadDB.class).where("pointTime =?", pointTime).executeSingle();
            if (carDB != null) {
                carDB.delete();
                s = "删除数据成功";
            } else {
                s = "没有查询到符合的数据";
            }
        } else {
            s = "传入的参数为空";
        }
        return s;
    }


}

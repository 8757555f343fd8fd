/*
 * Runs the startup screen. Unless the activity was only brought to the front, it asks for phone
 * state, location and storage permissions, waits three seconds, checks for a newer version through
 * the presenter if enabled, and then tries an automatic login with the stored account and
 * password. Results come back through the IUpdateView callbacks getResult and getLoginResult.
 * These either open LoginActivity or, on a successful login, fill the shared Const fields and
 * stored preferences before calling Const.openTargetPage. The context, userName and password
 * fields are set in initData and read by the update and login steps that follow.
 */
package com.cylario.sdxhy.welcome.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.welcome.UpdateManager;
import com.cylario.sdxhy.welcome.i.IUpdateView;
import com.cylario.sdxhy.welcome.presenter.UpdateVersionPresent;
import com.cylario.sdxhy.welcome.vo.UpdateBean;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation ties an UpdateVersionPresent to this activity; getPresenter returns it
 * for the version and login requests.
 */
@RequiresPresenter(UpdateVersionPresent.class)
public class WelcomeActivity extends BasePresentActivity<UpdateVersionPresent> implements IUpdateView {
    /**
     * Set only in initData; getResult, goLoginManager and getLoginResult use it, so they depend on
     * initData having run first.
     */
    private Context context;
    /**
     * 账号
     */
    private String userName;
    /**
     * 密码
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // When the flag is set, an existing task was brought forward, so this screen closes at
        // once without asking for permissions or starting the timer.
        if (!((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)) {
            String[] permission = {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Only a full grant reaches initData. On denial the results are logged and the login
            // page opens.
            PermissionsUtil.requestPermission(WelcomeActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    for (int i = 0; i < permission.length; i++) {
                        LogUtil.printE("DDDD", permission[i] + "成功");
                    }
                    initData();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    for (int i = 0; i < permission.length; i++) {
                        LogUtil.printE("DDDD", permission[i] + "失败");
                    }
                    goLoginPage();
                }
            }, permission);

        } else {
            finish();
            return;
        }


    }

    /**
     * Reached only after every requested permission is granted.
     */
    private void initData() {
        ApiService.deviceid = "";//重置deviceid
        context = this;
        // Both values fall back to empty text when nothing is stored, and goLoginManager treats
        // empty text as no saved login.
        userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
        password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");
        // A Handler created here uses the main thread's looper, so run executes on the main thread
        // about 3000 ms later, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //检测版本更新信息
                boolean isUpdate = (boolean) SPUtil.get(context, "UPDATA", true);
                // UPDATA defaults to true, so the version check runs until false is stored; a true
                // value leads to getResult, and a false value goes straight to goLoginManager.
                if (isUpdate) {//是否检测更新
                    getPresenter().getVersion("version");
                } else {
                    goLoginManager();
                }
            }
        }, 3000L);
    }

    /**
     * Auto login needs both stored values to be non-empty, otherwise LoginActivity opens. The
     * extra values are stored per account: userName "abc" reads the keys "abcKillTime" and
     * "abcKillLength", each defaulting to empty text.
     */
    private void goLoginManager() {
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            String killTime = (String) SPUtil.get(context, userName + "KillTime", "");
            String KillLength = (String) SPUtil.get(context, userName + "KillLength", "");
            getPresenter().getLoginResult(userName, password, killTime, KillLength, getVersion());
        } else {
            goLoginPage();
        }
    }


    /**
     * 进入登录界面
     */
    private void goLoginPage() {
        // Finishing removes this screen from the back stack, so going back from the login page
        // does not return here.
        openActivity(LoginActivity.class, null);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * The version text must be non-empty and not the literal "null", or the update step is
     * skipped. Non-numeric text makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    public void getResult(final UpdateBean data) {
        if (!TextUtils.isEmpty(data.version) && (!data.version.equals("null"))) {

            if (!UpdateManager.isUpdate(context, Integer.valueOf(data.version))) {//不更新
                goLoginManager();
            } else {
                // Both the cancel and the download-cancel callbacks resume with goLoginManager, so
                // declining or aborting the update still leads to auto login.
                UpdateManager updateManager = UpdateManager.getUpdateManage(this, data.versionurl, "cylario_sdhgy", new UpdateManager.CancleListener() {
                    @Override
                    public void cancle() {
                        goLoginManager();
                    }
                }, new UpdateManager.DownCancleListener() {
                    @Override
                    public void downcancle() {
                        goLoginManager();
                    }
                });
                updateManager.checkUpdate(Integer.valueOf(data.version), StringUtil.setNulltonullstr(data.remark), data.isupdate);
            }
        } else {
            goLoginManager();
        }
    }

    /**
     * Any error reported to this view ends on the login page.
     */
    @Override
    public void showError(String error) {
        goLoginPage();
        finish();
    }

    @Override
    public void getLoginResult(LoginResult result) {
        // Status "0" returns to the login page, "1" completes the login and "-1" shows the exit
        // dialog. Any other value takes no action and leaves this screen open.
        if (result.status.equals("0")) {
            goLoginPage();
        } else if (result.status.equals("1")) {
            Const.REQUEST_TASK = false;
            Const.REQUEST_SURVEY = false;
            // The three init steps run before openTargetPage, so Const and the stored values
            // already hold this user's data when it is called.
            initUserBean(result);
            initConstInfo(result);
            initSpInfo(result);
            //打开模块界面
            boolean isSavePass = Const.openTargetPage(context,
                    StringUtil.setNulltonullstr(result.role),
                    StringUtil.setNulltonullstr(result.userBean.flag),
                    StringUtil.setNulltonullstr(result.userBean.qsluser),
                    StringUtil.setNulltonullstr(result.isDeviceid),
                    "welcome",
                    StringUtil.setNulltonullstr(result.token),
                    StringUtil.setNulltonullstr(result.userBean.realname),
                    result.pwdflag,
                    true);
            // When openTargetPage returns false, the activity stays open.
            if (isSavePass) {//是否保存密码  否则不保存密码
                finish();
            }
        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        }
    }

    /**
     * 初始化人员信息
     */
    private void initUserBean(LoginResult result) {
        Const.userBean = result.userBean;
        Const.clearEventTypeBean = null;
        // Appending "" turns num into text before setNulltoIntstr and Integer.valueOf produce the
        // count; for example, num 5 becomes "5" and then 5.
        Const.msgCount = Integer.valueOf(StringUtil.setNulltoIntstr(result.num + ""));//消息数量
        MyApplication.get().setAlias(result.userBean.tsid);
    }

    /**
     * 初始化河道信息
     */
    private void initConstInfo(LoginResult result) {
        Const.riverBean.rows = null;//清空巡河任务的河道列表
        Const.rvListBean = result.rvList;
        // Each limit is parsed as a long after setNulltoIntstr; for example, cuiban "30" gives 30.
        Const.urgeTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(result.cuiban));
        Const.superviseTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(result.duban));
    }
    /**
     * 初始化SP信息
     */
    private void initSpInfo(LoginResult result) {
        // Every stored value passes through setNulltonullstr before it is written.
        SPUtil.putAndApply(getApplicationContext(), "role", StringUtil.setNulltonullstr(result.role));
        SPUtil.putAndApply(getApplicationContext(), "userid", StringUtil.setNulltonullstr(result.userBean.id));
        SPUtil.putAndApply(MyApplication.get(), "username", StringUtil.setNulltonullstr(result.userBean.realname));
        SPUtil.putAndApply(MyApplication.get(), "token", StringUtil.setNulltonullstr(result.token));
        SPUtil.putAndApply(getApplicationContext(), "USERPHONE", StringUtil.setNulltonullstr(result.userBean.telphone));
        SPUtil.putAndApply(getApplicationContext(), "USENAME", StringUtil.setNulltonullstr(result.userBean.loginname));
        SPUtil.putAndApply(getApplicationContext(), "xzqh", StringUtil.setNulltonullstr(result.userBean.xzqh));
        SPUtil.putAndApply(getApplicationContext(), "xzcj", StringUtil.setNulltonullstr(result.userBean.xzcj));
        SPUtil.putAndApply(MyApplication.get(), "flag", StringUtil.setNulltonullstr(result.userBean.flag));
        SPUtil.putAndApply(MyApplication.get(), "hzflag", StringUtil.setNulltonullstr(result.userBean.hzflag));
        SPUtil.putAndApply(MyApplication.get(), "qwflag", StringUtil.setNulltonullstr(result.userBean.gw));
        SPUtil.putAndApply(MyApplication.get(), "qsluser", StringUtil.setNulltonullstr(result.userBean.qsluser));
        SPUtil.putAndApply(getApplicationContext(), "ISBTN", StringUtil.setNulltonullstr(result.isBtn));
    }
    /**
     * Returns versionCode as text, so versionCode 12 gives "12". If the package lookup throws, the
     * tv_toast_noversion string is returned instead. goLoginManager sends this value with the
     * login request.
     */
    public String getVersion() {
        String version = "";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionCode + "";
        } catch (Exception e) {
            e.printStackTrace();
            version = getResources().getString(R.string.tv_toast_noversion);
        }
        return version;
    }

}

/*
 * Shows the signed-in user's settings screen and handles actions on it, with network work
 * delegated to an ExitPresent presenter whose callbacks come back through the IExitView methods.
 * On creation the views are bound, name, masked phone, app version, switch states and cache size
 * are filled from Const.userBean, SharedPreferences and the package manager, and a personal-info
 * request is sent. Each resume asks for the latest version and, when the headRefresh preference is
 * set, re-requests personal info. Logout is refused while a task or survey is running; otherwise
 * it ends by stopping the upload service, clearing the saved account and opening the login page.
 */
package com.cylario.sdxhy.my.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.my.i.IExitView;
import com.cylario.sdxhy.my.presenter.ExitPresent;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.my.vo.PersionalInfoBean;
import com.cylario.sdxhy.my.vo.UserHeaderBean;
import com.cylario.sdxhy.util.DataCleanManager;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.DipPixUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.welcome.UpdateManager;
import com.cylario.sdxhy.welcome.vo.UpdateBean;
import com.cylario.sdxhy.widget.RoundAngleImageView;
import com.cylario.sdxhy.widget.XHeader;
import com.squareup.picasso.Picasso;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ExitPresent.class)
public class SetActivity extends BasePresentActivity<ExitPresent> implements IExitView {

    @BindView(R.id.iv_head_img)
    RoundAngleImageView ivHeadImg;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.changephone)
    LinearLayout changephone;
    @BindView(R.id.password)
    LinearLayout password;
    @BindView(R.id.clearcache)
    LinearLayout clearcache;
    @BindView(R.id.about)
    LinearLayout about;
    @BindView(R.id.suggestion)
    LinearLayout suggestion;
    @BindView(R.id.ysxy)
    LinearLayout ysxy;
    @BindView(R.id.yhzn)
    LinearLayout yhzn;
    @BindView(R.id.exit)
    LinearLayout exit;
    @BindView(R.id.updata_switch)
    Switch updataSwitch;
    @BindView(R.id.msgtip_switch)
    Switch msgtipSwitch;
    @BindView(R.id.tv_newVerTag)
    TextView tvNewVerTag;
    @BindView(R.id.versoin_code)
    TextView versoinCode;
    /**
     * Released in onDestroy; ButterKnife.bind in onCreate must run before any bound view is
     * touched.
     */
    private Unbinder unbinder;
    private Context context;
    /**
     * Empty until initData copies the telephone from Const.userBean; it is the account sent with
     * the logout request.
     */
    private String phone = "";
    /**
     * Passed to the presenter as the tag of the logout request.
     */
    private static String TAG = SetActivity.class.getName();

    @BindView(R.id.cache_size)
    TextView cacheSize;

    /**
     * Stays empty until a successful personal-info result arrives, so tapping the avatar earlier
     * passes an empty URL.
     */
    private String userUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("设置");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // Fires the personal-info request first; the avatar is loaded later in getPersonResult
        // when the reply arrives.
        getPresenter().getPersionResult("my", "persion");
        phone = Const.userBean.telphone;
        tvUsername.setText(StringUtil.setNulltonullstr(Const.userBean.realname));
        // The raw phone is kept in the field for the logout call, while only the formatted copy is
        // shown.
        String formPhone = StringUtil.setPhoneInviFormat(StringUtil.setNulltonullstr(phone));
        phoneTxt.setText(formPhone);

        versoinCode.setText(getVersion());
        setSwitch();
        // 查询本地缓存大小
        try {
            // On any exception the trace is printed and the cache label keeps whatever text the
            // layout gave it.
            String size = DataCleanManager.getTotalCacheSize(context);
            cacheSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setSwitch() {
        // The stored values are applied before the listeners below are attached, so setting the
        // initial state does not write preferences or change the push alias; a missing key counts
        // as on.
        msgtipSwitch.setChecked((Boolean) SPUtil.get(getApplicationContext(), "MSGTIP", true));
        updataSwitch.setChecked((Boolean) SPUtil.get(getApplicationContext(), "UPDATA", true));

        msgtipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    SPUtil.putAndApply(getApplicationContext(), "MSGTIP", true);

                    // Re-enabling tips restores the alias from the saved userid, and disabling
                    // sets it to an empty string; an absent userid also yields an empty alias.
                    String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                    MyApplication.get().setAlias(userid);

                } else {
                    SPUtil.putAndApply(getApplicationContext(), "MSGTIP", false);
                    MyApplication.get().setAlias("");
                }
            }
        });
        updataSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    SPUtil.putAndApply(getApplicationContext(), "UPDATA", true);
                } else {
                    SPUtil.putAndApply(getApplicationContext(), "UPDATA", false);
                }
            }
        });
    }


    @OnClick({R.id.changephone, R.id.password, R.id.clearcache, R.id.about, R.id.ysxy, R.id.yhzn, R.id.exit,R.id.iv_head_img})
    public void onClick(View view) {
        switch (view.getId()) {
            //修改手机号
            case R.id.changephone:
                openActivity(ChangePhoneNumberActivity.class, null);
                break;
            //修改密码
            case R.id.password:
                openActivity(ChangePasswordActivity.class, null);
                break;
            //清除缓存
            case R.id.clearcache:
                // Internal cache, external cache and files are all removed, then the label is set
                // to a fixed "0.0M" instead of being measured again.
                DataCleanManager.cleanInternalCache(context);
                DataCleanManager.cleanExternalCache(context);
                DataCleanManager.cleanFiles(context);
                showToast(getResources().getString(R.string.tv_toast_clearcache));
                cacheSize.setText("0.0M");
                break;
            //关于我们
            case R.id.about:
                openActivity(VersionActivity.class, null);
                break;
            case R.id.ysxy:
                showToast(getResources().getString(R.string.tv_toast_nofunction));
                break;
            case R.id.yhzn:
                showToast(getResources().getString(R.string.tv_toast_nofunction));
                break;
            //退出
            case R.id.exit:
                //任务正在进行
                if (Const.taskStatus.equals("1")) {
                    DialogUtil.showNoticeDialog(context, "", getResources().getString(R.string.tv_toast_exit), null);

                    //勘察任务正在进行
                } else if (Const.IsProSpect) {
                    DialogUtil.showNoticeDialog(context, "", getResources().getString(R.string.tv_toast_kcexit), null);

                } else {
                    showProgress();
                    getPresenter().getExitResult(phone, TAG);
                }


                break;
            //头像
            case R.id.iv_head_img:
                Intent intent = new Intent(context, UserHeaderActivity.class);
                intent.putExtra("userUrl", userUrl);
                startActivity(intent);

                break;
        }
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(ChangePhoneNumResult data) {
        // Runs for every reply so the progress dialog opened on logout is always closed before any
        // result dialog.
        dismissProgress();

        // A status of "-1" gets the exit dialog instead of the message; any other status shows the
        // server message, and only "1" acts once it is confirmed.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    if (data.status.equals("1")) {

                        //退出成功 停止后台服务
                        Intent intent = new Intent();
                        intent.setAction("com.cylario.uploadservice");//service的action
                        // Setting the package makes the service intent explicit, which Android
                        // requires for stopService on API 21 and later; the action alone would not
                        // do.
                        intent.setPackage(MyApplication.get().getPackageName());//应用的包名
                        MyApplication.get().stopService(intent);

                        // Clearing the stored account before opening login means the login page
                        // does not get the previous account back from this key.
                        SPUtil.putAndApply(getApplicationContext(), "USERACCOUNT", "");
                        //退出后，启动登录页面
                        openActivity(LoginActivity.class, null);

                    }

                }

                @Override
                public void cancle(View v) {

                }
            });
        }
    }

    @Override
    public void showError(String error) {
        // Closes the progress dialog first so the error notice is not left behind a spinner.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    public String getVersion() {
        String s = "";
        try {
            //获取packagemanager的实例
            PackageManager packageManager = getPackageManager();
            //getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String version = packInfo.versionName;
            // Prefixes the package versionName, for example "1.2.0" becomes "V1.2.0"; if the
            // lookup throws, the no-version string resource is returned.
            s = "V" + version;

        } catch (Exception e) {
            e.printStackTrace();
            s = getResources().getString(R.string.tv_toast_noversion);
        }

        return s;
    }


    @Override
    protected void onDestroy() {
        // Views are unbound before the superclass tears down the activity, so no bound reference
        // outlives it.
        unbinder.unbind();
        super.onDestroy();
    }


    @Override
    public void getVersionResult(UpdateBean data) {
        // An empty version hides the new-version tag and returns before the string is parsed as an
        // integer.
        if (TextUtils.isEmpty(data.version)) {
            tvNewVerTag.setVisibility(View.GONE);
            return;
        }

        // The version string is parsed with Integer.valueOf and handed to UpdateManager.isUpdate;
        // the tag shows only when that returns true.
        if (!UpdateManager.isUpdate(context, Integer.valueOf(data.version))) {
            tvNewVerTag.setVisibility(View.GONE);

        } else {
            tvNewVerTag.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getPersonResult(PersionalInfoBean data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
        } else if (data.status.equals("1")) {
            // The URL is stored for the avatar screen and also loaded here; statuses other than
            // "1" and "-1" change nothing.
            userUrl = StringUtil.setNulltoErrorUrlstr(data.assessBean.headUrl);

            // The 60 dp size, converted to pixels, is used for both sides so the avatar is resized
            // to a square and centre-cropped, with the placeholder drawable shown while it loads.
            int width = DipPixUtil.dip2px(context, 60);
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.assessBean.headUrl))
                    .placeholder(R.drawable.user_real)
                    .resize(width, width)
                    .centerCrop()
                    .into(ivHeadImg);
        }

    }


    @Override
    public void getUserheaderResut(UserHeaderBean userHeaderBean) {

    }

    @Override
    public void getFaceVertiFlag(FaceReqBean faceReqBean) {

    }

    @Override
    public void onResume() {
        // Runs on every resume, so the new-version tag reflects the server each time the screen
        // comes back into view.
        getPresenter().getVersion("Version");


        //头像已更改时重新获取个人信息
        boolean isRefresh = (boolean) SPUtil.get(getApplicationContext(), "headRefresh", false);

        if (isRefresh) {
            // The flag is reset before the reload is scheduled, so one change triggers only one
            // refresh; the request goes out 100 ms later through a Handler on the main thread's
            // looper.
            SPUtil.putAndApply(getApplicationContext(), "headRefresh", false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getPersionResult("my", "persion");
                }
            }, 100);
        }
        super.onResume();
    }
}

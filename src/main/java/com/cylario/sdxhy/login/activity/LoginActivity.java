/*
 * Runs the login screen: it offers remembered account names, sends the entered credentials to
 * LoginPresent, and acts on the LoginResult that comes back through the ILoginView callbacks.
 * Setup of the account box and the server address field waits one second after creation, on a
 * Handler whose pending work onDestroy drops. A successful result is copied both into static
 * fields on Const and into SPUtil preferences before Const.openTargetPage picks the next screen.
 * Failures appear as dialogs, and every result or error callback first dismisses the progress
 * dialog that the login click opened.
 */
package com.cylario.sdxhy.login.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.login.i.ILoginView;
import com.cylario.sdxhy.login.presenter.LoginPresent;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.StringListUtil;
import com.cylario.sdxhy.util.StringUtil;

import nucleus.factory.RequiresPresenter;

/**
 * 用户登录
 */
@RequiresPresenter(LoginPresent.class)
public class LoginActivity extends BasePresentActivity<LoginPresent> implements ILoginView {


    @BindView(R.id.autoTxt_account)
    AutoCompleteTextView autoTxtAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.txt_forget_psd)
    TextView txtForgetPsd;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.main)
    FrameLayout main;
    private Unbinder unbinder;
    /**
     * Filled by initAccount from the ';'-separated "Alluser" preference; isHasUser reads it, so it
     * is set only after the delayed setup has run.
     */
    private String[] usernames;
    private String strUsername, strPassword;
    private Context context;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);

        context = this;

        // Account setup and the address field are filled 1000 ms after creation rather than at
        // once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initAccount();
                testIpConnect();
            }
        }, 1000);


    }

    private void testIpConnect() {
        String url = ApiConfig.BASEURL.substring(7, ApiConfig.BASEURL.indexOf("/sdhzsys"));
        etIp.setText(url);

        // Both ApiConfig base URLs are rebuilt from the field text with the same "/sdhzsys" path,
        // so requests sent after the click go to the typed host.
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("IP修改成功");
                ApiConfig.BASEURL = "http://" + etIp.getText().toString() + "/sdhzsys/app-";
                ApiConfig.BASEURL_WX = "http://" + etIp.getText().toString() + "/sdhzsys/";
            }
        });
    }

    /**
     * 初始化账号输入框
     */
    private void initAccount() {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard on the account box.
        m.showSoftInput(autoTxtAccount, 0);
        // Splitting an empty stored list yields one empty entry, not an empty array. The result
        // passes through StringListUtil.qcArray before the adapter shows it.
        usernames = ((String) SPUtil.get(MyApplication.get(), "Alluser", "")).split(";");
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.login_nameitem,
                R.id.ItemName, StringListUtil.qcArray(usernames));
        autoTxtAccount.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        autoTxtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            //s:变化前的字符串
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            //s:变化后的字符串
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                editStart = autoTxtAccount.getSelectionStart();
                editEnd = autoTxtAccount.getSelectionEnd();

                // Clearing the account name also clears the password, so a password typed for one
                // account is not kept for the next.
                if (TextUtils.isEmpty(s)) {
                    etPassword.setText("");
                }

            }

            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
        });

        autoTxtAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        autoTxtAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        autoTxtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AutoCompleteTextView view = (AutoCompleteTextView) v;
                if (hasFocus) {
                    // The dropdown opens on focus only when some account has been stored, and any
                    // exception from showDropDown is swallowed.
                    if (!TextUtils.isEmpty((String) SPUtil.get(MyApplication.get(), "Alluser", ""))) {
                        try {
                            view.showDropDown();
                        } catch (Exception e) {
                        } // 弹出自动提示的下拉列表

                    }

                }
            }
        });
        autoTxtAccount.setCursorVisible(true);

        // A launch carrying the "kickedByOtherClient" extra opens the exit dialog as soon as the
        // delayed setup runs.
        if (getIntent().hasExtra("kickedByOtherClient")) {
            DialogUtil.showExitDialog(context);
        }

    }


    @OnClick({R.id.btn_login, R.id.txt_forget_psd, R.id.txt_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Login proceeds only when both fields are non-empty and a network connection
                // exists. Otherwise a toast explains why and nothing is sent.
                if (isStandardsData()) {
                    if (!NetStateUtil.hasNetWorkConnection(context)) {
                        showToast("当前无可用网络");
                        break;
                    }


                    // Kill time and length are read from preferences keyed by the typed account
                    // name plus a suffix, so each account has its own pair. If none is stored, the
                    // empty default is sent.
                    String killTime = (String) SPUtil.get(context, autoTxtAccount.getText().toString() + "KillTime", "");
                    String KillLength = (String) SPUtil.get(context, autoTxtAccount.getText().toString() + "KillLength", "");
                    // The progress dialog opened here is closed by dismissProgress in getResult or
                    // showError.
                    DialogUtil.showProcessDialog(this);
                    getPresenter().getLoginResult(autoTxtAccount.getText().toString()
                            , etPassword.getText().toString(), killTime, KillLength, getVersion());
                }
                break;
            case R.id.txt_forget_psd:
                openActivity(ForgetPasswordActivity.class, null);
                break;
            case R.id.txt_register:
                openActivity(RegisterActivity.class, null);
                break;
        }
    }

    /**
     * Returns true only when both fields have text, and shows a toast naming the first empty field
     * otherwise.
     */
    private boolean isStandardsData() {
        if (TextUtils.isEmpty(autoTxtAccount.getText().toString())) {
            showToast("请输入用户名");
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showToast("请输入密码");
        } else {
            etPassword.getText().toString().trim();
            return true;
        }
        return false;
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
    public void showError(String msg) {

        dismissProgress();

        DialogUtil.showNoticeDialog(this, "出错了", msg, null);

    }


    @Override
    public void getResult(LoginResult data) {

        // Status "1" means success, "-1" opens the exit dialog, and any other status shows the
        // server's message.
        dismissProgress();
        if (data.status.equals("1")) {
            // Both request flags are reset so that screens opened after login start with them
            // false.
            Const.REQUEST_TASK = false;
            Const.REQUEST_SURVEY = false;

            //保存全局对象
            saveGlobleUserInfo(data);
            //保存登陆对象
            saveUserInfoToSp(data);

            // Global and stored user data are written before this call. The screen finishes only
            // when openTargetPage returns true, so a false return leaves the user on the login
            // screen.
            boolean isSavePass = Const.openTargetPage(context, StringUtil.setNulltonullstr(data.role)
                    , StringUtil.setNulltonullstr(data.userBean.flag), StringUtil.setNulltonullstr(data.userBean.qsluser)
                    , StringUtil.setNulltonullstr(data.isDeviceid), "login", StringUtil.setNulltonullstr(data.token)
                    , StringUtil.setNulltonullstr(data.userBean.realname), data.pwdflag, false);

            if (isSavePass) {
                finish();
            }

        } else if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this);

        } else {
            DialogUtil.showNoticeDialog(this, "登录结果", data.message, null);
        }


    }

    /**
     * 保存全局对象
     *
     * @param data
     */
    private void saveGlobleUserInfo(LoginResult data) {
        //清空已缓存的列表数据
        Const.riverBean.rows = null;

        Const.rvListBean = data.rvList;
        // The urge and supervise limits pass through StringUtil.setNulltoIntstr before
        // Long.valueOf parses them, and a non-numeric result would throw NumberFormatException.
        Const.urgeTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(data.cuiban));//保存催办时间界限
        Const.superviseTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(data.duban));//保存督办时间界限
        Const.userBean = data.userBean;//保存用户信息
        Const.clearEventTypeBean = null;//当用户重新登陆后，清空事件类型

        Const.msgCount = Integer.valueOf(StringUtil.setNulltoIntstr(data.num + ""));
        // Binds the push alias to the user's tsid through MyApplication.
        MyApplication.get().setAlias(data.userBean.tsid);//绑定推送标识
    }

    /**
     * 保存用户数据到sp
     *
     * @param data
     */
    private void saveUserInfoToSp(LoginResult data) {
        //把用户名密码记录到sp
        String alluser = (String) SPUtil.get(MyApplication.get(), "Alluser", "");//获取全部用户信息，以；隔开
        // The trimmed account is added only when it is not already stored. An empty list ""
        // becomes "c", and "a;b" becomes "a;b;c".
        if (!isHasUser()) {//不包含用户名就拼接
            if (TextUtils.isEmpty(alluser)) {//如果全部账号为空
                alluser = autoTxtAccount.getText().toString().trim();
            } else {
                alluser = alluser + ";" + autoTxtAccount.getText().toString().trim();
            }

        }
        // The list is written back even when unchanged, and the later keys overwrite what the
        // previous login saved.
        SPUtil.putAndApply(MyApplication.get(), "Alluser", alluser);
        strUsername = autoTxtAccount.getText().toString();
        strPassword = etPassword.getText().toString();
        SPUtil.putAndApply(getApplicationContext(), "USERACCOUNT", strUsername);
        SPUtil.putAndApply(getApplicationContext(), "PASSWORD", strPassword);
        SPUtil.putAndApply(getApplicationContext(), "USERPHONE", StringUtil.setNulltonullstr(data.userBean.telphone));
        SPUtil.putAndApply(getApplicationContext(), "ISBTN", StringUtil.setNulltonullstr(data.isBtn));
        SPUtil.putAndApply(getApplicationContext(), "USENAME", StringUtil.setNulltonullstr(data.userBean.loginname));
        SPUtil.putAndApply(getApplicationContext(), "userid", StringUtil.setNulltonullstr(data.userBean.id));
        SPUtil.putAndApply(MyApplication.get(), "username", StringUtil.setNulltonullstr(data.userBean.realname));
        SPUtil.putAndApply(MyApplication.get(), "token", StringUtil.setNulltonullstr(data.token));
        SPUtil.putAndApply(getApplicationContext(), "xzqh", StringUtil.setNulltonullstr(data.userBean.xzqh));
        SPUtil.putAndApply(getApplicationContext(), "xzcj", StringUtil.setNulltonullstr(data.userBean.xzcj));
        SPUtil.putAndApply(MyApplication.get(), "flag", StringUtil.setNulltonullstr(data.userBean.flag));
        SPUtil.putAndApply(MyApplication.get(), "hzflag", StringUtil.setNulltonullstr(data.userBean.hzflag));
        SPUtil.putAndApply(MyApplication.get(), "qwflag", StringUtil.setNulltonullstr(data.userBean.gw));
        SPUtil.putAndApply(MyApplication.get(), "qsluser", StringUtil.setNulltonullstr(data.userBean.qsluser));
        SPUtil.putAndApply(getApplicationContext(), "role", StringUtil.setNulltonullstr(data.role));

        // Without a task in the result, the stored task id and Const.rvReachCode are both cleared,
        // so no earlier login's task stays behind.
        if (data.taskBean != null) {
            SPUtil.putAndApply(getApplicationContext(), "taskid", StringUtil.setNulltonullstr(data.taskBean.id));
        } else {
            Const.rvReachCode = "";
            SPUtil.putAndApply(getApplicationContext(), "taskid", "");
        }
    }

    /**
     * 判断当前输入的用户名是否存在于sp中
     *
     * @return 是否存在
     */
    private boolean isHasUser() {
        // Compares the trimmed input with each remembered name exactly, and stops at the first
        // match.
        boolean isHasUser = false;
        String username = autoTxtAccount.getText().toString().trim();
        for (int i = 0; i < usernames.length; i++) {
            if (usernames[i].equals(username)) {
                isHasUser = true;
                break;
            }
        }
        return isHasUser;
    }


    /**
     * Returns the package's versionCode as a string, for example 12 becomes "12", not versionName.
     * If the lookup fails, the R.string.tv_toast_noversion text is returned instead.
     */
    public String getVersion() {
        String versionName = "";
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = null;
            int versionCode = 0;
            info = manager.getPackageInfo(
                    getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = versionCode + "";
        } catch (Exception e) {
            e.printStackTrace();
            versionName = getResources().getString(R.string.tv_toast_noversion);
        }
        return versionName;
    }


    @Override
    public void onBackPressed() {
        // The activity is finished before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        // Removes this activity from the manager inherited from the base class and then calls exit
        // on it. Every return to the screen also clears the password so that it must be typed
        // again.
        manager.removeActivity(this);
        manager.exit();
        etPassword.setText("");
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // Dropping pending callbacks stops the delayed setup from touching views after ButterKnife
        // has unbound them.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroy();
    }
}

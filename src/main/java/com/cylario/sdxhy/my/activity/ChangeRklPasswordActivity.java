/*
 * Password-change screen that takes the current password, a new one and a confirmation. On submit
 * it checks them locally before calling ChangePsdPresent with the number stored under USERPHONE. A
 * progress dialog covers the request until getResult or showError closes it. In getResult, status
 * -1 shows the exit dialog; any other status shows the server message, and on status 1
 * LoginActivity opens after the user confirms. The header gets only a title here, with no left
 * back action set.
 */
package com.cylario.sdxhy.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.my.i.IChangePsdView;
import com.cylario.sdxhy.my.presenter.ChangePsdPresent;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.ClearEditText;
import com.cylario.sdxhy.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus supplies the ChangePsdPresent instance that getPresenter returns in onClick.
 */
@RequiresPresenter(ChangePsdPresent.class)
public class ChangeRklPasswordActivity extends BasePresentActivity<ChangePsdPresent> implements IChangePsdView{

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.nowpwd)
    ClearEditText nowpwd;
    @BindView(R.id.newpwd)
    ClearEditText newpwd;
    @BindView(R.id.confirmpwd)
    ClearEditText confirmpwd;
    @BindView(R.id.submit)
    TextView submit;
    private Unbinder unbinder;
    private Context context;
    private  static final String TAG = ChangeRklPasswordActivity.class.getName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView so the annotated fields find their views; the
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }
    private void initView() {
        xheader.setTitle(getResources().getString(R.string.tv_xgmm));
    }

    @OnClick(R.id.submit)
    public void onClick() {
        //隐藏键盘。
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists.
        if ( (imm.isActive()) && (getCurrentFocus() != null) ) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        final String soldPwd = nowpwd.getText().toString();
        final String snewPwd = newpwd.getText().toString();
        final String sconfirmPwd = confirmpwd.getText().toString();
        // Allows 6 to 15 ASCII letters or digits but not all digits or all letters: abc123 passes,
        // 123456 and abcdef fail, and abc12 is too short.
        final String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";
        // The first failing check wins, so one field shakes and one toast appears; a mismatched
        // confirmation is reported before the format rule runs.
        if(TextUtils.isEmpty(soldPwd)){
            nowpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nopassword));
        }else if(TextUtils.isEmpty(snewPwd)){
            newpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nonewpassword));
        }else if(TextUtils.isEmpty(sconfirmPwd)){
            confirmpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_noconfirmpassword));
        }else if(!(snewPwd.equals(sconfirmPwd))){
            confirmpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_noequalpassword));
        }else if(!(snewPwd.matches(reg))){
            newpwd.ShakeAnimation();
            showToast("请输入6至15位数字加字母");
        }else {
            showProgress();
            // An empty string is sent when no phone number is saved.
            String oldPhoneStr = (String) SPUtil.get(getApplicationContext(), "USERPHONE", "");
            getPresenter().getChangePsdResult(oldPhoneStr,soldPwd,snewPwd,TAG);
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
    public void getResult(final ChangePhoneNumResult data) {
        dismissProgress();
        // status is a string: -1 opens the exit dialog, and anything else shows the server
        // message.
        if (data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else {
            //提示修改结果，修改成功则跳转登录页
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    // Only status 1 goes to login; other statuses just close the notice on
                    // confirm.
                    if (data.status.equals("1")){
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
        dismissProgress();
        // The null listener leaves this notice without a confirm action.
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the bound views before superclass teardown; unbinding twice would throw
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }
}

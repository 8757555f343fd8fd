/*
 * Resets a password in two round trips. The code button asks SMSSDK for a code for the typed
 * number with "+86". submit checks the fields locally and submits the code. The handler registered
 * in onCreate gets both SMSSDK outcomes and moves to the UI thread. A sent code starts a 60-second
 * countdown on the button; an accepted code calls the presenter's getForgetPassword with the
 * phone, the new password, the device id and "forgetpassword". The presenter answers in getResult
 * or showError, and both close the progress dialog that submit opened.
 */
package com.cylario.sdxhy.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.login.i.IForgetPasswordView;
import com.cylario.sdxhy.login.presenter.ForgetPasswordPresent;
import com.cylario.sdxhy.login.vo.ForgetPasswordResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.util.TimeCountUtil;
import com.cylario.sdxhy.widget.ClearEditText;
import com.cylario.sdxhy.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forgot password: the phone number is checked with an SMS code through SMSSDK (as RegisterActivity
 * does), then the new password is sent through the presenter. Success goes back to LoginActivity,
 * which opened this screen.
 */
@RequiresPresenter(ForgetPasswordPresent.class)
public class ForgetPasswordActivity extends BasePresentActivity<ForgetPasswordPresent> implements IForgetPasswordView {

    private XHeader xheader;
    private ClearEditText edForgetPhone;
    private ClearEditText edForgetCode;
    private Button btnForgetYzm;
    private ClearEditText edForgetPsd;
    private ClearEditText edForgetPsdCfm;
    /**
     * Set to this activity in onCreate; the dialog helpers and the device id lookup use it.
     */
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd_sms);
        context = this;
        xheader = (XHeader) findViewById(R.id.xheader);
        edForgetPhone = (ClearEditText) findViewById(R.id.ed_forget_phone);
        edForgetCode = (ClearEditText) findViewById(R.id.ed_forget_code);
        btnForgetYzm = (Button) findViewById(R.id.btn_forget_yzm);
        edForgetPsd = (ClearEditText) findViewById(R.id.ed_forget_psd);
        edForgetPsdCfm = (ClearEditText) findViewById(R.id.ed_forget_psd_cfm);
        xheader.setTitle("忘记密码");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Both fields get the number keypad, but the phone number's length is never checked.
        edForgetPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        edForgetCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        btnForgetYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked before the code request; the number goes to SMSSDK
                // exactly as typed.
                if (TextUtils.isEmpty(edForgetPhone.getText().toString())) {
                    showToast("请输入手机号码");
                } else {
                    SMSSDK.getVerificationCode("+86", edForgetPhone.getText().toString(), new OnSendMessageHandler() {
                        @Override
                        public boolean onSendMessage(String country, String phone) {
                            return false;
                        }
                    });
                }
            }
        });
        findViewById(R.id.btn_forget_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The handler is registered inside onCreate, so it is in place before any tap can send a
        // request.
        registerSDK();
    }

    /**
     * A sent code starts the resend countdown; an accepted code sends the new password. Errors
     * show the "detail" of the JSON message, as in RegisterActivity.
     */
    private void registerSDK() {
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(final int event, final int result, final Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                                // Each code that is sent starts a new TimeCountUtil on the button:
                                // 60000 ms in 1000 ms ticks.
                                new TimeCountUtil(null, btnForgetYzm, 60000, 1000).start();
                            } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                                // The fields are read when the code is accepted, not at submit, so
                                // this sends whatever they hold at that moment. The progress
                                // dialog stays open until getResult or showError.
                                getPresenter().getForgetPassword(edForgetPhone.getText().toString(),
                                        edForgetPsd.getText().toString(), FileUtils.getPhoneDeviceID(context), "forgetpassword");
                            }
                        } else {
                            dismissProgress();
                            // Every failed result treats data as a Throwable whose message is
                            // JSON. An empty "detail" shows nothing, and a message that is not
                            // JSON shows the generic retry toast.
                            Throwable throwable = (Throwable) data;
                            try {
                                String des = new JSONObject(throwable.getMessage()).optString("detail");
                                if (!TextUtils.isEmpty(des)) {
                                    showToast(des);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("操作失败，请重试");
                            }
                        }
                    }
                });
            }
        });
    }

    private void submit() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view has focus and is attached to a window.
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String phone = edForgetPhone.getText().toString();
        String psd = edForgetPsd.getText().toString();
        // Same password rule as RegisterActivity: 6 to 15 letters and digits, not all of one kind.
        String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";
        // Only the first failing check shows a toast. For example, an empty code with mismatched
        // passwords shows "请输入验证码".
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (TextUtils.isEmpty(edForgetCode.getText().toString())) {
            showToast("请输入验证码");
        } else if (TextUtils.isEmpty(psd) || TextUtils.isEmpty(edForgetPsdCfm.getText().toString())) {
            showToast("请输入密码");
        } else if (!psd.equals(edForgetPsdCfm.getText().toString())) {
            showToast("两次密码输入不一致");
        } else if (!psd.matches(reg)) {
            // For example, "abc123" passes, while "123456", "abcdef" and the five-character
            // "abc12" all fail.
            showToast("请输入6至15位数字加字母");
        } else {
            // This dialog is closed by the SMS error branch, getResult or showError.
            showProgress();
            // The reply arrives in the SMSSDK handler, which then sends the new password.
            SMSSDK.submitVerificationCode("+86", phone, edForgetCode.getText().toString());
        }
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
    public void getResult(final ForgetPasswordResult data) {
        dismissProgress();
        // Status "-1" opens DialogUtil's exit dialog instead of a notice. Any other status shows
        // the server's message.
        if (TextUtils.equals(data.status, "-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    // Status "1" goes back to the login screen underneath.
                    if (TextUtils.equals(data.status, "1")) {
                        finish();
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
        // The notice has no listener, so the screen stays open and the user can submit again.
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    protected void onDestroy() {
        // This removes every handler registered with SMSSDK, not just this screen's.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }
}

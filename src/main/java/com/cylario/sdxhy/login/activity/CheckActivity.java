/*
 * Screen that confirms an SMS verification code before login finishes. onCreate registers one
 * SMSSDK event handler, then reads the stored phone number and requests a code at once. The user
 * can resend or submit the typed code, and every SMSSDK result comes back through that handler on
 * the UI thread. A verified code triggers the presenter's update call, whose SubmitResult reaches
 * getResult and decides which screen opens next.
 */
package com.cylario.sdxhy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.login.i.IUpdateDevView;
import com.cylario.sdxhy.login.presenter.UpdateDevPresent;
import com.cylario.sdxhy.my.activity.ChangeRklPasswordActivity;
import com.cylario.sdxhy.rivershj.activity.RiversHjActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.TimeCountUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.widget.ClearEditText;
import com.cylario.sdxhy.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresPresenter(UpdateDevPresent.class)
public class CheckActivity extends BasePresentActivity<UpdateDevPresent> implements IUpdateDevView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.yzm)
    Button yzm;
    @BindView(R.id.ed_verty_code)
    ClearEditText edVertyCode;
    /**
     * Phone number used for every send and submit. It stays empty until initView reads it from
     * SPUtil, which also falls back to an empty string when nothing is stored.
     */
    String USERPHONE="";
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private Unbinder unbinder;

    public Context context;

    /**
     * Extra from the starting intent. A value of "1" sends the user to the password change screen
     * after a successful update, instead of the main screens.
     */
    String pwdflag="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        unbinder = ButterKnife.bind(this);
        context = this;
        // Registered before initView sends the first code, so the result of that send is caught.
        registerSDK();
        initView();
    }

    private void initView() {
        xheader.setTitle("输入验证码");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        edVertyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        USERPHONE = (String) SPUtil.get(context,"USERPHONE","");

        //发送验证码
        SMSSDK.getVerificationCode("+86", USERPHONE, new OnSendMessageHandler() {
            @Override
            public boolean onSendMessage(String s, String s1) {
                return false;
            }
        });
        // getStringExtra returns null when the extra is absent, and TextUtils.equals later treats
        // that as not "1".
        pwdflag=getIntent().getStringExtra("pwdflag");
    }

    private void registerSDK() {
        // Single receiver for all SMSSDK events. The work is posted to the UI thread because it
        // touches views, toasts and dialogs.
        EventHandler eventHandler = new EventHandler(){
            @Override
            public void afterEvent(final int event, final int result, final Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any result other than RESULT_COMPLETE shows the raw result code first,
                        // then falls into the else branch below for details.
                        if (result != SMSSDK.RESULT_COMPLETE) showToast("出异常了状态符" + result);
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            showToast("成功");
                            //回调完成
                            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                                //验证码验证成功
                                String USERACCOUNT = (String) SPUtil.get(MyApplication.get(),"USERACCOUNT","");
                                // A verified code leads to the presenter update with the stored
                                // account and "UPDATE". The reply arrives in getResult or
                                // showError.
                                getPresenter().update(USERACCOUNT,"UPDATE");
                            } else if (event ==SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                                //服务器验证码发送成功
                                final TimeCountUtil timeCountUtil = new TimeCountUtil(null,yzm,60000,1000);
                                timeCountUtil.start();
                            }else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {//返回支持发送验证码的国家列表

                                LogUtil.printE("ssss",data.toString());
                            }
                        } else {
                            // Failure path: closes the progress dialog opened on submit and treats
                            // data as a Throwable.
                            dismissProgress();
                            ((Throwable) data).printStackTrace();
                            Throwable throwable = (Throwable) data;
                            JSONObject object = null;
                            // The SDK error message is parsed as JSON. If it is not JSON, object
                            // stays null and only the result-code toast appears.
                            try {
                                object = new JSONObject(throwable.getMessage());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if(object!=null){
                                String des = object.optString("detail");//错误描述
                                if (!TextUtils.isEmpty(des)) {
                                    dismissProgress();
                                    showToast(des);
                                }
                            }
                        }
                    }
                });
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }


    @OnClick({R.id.yzm, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yzm:
                //发送验证码
                SMSSDK.getVerificationCode("+86", USERPHONE, new OnSendMessageHandler() {
                    @Override
                    public boolean onSendMessage(String s, String s1) {
                        return false;
                    }
                });
                break;
            case R.id.btn_ok:
                //验证码提交
                if (!checkVertyCodeStep()) {
                    showProgress();
                    SMSSDK.submitVerificationCode("+86", USERPHONE, edVertyCode.getText().toString());
                }
                break;
        }
    }


    /**
     * Returns true for empty input and shows a prompt. A code of any length or content counts as
     * present.
     */
    private boolean checkVertyCodeStep() {
        boolean isEmpty = false;
        if (TextUtils.isEmpty(edVertyCode.getText().toString())) {
            showToast("请输入验证码");
            isEmpty = true;
        }
        return isEmpty;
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
    public void getResult(SubmitResult data) {
        dismissProgress();
        // Status "-1" opens the exit dialog and "1" completes login. Any other status shows the
        // server message in a notice dialog.
        if (TextUtils.equals(data.status, "-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals(data.status, "1")) {
            String realname = (String) SPUtil.get(context, "username","");
            String token = (String) SPUtil.get(context, "token","");
            String role = (String) SPUtil.get(context, "role","");
            String flag = (String) SPUtil.get(context, "flag","");

            // Connects with the stored token and name before navigating.
            MyApplication.connectToken(token,realname);

            if(TextUtils.equals("1",pwdflag)){
                Intent intent = new Intent(context, ChangeRklPasswordActivity.class);
                context.startActivity(intent);
                UIUtils.showToast(context,"当前密码安全级别较低，请修改后重新登录");
            }else{
                // Only when both role and flag equal "19" does the user go to RiversHjActivity;
                // otherwise MainActivity opens.
                if(TextUtils.equals("19",role)&&TextUtils.equals("19",flag)){
                    context.startActivity(new Intent(context, RiversHjActivity.class));
                }else{
                    context.startActivity(new Intent(context, MainActivity.class));
                }
            }
            // Closes this screen on every status "1" path, so Back does not return to code entry.
            finish();
        } else {
            // Both callbacks are empty, so the dialog only informs and the user stays here to
            // retry.
            DialogUtil.showNoticeDialog(context, "", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {

                }

                @Override
                public void cancle(View view) {

                }
            });
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    protected void onDestroy() {
        // Removes all SMSSDK event handlers, so the one registered in onCreate no longer posts to
        // this finished activity.
        unbinder.unbind();
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }



}

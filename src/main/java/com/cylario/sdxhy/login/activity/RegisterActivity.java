/*
 * Drives a three-step phone registration screen: enter a phone number, enter the SMS verification
 * code, then enter and confirm a password. Each step lives in its own layout (layOne, layTwo,
 * layThree), and the view pager above them is kept on the matching page (0, 1, 2) so the indicator
 * shows progress. Button clicks in onClick call SMSSDK. The results come back through the event
 * handler registered in registerSDK, which animates to the next step. The last step validates the
 * password locally and hands phone, password and device ID to RegisterPresent, whose answer
 * arrives in getResult or showError.
 */
package com.cylario.sdxhy.login.activity;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.login.fragment.GuideFragment;
import com.cylario.sdxhy.login.i.IRegisterView;
import com.cylario.sdxhy.login.presenter.RegisterPresent;
import com.cylario.sdxhy.login.vo.RegisterResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.TimeCountUtil;
import com.cylario.sdxhy.viewpager.ScrollerViewPager;
import com.cylario.sdxhy.widget.ClearEditText;
import com.cylario.sdxhy.widget.SpringIndicator;
import com.cylario.sdxhy.widget.XHeader;
import com.google.common.collect.Lists;

import github.chenupt.multiplemodel.viewpager.ModelPagerAdapter;
import github.chenupt.multiplemodel.viewpager.PagerModelManager;

import java.util.List;

import nucleus.factory.RequiresPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */
@RequiresPresenter(RegisterPresent.class)
public class RegisterActivity extends BasePresentActivity<RegisterPresent> implements IRegisterView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.view_pager)
    ScrollerViewPager viewPager;
    @BindView(R.id.indicator)
    SpringIndicator indicator;

    private Unbinder unbinder;
    /**
     * Holds this activity so the anonymous listeners and dialog helpers can reach it without
     * qualifying the outer class.
     */
    public Context context;

    /**
     * Passed to both getVerificationCode calls in onClick; onSendMessage returns false for every
     * country and phone it receives.
     */
    private class MyOnSendMessageHandler implements OnSendMessageHandler {
        @Override
        public boolean onSendMessage(String country, String phone) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must run before initView, which touches bound views such as xheader, edPhoneNum
        // and viewPager.
        unbinder = ButterKnife.bind(this);
        context = this;

        initView();
        // The SMS handler is registered after the views exist, because its callbacks animate and
        // focus those views.
        registerSDK();
    }

    private void initView() {
        xheader.setTitle("激活");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // Both the phone and the code fields accept digits only, so the number pad is shown.
        edPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        edVertyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mscroll.smoothScrollTo(0, 20);

        // Builds one GuideFragment page per step. getBgRes and getTitles each give three entries,
        // which yields the three pages that setCurrentItem(0/1/2) moves between.
        PagerModelManager manager = new PagerModelManager();
        manager.addCommonFragment(GuideFragment.class, getBgRes(), getTitles());
        ModelPagerAdapter adapter = new ModelPagerAdapter(getSupportFragmentManager(), manager);
        viewPager.setAdapter(adapter);
        viewPager.fixScrollSpeed();//速度控制
        // The indicator follows the pager, so each later setCurrentItem call also updates the step
        // marker.
        indicator.setViewPager(viewPager);

        // Puts the cursor in the phone field on open, since step one is the only visible step at
        // start.
        edPhoneNum.setFocusable(true);
        edPhoneNum.setFocusableInTouchMode(true);
        edPhoneNum.requestFocus();
    }

    /**
     * Three titles, one per step; the count must match getBgRes and the page indexes used
     * elsewhere.
     */
    private List<String> getTitles() {
        return Lists.newArrayList("1", "2", "3");
    }

    private List<Integer> getBgRes() {
        return Lists.newArrayList(R.drawable.ic_camera, R.drawable.ic_camera, R.drawable.ic_camera);
    }


    /**
     * 注册smssdk
     */
    private void registerSDK() {
        // One handler serves every SMSSDK event. A completed code submission advances to the
        // password step, and a completed code request advances to the code step and starts the
        // resend countdown. Any non-complete result is treated as an error whose data is a
        // Throwable.
        EventHandler eventHandler = new EventHandler() {
            @Override
            public void afterEvent(final int event, final int result, final Object data) {
                // Nothing here relies on afterEvent arriving on the main thread; runOnUiThread
                // moves all view changes there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            // The server accepted the code, so step two slides out left and step
                            // three slides in from the right. Each layout is made visible when its
                            // animation starts, so the incoming panel is shown before it moves.
                            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                                //验证成功之后填写密码
                                YoYo.with(Techniques.SlideOutLeft)
                                        .withListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                layTwo.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {
                                            }
                                        })
                                        .duration(500)
                                        .repeat(1)
                                        .playOn(layTwo);
                                YoYo.with(Techniques.SlideInRight)
                                        .withListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                layThree.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                // Focus is moved only after the slide ends, so the
                                                // cursor lands in the password field once it is in
                                                // place.
                                                edPsd.setFocusable(true);
                                                edPsd.setFocusableInTouchMode(true);
                                                edPsd.requestFocus();
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {
                                            }
                                        })
                                        .duration(500)
                                        .repeat(1)
                                        .playOn(layThree);
                                // Page 2 is the third step; the scroll resets to the same offset
                                // set in initView.
                                viewPager.setCurrentItem(2);
                                mscroll.smoothScrollTo(0, 20);
                            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                                //验证码已发送，未在第二步时切换到输入验证码页面
                                if (viewPager.getCurrentItem() != 1) {
                                    // The code-sent event also fires for resends from the yzm
                                    // button while already on step two. The current-item check
                                    // skips the slide in that case, so the panels are not animated
                                    // again.
                                    YoYo.with(Techniques.SlideOutLeft)
                                            .withListener(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    layOne.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animation) {
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animation) {
                                                }
                                            })
                                            .duration(500)
                                            .repeat(1)
                                            .playOn(layOne);
                                    YoYo.with(Techniques.SlideInRight)
                                            .withListener(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    layTwo.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    edVertyCode.setFocusable(true);
                                                    edVertyCode.setFocusableInTouchMode(true);
                                                    edVertyCode.requestFocus();
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animation) {
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animation) {
                                                }
                                            })
                                            .duration(500)
                                            .repeat(1)
                                            .playOn(layTwo);
                                    // Page 1 marks the code-entry step.
                                    viewPager.setCurrentItem(1);
                                    mscroll.smoothScrollTo(0, 20);
                                }
                                // Placed outside the page check, so both a first send and a resend
                                // create and start a new TimeCountUtil on btnUpOne and yzm.
                                TimeCountUtil timeCountUtil = new TimeCountUtil(btnUpOne, yzm, 60000, 1000);
                                timeCountUtil.start();
                            } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {//返回支持发送验证码的国家列表
                                // Only logged; the country list is not used by the screen.
                                LogUtil.printE("ssss", data.toString());
                            }
                        } else {//错误处理
                            // SMSSDK delivers the failure as a Throwable in data. Its message is
                            // parsed as JSON, and a non-empty "detail" string is shown to the
                            // user. A message that is not JSON lands in the catch and shows
                            // nothing.
                            Throwable throwable = (Throwable) data;
                            throwable.printStackTrace();
                            try {
                                JSONObject obj = new JSONObject(throwable.getMessage());
                                if (obj != null) {
                                    String des = obj.optString("detail");
                                    if (!TextUtils.isEmpty(des)) {
                                        showToast(des);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        };

        // Stays registered until onDestroy calls unregisterAllEventHandler.
        SMSSDK.registerEventHandler(eventHandler); //注册短信回调
    }

    @BindView(R.id.ed_phone_num)
    ClearEditText edPhoneNum;
    @BindView(R.id.ed_verty_code)
    ClearEditText edVertyCode;
    @BindView(R.id.yzm)
    Button yzm;
    @BindView(R.id.btn_up_one)
    Button btnUpOne;
    @BindView(R.id.btn_next_two)
    Button btnNextTwo;
    /**
     * Step-two panel (verification code); layOne holds step one (phone) and layThree step three
     * (password).
     */
    @BindView(R.id.layTwo)
    LinearLayout layTwo;
    @BindView(R.id.ed_psd)
    ClearEditText edPsd;
    @BindView(R.id.ed_psd_cfm)
    ClearEditText edPsdCfm;
    @BindView(R.id.mscroll)
    ScrollView mscroll;
    @BindView(R.id.btn_next_one)
    Button btnNextOne;
    @BindView(R.id.layOne)
    LinearLayout layOne;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.layThree)
    LinearLayout layThree;

    /**
     * btn_up_two and btn_register have no fields; they are wired only for clicks. The binding
     * class routes all six ids here.
     */
    @OnClick({R.id.btn_next_one, R.id.btn_next_two, R.id.btn_up_one,
            R.id.yzm, R.id.btn_up_two, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_one:
                // The check methods return true when input is missing or invalid, so each action
                // runs only on false. Here, with an empty phone field, a toast is shown and no SMS
                // is requested.
                if (!checkPhoneNumStep()) {
                    //这里发送短信
                    SMSSDK.getVerificationCode("+86", edPhoneNum.getText().toString(), new MyOnSendMessageHandler());
                }
                break;
            case R.id.btn_next_two:
                // Submits the typed code for the phone number. Success arrives in the handler as
                // EVENT_SUBMIT_VERIFICATION_CODE, which moves to step three.
                if (!checkVertyCodeStep()) {
                    SMSSDK.submitVerificationCode("+86", edPhoneNum.getText().toString(), edVertyCode.getText().toString());
                }

                break;
            case R.id.yzm:
                // Resend skips checkPhoneNumStep and requests a code for whatever the phone field
                // holds.
                SMSSDK.getVerificationCode("+86", edPhoneNum.getText().toString(), new MyOnSendMessageHandler());
                break;
            case R.id.btn_up_one:
                // Going back from step two: layTwo slides out to the right while layOne slides in
                // from the left, and the pager returns to page 0.
                YoYo.with(Techniques.SlideOutRight)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                        .duration(500)
                        .repeat(1)
                        .playOn(layTwo);

                YoYo.with(Techniques.SlideInLeft)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                layOne.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Focus returns to the phone field only once the slide-in ends.
                                edPhoneNum.setFocusable(true);
                                edPhoneNum.setFocusableInTouchMode(true);
                                edPhoneNum.requestFocus();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .duration(500)
                        .repeat(1)
                        .playOn(layOne);
                viewPager.setCurrentItem(0);
                mscroll.smoothScrollTo(0, 20);
                break;
            case R.id.btn_up_two:
                // Going back from step three mirrors the step-one return, ending on page 1 with
                // focus in the code field.
                YoYo.with(Techniques.SlideOutRight)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                        .duration(500)
                        .repeat(1)
                        .playOn(layThree);

                YoYo.with(Techniques.SlideInLeft)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                layTwo.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                edVertyCode.setFocusable(true);
                                edVertyCode.setFocusableInTouchMode(true);
                                edVertyCode.requestFocus();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .duration(500)
                        .repeat(1)
                        .playOn(layTwo);
                viewPager.setCurrentItem(1);
                mscroll.smoothScrollTo(0, 20);
                break;
            case R.id.btn_register:
                // Hides the keyboard before validating. The checks on isActive, a focused view and
                // a window token make the hide call run only when there is a window to hide it
                // from.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                if (!checkPasswordStep()) {
                    showProgress();
                    // The progress dialog stays up until the presenter calls back getResult or
                    // showError, and both dismiss it. The trailing "register" string is passed as
                    // given.
                    getPresenter().getRegisterResult(edPhoneNum.getText().toString(), edPsd.getText().toString(), FileUtils.getPhoneDeviceID(context), "register");
                }
                break;
        }
    }

    /*****************************************验证手机号码菜单*************************************************/

    private boolean checkPhoneNumStep() {
        // Returns true only when the phone field is empty; no format or length check is made.
        boolean flag = false;
        if (TextUtils.isEmpty(edPhoneNum.getText().toString())) {
            showToast("请输入手机号码");
            flag = true;
        }
        return flag;
    }


    /*****************************************验证验证码菜单*************************************************/
    private boolean checkVertyCodeStep() {
        // Returns true only when the code field is empty; the code itself is checked by SMSSDK on
        // submit.
        boolean flag = false;
        if (TextUtils.isEmpty(edVertyCode.getText().toString())) {
            showToast("请输入验证码");
            flag = true;
        }
        return flag;
    }

    /*****************************************验证密码菜单*************************************************/

    private boolean checkPasswordStep() {
        // Starts at true (invalid) and is cleared only when every check passes. The checks run in
        // order: both fields filled, both equal, then the pattern.
        boolean flag = true;
        // Allows 6 to 15 ASCII letters or digits, rejecting all-digit and all-letter strings.
        // "abc123" passes, "123456" and "abcdef" fail a lookahead, "ab12" is too short, and
        // "abc_123" fails on the underscore.
        String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";
        if (TextUtils.isEmpty(edPsd.getText().toString()) || TextUtils.isEmpty(edPsdCfm.getText().toString())) {
            showToast("请输入密码");
        } else if (!(edPsd.getText().toString().equals(edPsdCfm.getText().toString()))) {
            showToast("两次密码输入不一致");
        } else {
            String password = edPsd.getText().toString();
            if (!password.matches(reg)) {
                showToast("请输入6至15位数字加字母");
            } else {
                flag = false;
            }

        }
        return flag;
    }


    /****************************************注册回调******************************************/

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "-1" shows the exit dialog. Any other status shows the message, and confirming closes
     * the screen only when status is "1", so other statuses leave the user on step three.
     */
    @Override
    public void getResult(final RegisterResult data) {
        dismissProgress();
        if (TextUtils.equals(data.status, "-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    if (data.status.equals("1")) {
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
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }


    @Override
    protected void onDestroy() {
        // After unbind the view fields are null. Unregistering the SMS handler keeps later SMSSDK
        // callbacks from reaching those fields.
        unbinder.unbind();
        SMSSDK.unregisterAllEventHandler();//注销短信回调
        super.onDestroy();
    }


}

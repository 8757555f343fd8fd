/*
 * Drives a resend button through a countdown: on each tick it disables the button, shows the
 * remaining whole seconds and hides the optional lin1 button; on finish it re-enables the button,
 * sets the retry text and shows lin1 again. Nothing runs until start() from CountDownTimer is
 * called.
 */
package com.cylario.sdxhy.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

public class TimeCountUtil extends CountDownTimer {
    private Button lin1;
    private Button mButton;

    /**
     * 验证码倒计时
     *
     * @param lin1     验证码输入区域
     * @param button   获取验证码按钮
     */
    public TimeCountUtil(Button lin1, Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        //参数依次为总时长,每隔countDownInterval毫秒会回调一次onTick()方法
        mButton = button;
        this.lin1 = lin1;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        // Integer division truncates, so 59999 ms remaining shows 59, not 60.
        String showText = (millisUntilFinished / 1000) + "秒后重新发送";
        mButton.setText(showText);
        if (lin1 != null) {
            lin1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText("重新获取");
        if (lin1 != null) {
            lin1.setVisibility(View.VISIBLE);
        }
    }

}

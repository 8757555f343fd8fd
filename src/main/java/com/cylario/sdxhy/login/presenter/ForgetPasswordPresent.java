/*
 * Sends a forgot-password request built from a phone number, new password, device id and tag, then
 * hands the result or an error message to IForgetPasswordView. onCreate registers request 21, and
 * its factory reads the fields only when the request runs. getForgetPassword therefore assigns
 * them before calling start. The tag links the call to the cancel in onDestroy.
 */
package com.cylario.sdxhy.login.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.login.i.IForgetPasswordView;
import com.cylario.sdxhy.network.ApiService;

public class ForgetPasswordPresent extends BasePresenter<IForgetPasswordView> {

    private String deviceid;
    private String password;
    private String phonenumber;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getForgetPasswordrData(phonenumber, password, deviceid,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
                    // getError turns the throwable into text so the view only ever receives a
                    // String.
                    String error = getError(throwable);
                    view.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 加载数据
     */
    public void getForgetPassword(String phonenumber, String password, String deviceid,String tag) {
        this.phonenumber = phonenumber;
        this.password = password;
        this.deviceid = deviceid;
        this.tag = tag;
        start(21);
    }
}

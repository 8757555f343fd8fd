/*
 * Registers an account from a phone number, password and device id, then gives the RegisterResult
 * or an error message to IRegisterView. The request factory registered as id 21 reads the fields
 * at run time. getRegisterResult must store every value, including the tag used by onDestroy's
 * cancel, before start(21).
 */
package com.cylario.sdxhy.login.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.login.i.IRegisterView;
import com.cylario.sdxhy.network.ApiService;

public class RegisterPresent extends BasePresenter<IRegisterView> {

    private String deviceid;
    private String password;
    private String phonenumber;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getRegisterData(phonenumber, password, deviceid,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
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
    public void getRegisterResult(String phonenumber, String password, String deviceid,String tag) {
        this.phonenumber = phonenumber;
        this.password = password;
        this.deviceid = deviceid;
        this.tag = tag;
        // Runs the factory registered in onCreate, which reads the values stored above.
        start(21);
    }
}

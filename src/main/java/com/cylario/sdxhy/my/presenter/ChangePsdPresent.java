/*
 * Sends a password change request and routes its outcome to an IChangePsdView. onCreate registers
 * request id 21, reading phone, password, newPsd and tag from fields. getChangePsdResult stores
 * those values and then starts the request, and onDestroy cancels it by the stored tag.
 */
package com.cylario.sdxhy.my.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.my.i.IChangePsdView;
import com.cylario.sdxhy.network.ApiService;

public class ChangePsdPresent extends BasePresenter<IChangePsdView> {

    private String phone;
    private String password;
    private String newPsd;
    private String tag;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(
                21,
                () -> ApiService.getInstance().getChangePsdData(phone, password, newPsd, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests under the tag from the latest getChangePsdResult call; before any
        // call the tag is null.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getChangePsdResult(String phone, String password, String newPsd, String tag) {


        this.phone = phone;
        this.password = password;
        this.newPsd = newPsd;
        this.tag = tag;
        // Assigning the fields first matters: the lambda reads them at run time, so a repeated
        // call sends the newest values.
        start(21);
    }
}

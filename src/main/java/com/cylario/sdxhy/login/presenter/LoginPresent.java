/*
 * Logs in with a username, password and tag, then delivers the LoginResult or an error message to
 * ILoginView. onCreate registers request 21, and its factory reads the fields when it runs, so
 * getLoginResult sets them before calling start. The same tag is passed to getLoginData and is
 * later used by onDestroy to cancel.
 */
package com.cylario.sdxhy.login.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.login.i.ILoginView;
import com.cylario.sdxhy.network.ApiService;

public class LoginPresent extends BasePresenter<ILoginView> {

    private String username;
    private String password;
    private String killTime;
    private String KillLength;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The id 21 ties this registration to the start(21) call in getLoginResult.
        restartableFirst(21,
                () -> ApiService.getInstance().getLoginData(username, password,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels using the tag from the most recent getLoginResult call.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 加载数据
     */
    public void getLoginResult(String username, String password, String killTime, String KillLength, String tag) {
        this.username = username;
        this.password = password;
        this.killTime = killTime;
        this.KillLength = KillLength;
        this.tag = tag;
        start(21);
    }
}

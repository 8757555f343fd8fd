/*
 * Presenter for the welcome screen that runs two network calls, a version check and a login, and
 * passes each result or error message to its IUpdateView. Both requests are registered by id in
 * onCreate. Each one runs only when a public method stores its arguments in fields and calls start
 * with that id, so the request factories read whatever values were stored last. The shared tag
 * field is also what onDestroy uses to cancel requests.
 */
package com.cylario.sdxhy.welcome.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.welcome.i.IUpdateView;
import com.cylario.sdxhy.welcome.vo.UpdateBean;

public class UpdateVersionPresent extends BasePresenter<IUpdateView> {
    private static final int REQUEST_VER_DETECTION = 21;
    private static final int REQUEST_LOGIN = REQUEST_VER_DETECTION + 1;
    private String tag;
    private String username, password, KillLength, killtime;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads tag when the request starts, not when it is registered here, which is
        // why getVersion assigns tag before calling start.
        restartableFirst(REQUEST_VER_DETECTION,
                () -> ApiService.getInstance().getVersionData(tag),
                (iUpdateView, updateBean) -> iUpdateView.getResult(updateBean),
                (iUpdateView, throwable) -> {
                    String error = getError(throwable);
                    iUpdateView.showError(error);
                }
        );

        restartableFirst(REQUEST_LOGIN,
                () -> ApiService.getInstance().getLoginData(username, password, tag),
                (iUpdateView, result) ->
                {
                    iUpdateView.getLoginResult(result);
                },
                (iUpdateView, throwable) -> {
                    String error = getError(throwable);
                    iUpdateView.showError(error);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag stored most recently, whether getVersion or getLoginResult set it.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getVersion(String tag) {
        this.tag = tag;
        start(REQUEST_VER_DETECTION);
    }

    public void getLoginResult(String username, String password, String killtime, String KillLength,final String tag) {
        this.username = username;
        this.password = password;
        this.KillLength=KillLength;
        this.killtime=killtime;
        this.tag = tag;
        start(REQUEST_LOGIN);
    }
}

package com.cylario.sdxhy;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.activeandroid.ActiveAndroid;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.listener.IScreenListener;
import com.cylario.sdxhy.util.LogUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * The manifest's application class. {@link #get()} hands the running instance to the screens that
 * read SharedPreferences, start services or ask for the package name.
 */
public class MyApplication extends Application {
    /**
     * System property naming the server the app talks to, e.g. "http://127.0.0.1:8081". When set,
     * ApiConfig's addresses are pointed at it on start; when not, the app keeps its own.
     */
    public static final String SERVER_PROPERTY = "sdxhy.server";

    private static MyApplication instance;

    /** Screen on/off/unlock reports; every BasePresentActivity hooks onto it. */
    public static IScreenListener screenListener;

    public static MyApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            ApiConfig.BASEURL = server + "/sdhzsys/app-";
            ApiConfig.BASEURL_WX = server + "/sdhzsys/";
        }
        ActiveAndroid.initialize(this);
        JPushInterface.init(this);
        screenListener = new IScreenListener(this);
    }

    /**
     * Binds the push alias (the user's push id) while message tips (MSGTIP, on unless turned off in
     * the settings) are on; "" unbinds, so no pushes reach this phone.
     */
    public void setAlias(String alias) {
        JPushInterface.setAlias(this, 1, (Boolean) SPUtil.get(this, "MSGTIP", true) ? alias : "");
    }

    /**
     * Connects RongCloud with the token the sign-in returned and shows the user under realname.
     */
    public static void connectToken(String token, final String realname) {
        RongIM.connect(token, new RongIM.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, realname, null));
            }

            @Override
            public void onError(String reason) {
                LogUtil.printE("RongIM", "connect: " + reason);
            }
        });
    }
}

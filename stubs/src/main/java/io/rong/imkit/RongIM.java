// Stand-in for RongCloud IMKit's entry point (an IM/call server SDK not available here): the connection
// state and the user-info cache the call screens read, kept in this process.
package io.rong.imkit;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

public class RongIM {
    /** Result of {@link #connect}. */
    public interface ConnectCallback {
        void onSuccess(String userId);

        void onError(String reason);
    }

    private static final RongIM instance = new RongIM();

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private String token;
    private UserInfo currentUserInfo;

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * Connects with the token the sign-in returned. There is no IM server here: a non-empty token
     * connects, and the token stands for the user id.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            instance.token = null;
            if (callback != null) {
                callback.onError("token is empty");
            }
            return;
        }
        instance.token = token;
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public boolean isConnected() {
        return token != null;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    /** Stores or replaces the user's name and avatar shown by the call screens. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            synchronized (userInfoCache) {
                userInfoCache.put(userInfo.getUserId(), userInfo);
            }
        }
    }

    public UserInfo getUserInfo(String userId) {
        synchronized (userInfoCache) {
            return userInfoCache.get(userId);
        }
    }
}

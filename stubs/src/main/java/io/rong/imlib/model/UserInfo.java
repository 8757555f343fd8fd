// Stand-in for RongCloud IMLib's user record (an IM/call server SDK not available here).
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A user as the call screens show it: id, display name and avatar address.
 */
public class UserInfo {
    private String userId;
    private String name;
    private Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}

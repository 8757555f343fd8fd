/*
 * Holds the request code used when asking for audio permission.
 */
package com.cylario.sdxhy.works.audio.util;

public class Cons {

    /** 权限请求码 */
    public static final int PERMISSIONS_REQUEST_AUDIO = 2;
}

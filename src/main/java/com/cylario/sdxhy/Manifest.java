/*
 * Declares the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.cylario.sdxhy;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.cylario.sdxhy.permission.JPUSH_MESSAGE";
    }
}

/*
 * Defines integer codes 0 to 23 for 24 Android runtime permissions, plus two source-retained
 * typedef annotations. PermissionCode lets lint restrict an annotated int to exactly these
 * constants, and PermissionName restricts an annotated String to the matching Manifest.permission
 * names. Both lists are written in the same order, so the code at position n and the name at
 * position n refer to the same permission; nothing in this class maps one to the other at runtime,
 * so any mapping elsewhere depends on keeping the two lists aligned.
 */
package com.cylario.sdxhy.util;

import android.Manifest;
import android.support.annotation.IntDef;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Permisson组件
 */
public class PermissionPool {

    /**
     * Each constant carries the PermissionCode annotation; adding a permission needs a new
     * constant here, an entry in the IntDef list and the matching name at the same position in the
     * StringDef list.
     */
    @PermissionCode
    public static final int WRITE_CONTACTS=0x0;
    @PermissionCode
    public static final int GET_ACCOUNTS=0x1;
    @PermissionCode
    public static final int READ_CONTACTS=0x2;
    @PermissionCode
    public static final int READ_CALL_LOG=0x3;
    @PermissionCode
    public static final int READ_PHONE_STATE=0x4;
    @PermissionCode
    public static final int CALL_PHONE=0x5;
    @PermissionCode
    public static final int WRITE_CALL_LOG=0x6;
    @PermissionCode
    public static final int USE_SIP=0x7;
    @PermissionCode
    public static final int PROCESS_OUTGOING_CALLS=0x8;
    @PermissionCode
    public static final int ADD_VOICEMAIL=0x9;
    /**
     * Values switch from hex to decimal here; 0x9 is 9, so the sequence runs 0 to 23 with no gap
     * and no repeat.
     */
    @PermissionCode
    public static final int READ_CALENDAR=10;
    @PermissionCode
    public static final int WRITE_CALENDAR=11;
    @PermissionCode
    public static final int CAMERA=12;
    @PermissionCode
    public static final int BODY_SENSORS=13;
    @PermissionCode
    public static final int ACCESS_FINE_LOCATION=14;
    @PermissionCode
    public static final int ACCESS_COARSE_LOCATION=15;
    @PermissionCode
    public static final int READ_EXTERNAL_STORAGE=16;
    @PermissionCode
    public static final int WRITE_EXTERNAL_STORAGE=17;
    @PermissionCode
    public static final int RECORD_AUDIO=18;
    @PermissionCode
    public static final int READ_SMS=19;
    @PermissionCode
    public static final int RECEIVE_WAP_PUSH=20;
    @PermissionCode
    public static final int RECEIVE_MMS=21;
    @PermissionCode
    public static final int RECEIVE_SMS=22;
    @PermissionCode
    public static final int SEND_SMS=23;



    /**
     * With SOURCE retention this annotation exists only for compile-time checks by tooling and is
     * gone at runtime, where the values are plain ints.
     */
    @IntDef({ WRITE_CONTACTS,
            GET_ACCOUNTS,
            READ_CONTACTS,
            READ_CALL_LOG,
            READ_PHONE_STATE,
            CALL_PHONE,
            WRITE_CALL_LOG,
            USE_SIP,
            PROCESS_OUTGOING_CALLS,
            ADD_VOICEMAIL,
            READ_CALENDAR,
            WRITE_CALENDAR,
            CAMERA,
            BODY_SENSORS,
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            RECORD_AUDIO,
            READ_SMS,
            RECEIVE_WAP_PUSH,
            RECEIVE_MMS,
            RECEIVE_SMS,
            SEND_SMS
            })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionCode{
    }




    /**
     * Same order as the IntDef above, so READ_CALENDAR is tenth in both; a String parameter
     * annotated with PermissionName is flagged by lint unless it is one of these constants.
     */
    @StringDef({Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.ADD_VOICEMAIL,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.CAMERA,
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.RECEIVE_MMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.SEND_SMS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionName{}
}

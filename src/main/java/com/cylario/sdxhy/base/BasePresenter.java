/*
 * Nucleus RxPresenter base that adds getError, turning a request failure's exception type into a
 * short message for the user.
 */
package com.cylario.sdxhy.base;

import com.alibaba.fastjson.JSONException;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.cylario.sdxhy.util.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import nucleus.presenter.RxPresenter;

public class BasePresenter<View> extends RxPresenter<View>{
    /**
     * Types are checked in order and the first instanceof match wins. Unrecognised exceptions are
     * logged and get a generic retry message. A null throwable reaches the else branch, where
     * toString throws.
     */
    public String getError(Throwable throwable) {
        String msg ;
        if (throwable instanceof ServerErrorException) {
            msg = "服务器维护中";
        } else if (throwable instanceof NetworkUnknownException) {
             msg ="网络错误";
        } else if (throwable instanceof JSONException) {
             msg ="数据出现错误了";
        }else if (throwable instanceof UnknownHostException) {
             msg ="连不上服务器了";
        }else if (throwable instanceof ConnectException) {
            msg ="当前无可用网络";
        }else if (throwable instanceof SocketTimeoutException) {
            msg ="数据加载超时";
        }else {
            LogUtil.printE("异常：",throwable.toString());
            msg = "请求失败，请稍后再试";
        }
        return msg;
    }
}

/*
 * Extends the common result fields with a single error string.
 */
package com.cylario.sdxhy.bean;

/**
 * 判断是否需要上报错误信息的bean
 */
public class IsReporErrorbean extends CommonBean {

    public String error;

}

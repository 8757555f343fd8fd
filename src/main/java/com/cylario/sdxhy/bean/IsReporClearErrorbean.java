/*
 * Extends the common result fields with one extra error string.
 */
package com.cylario.sdxhy.bean;

/**
 * 判断是否清除或者是否显示已上报的bean
 */
public class IsReporClearErrorbean extends CommonBean {

    public String error;

}

/*
 * Extends the common result fields with one error message string.
 */
package com.cylario.sdxhy.bean;

public class NetWorkErrorCommonBean extends CommonBean {

    public String error;	// 错误信息
}

/*
 * Holds the result fields that the response beans below inherit.
 */
package com.cylario.sdxhy.bean;

/**
 * 通用的Bean类
 */

public class CommonBean {
    public boolean success;	// 返回该请求的处理结果
    public String	status;	// 返回该请求的状态
    public String 	url;
    public String   error_code; //异常返回的错误提示

}

/*
 * Holds the status and message of a phone-number change response.
 */
package com.cylario.sdxhy.my.vo;

/**
 * 文件描述：修改手机号返回类
 */

public class ChangePhoneNumResult {
    public String status;
    public String message;
}

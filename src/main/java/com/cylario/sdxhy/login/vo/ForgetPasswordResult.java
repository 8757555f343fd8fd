/*
 * Plain holder for a status string and a message string, with no methods.
 */
package com.cylario.sdxhy.login.vo;

public class ForgetPasswordResult {
    public String status;
    public String message;
}

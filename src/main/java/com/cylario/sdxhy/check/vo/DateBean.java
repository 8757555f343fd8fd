/*
 * Carries three public String fields, message, status and zgqx, with no behavior.
 */
package com.cylario.sdxhy.check.vo;

public class DateBean {

    public String message;
    public String status;
    public String zgqx;

}

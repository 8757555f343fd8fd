package com.cylario.sdxhy.works.vo;

/**
 * Carries only status and message, for saving a patrol log or its remark.
 */
public class DaiylRecordReportBean {

    public String status;
    public String message;
}

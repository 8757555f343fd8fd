package com.cylario.sdxhy.bean;

/**
 * The server's answer to a clear-event report, posted on EventBus to the screen that sent it.
 * status "1" is success, "0" a failure with message, "-1" a lost sign-in.
 */
public class IsReportClearbean extends CommonBean {

    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

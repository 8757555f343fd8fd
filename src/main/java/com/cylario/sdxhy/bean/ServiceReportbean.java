package com.cylario.sdxhy.bean;

/**
 * Posted on EventBus when the offline upload list changes, so the screens showing it reload.
 * Also read as the server's answer to a background upload, where status "1" is success.
 */
public class ServiceReportbean extends CommonBean {

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

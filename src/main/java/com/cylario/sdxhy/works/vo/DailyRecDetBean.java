package com.cylario.sdxhy.works.vo;

/**
 * The patrol log of one task. The JSON key of the log is "XhLogBean", capital first letter.
 */
public class DailyRecDetBean {

    public String status;
    public String message;
    public XhLogBeanBean XhLogBean;

    public static class XhLogBeanBean {

        public String title;
        public String description;
        public String username;
        public String updatetime;
    }
}

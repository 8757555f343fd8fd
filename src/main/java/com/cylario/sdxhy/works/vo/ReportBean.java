/*
 * Holds a response status and message plus a list of people, each with userid, name, adminduty and
 * xzcj strings.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class ReportBean {

    public String status;
    public String message;
    public List<SjclrBeanBean> sjclrBean;

    public static class SjclrBeanBean {

        public String userid;
        public String name;
        public String adminduty;
        public String xzcj;
    }
}

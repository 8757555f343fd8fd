/*
 * Survey detail response: status and message plus one SurveyBeanBean of String fields, including
 * start and end times and addresses. Its locus list holds LocusBean points, each carrying lgtd,
 * lttd, datatime, userId and surveyId. Every value is a String, numeric-looking ones included, so
 * any arithmetic needs parsing first.
 */
package com.cylario.sdxhy.home.vo;

import java.util.List;

public class SurveyResult {

    public SurveyBeanBean surveyBean;
    public String status;
    public String message;

    public static class SurveyBeanBean {

        public String areaid;
        public String cityid;
        public String line;
        public String townid;
        public String elgtd;
        public String elttd;
        public String slgtd;
        public String slttd;
        public String rvnm;
        public String surveyNm;
        public String mark;
        public String hdbm;
        public String length;
        public String lines;
        public String rvcd;
        public String userId;
        public String userName;
        public String hdmc;
        public String id;
        public String saddress;
        public String endTime;
        public String eaddress;
        public String startTime;
        public String status;

        public List<LocusBean> locus;

        public static class LocusBean {
            public String userId;
            public String lttd;
            public String datatime;
            public String surveyId;
            public String lgtd;
        }
    }
}

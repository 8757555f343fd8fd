/*
 * Holds a response status and message with a list of event records, each a flat set of string
 * fields plus three string lists. Every scalar field is a String, including counts such as ccount,
 * wcount and ycount and the coordinates lgtd and lttd, so readers must parse them before doing
 * arithmetic. Images appear both as single strings and as lists, and nothing in the class derives
 * one form from the other.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class RiverwayEventRecordBean {

    public String status;
    public String message;
    public List<EventListBean> eventList;

    public static class EventListBean {

        public String beforeImg;
        public String eventcontent;
        public String hdmc;
        public String tableName;
        public String wcl;
        /**
         * lttd and lgtd are separate strings; a caller that builds a coordinate must parse both
         * and handle a null in either itself.
         */
        public String lttd;
        public String reporterid;
        public String city_id;
        public String address;
        public String adminduty;
        public String eventcode;
        public String hadminduty;
        public String xzcj;
        public String prostatus;
        public String reportdate;
        public String handlperson;
        public String eventsourcename;
        public String statusname;
        public String eventleavel;
        public String xzqhname;
        public String eventnamemc;
        public String eventname;
        public String taskid;
        public String ipPort;
        public String flagquan;
        public String id;
        public String town_id;
        public String rvcd;
        public String status;
        public String reporter;
        public String ccount;
        public String eventtype;
        public String timeperiod;
        public String sub;
        public String lgtd;
        public String eventsource;
        public String eventtypemc;
        public String xzqh;
        public String rvnm;
        public String hdbmList;
        public String rvcdList;

        public String afterImg;
        public String clfs;
        public String eventProcess;

        public String sprid;//分配人
        public String count;//上报次数
        public String hdbm;
        public String zxclrid;//自行处理人ID
        public String my;

        public String ifFlag;//判断颜色
        /**
         * These lists sit beside the beforeImg and afterImg strings; the class keeps both forms
         * and nothing here keeps them in step.
         */
        public List<String> beforeImgArray;
        public List<String> afterImgArray;
        /**
         * statusList is separate from the single status field, and the class does not relate the
         * two.
         */
        public List<String> statusList;

        public String area_id;
        public String endtime;
        public String hdCdList;
        public String hpdate;
        public String hpstatus;
        public String photoafter;
        public String photobefore;
        public String remark;
        public String wcount;
        public String ycount;
    }


}

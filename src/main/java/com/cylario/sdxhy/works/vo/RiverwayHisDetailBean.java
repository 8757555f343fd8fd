/*
 * Holds one task's detail response: a status, a message and a TaskBeanBean that groups the task's
 * string fields with two nested lists, events and user positions. The event entries repeat many
 * fields of the event record type but type their counters ccount, wcount, count, sub and ycount as
 * int. Each position entry carries a time string, coordinates and user and task ids. Callers reach
 * both lists through taskBean, so a null taskBean must be checked before reading them.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class RiverwayHisDetailBean {

    public TaskBeanBean taskBean;
    public String message;
    public String status;


    public static class TaskBeanBean {

        public String endtime;
        public String htknum;
        public String hasDailyRecord;
        public String rvlength;
        public String hdmc;
        public String starttime;
        public String weather;
        public String rvnm;
        public String taskname;
        public String status;
        public String updatetime;
        public String zonglength;
        public String zongtimestr;
        public String id;
        public String telphone;
        public String userid;
        public String username;
        public String lttd;
        public String lgtd;
        public String my;
        /**
         * sbsjnum is the only int at task level; all other task fields, including zonglength and
         * rvlength, are strings that need parsing.
         */
        public int sbsjnum;
        public String xhbz;
        public String rvcd;
        /**
         * Both lists stay null when the response leaves them unset, so check them before
         * iterating.
         */
        public List<EventBean> event;
        public List<UserPositionBean> userPosition;
        public String hdbm;
        public String keyword;

        public static class EventBean {

            public String clfs;
            public String hdbm;
            public String eventname;
            public String reportdate;
            public String eventtypemc;
            public String address;
            public String eventleavel;
            public String id;
            public String lgtd;
            public String xzqhname;
            public String xzqh;
            public String eventsource;
            public String reporterid;
            public String status;
            /**
             * ccount, wcount, count, sub and ycount are ints here, unlike the String fields of the
             * same names in RiverwayEventRecordBean, so code moving values between the two classes
             * must convert them.
             */
            public int ccount;
            public String timeperiod;
            public int wcount;
            public String hdmc;
            public String photobefore;
            public String eventtype;
            public int count;
            public int sub;
            public String eventcontent;
            public String taskid;
            public String rvcd;
            public String lttd;
            public String flagquan;
            public String tableName;
            public String reporter;
            public String ipPort;
            public String my;
            public String eventnamemc;
            public String afterImg;
            public String beforeImg;
            public String rvcdList;
            public String eventProcess;
            public String eventcode;
            public String photoafter;
            public String remark;
            public String rvnm;
            public String statusname;
            public int ycount;

        }
        /**
         * Each position keeps lgtd and lttd as strings beside a datatime string; the list keeps
         * the order it was parsed in, as nothing here sorts it.
         */
        public static class UserPositionBean {
            public String datatime;
            public String lgtd;
            public String suspend;
            public String rvcd;
            public String status;
            public String userid;
            public String lttd;
            public String username;
            public String taskid;
            public String hdbm;

        }



    }
}

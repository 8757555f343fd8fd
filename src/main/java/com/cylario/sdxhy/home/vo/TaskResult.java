/*
 * Task detail response: status and message plus one TaskBeanBean. The task holds mostly String
 * fields, but zonglength, sbsjnum and zongtime are int, so they read 0 until set. zongtimestr sits
 * beside zongtime as a String. The userPosition list holds UserPositionBean points with lgtd, lttd
 * and suspend.
 */
package com.cylario.sdxhy.home.vo;

import java.util.List;

public class TaskResult {

    public TaskBeanBean taskBean;
    public String status;
    public String message;

    public static class TaskBeanBean {

        public String townId;
        public String taskname;
        public String areaId;
        public String starttime;
        public int zonglength;
        public String rvcd;
        public String rvnm;
        public String rvlength;
        public String hdbm;
        public String updatetime;
        public String weather;
        public String zongtimestr;
        public int sbsjnum;
        public String villId;
        public String hdmc;
        public String cityId;
        public String endtime;
        public String hhlx;
        public String userid;
        public int zongtime;
        public String id;
        public String telphone;
        public String lgtd;
        public String username;
        public String lttd;
        public String status;

        public String keyword;

        public String my;

        public List<UserPositionBean> userPosition;

        public static class UserPositionBean {
            public String lgtd;
            public String suspend;
            public String lttd;
        }
    }
}

/*
 * Plain data holder with public fields and no methods. The top-level status, message, token and
 * role strings sit beside two int counters and references to four nested static classes. The
 * nested classes hold a user record, a survey id, a task record, and list entries with rvcd and
 * rvnm strings. TaskBeanBean in turn holds a list of UserPositionBean entries. Nothing here
 * validates or converts values, so most fields stay strings and only count, num, zongtime,
 * zonglength and sbsjnum are ints.
 */
package com.cylario.sdxhy.login.vo;

import java.util.List;

public class LoginResult {
    public String status;
    public String message;
    public String token;
    public String role;
    public String cuiban;
    public String duban;
    /**
     * Int fields default to 0 when never set, so a zero here cannot be told apart from an absent
     * value.
     */
    public int count;
    public int num;
    public String isBtn;
    public String pwdflag;
    public String isDeviceid;
    /**
     * Object fields, including the nested beans and rvList, are null until assigned, so readers
     * must check them before dereferencing.
     */
    public UserBeanBean userBean;
    public SurveyBeanBean surveyBean;
    public TaskBeanBean taskBean;
    public List<RvListBean> rvList;

    public static class UserBeanBean {
        public String id;
        public String loginname;
        public String newpassword;
        public String password;
        public String telphone;
        public String realname;
        public String gw;
        public String status;
        public String xzqh;
        public String cityxzqh;
        public String areaxzqh;
        public String townxzqh;
        public String villxzqh;
        public String ipPort;
        public String createtime;
        public String position;
        public String duty;
        public String adminduty;
        public String newtelphone;
        public String email;
        public String deptCode;
        public String userDept;
        public String flag;
        public String type;
        public String hzflag;
        public String hzid;
        public String sqlparam;
        public String xzcj;
        public String hdmc;
        public String logId;
        public String qsluser;
        public String remark;
        public String sub;
        public String tsid;
    }

    public static class SurveyBeanBean {
        public String id;
    }

    public static class TaskBeanBean {
        public String userid;
        public String taskname;
        public String hdbm;
        public String hdmc;
        public String starttime;
        public String endtime;
        public String status;
        public String weather;
        public String lgtd;
        public String lttd;
        public String username;
        public String telphone;
        public String rvcd;
        public String rvnm;
        public String rvlength;
        public String updatetime;
        public int zongtime;
        public String zongtimestr;
        public int zonglength;
        public String my;
        /**
         * Each entry carries lgtd, lttd and suspend as strings; the list itself is null until
         * assigned.
         */
        public List<UserPositionBean> userPosition;
        public String id;
        public String keyword;
        public int sbsjnum;

        public static class UserPositionBean {
            public String lgtd;
            public String lttd;
            public String suspend;
        }
    }

    public static class RvListBean {
        public String rvcd;
        public String rvnm;
    }
}

/*
 * Holds a detail response with a status, a message and one QwysbeanBean record. The record keeps
 * every value, including the coordinates lgtd and lttd and the time fields, as strings, and it
 * adds an imgs list alongside the single yszp string.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class YsDetail {

    public String status;
    public String message;
    public QwysbeanBean qwysbean;

    public static class QwysbeanBean {

        public String addr;
        public String afqk;
        public String area_id;
        public String bak;
        public String city_id;
        public String createtime;
        public String createuser;
        public String del;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String id;
        public String input;
        public String ipPort;
        public String lgtd;
        public String lttd;
        public String qwzzid;
        public String rvcd;
        public String rvnm;
        public String sfys;
        public String sfzddc;
        public String source;
        public String tbsj;
        public String town_id;
        public String type;
        public String userid;
        public String xh;
        public String yswtms;
        public String yszp;
        public String vill_id;
        /**
         * imgs is separate from yszp, and nothing in the class fills one from the other, so a
         * caller showing images must choose which one to read.
         */
        public List<String> imgs;
    }
}

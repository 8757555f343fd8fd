/*
 * Holds a paged list response whose total is an int, unlike the String total in ShxmRecordBean.
 * Each entry repeats most fields of YsDetail's record, adds updatetime, updateuser, url and
 * yzgwxh, and has no imgs list.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class YsRecordBean {

    /**
     * total is an int, so when the response leaves it unset it reads as zero.
     */
    public int total;
    public String message;
    public String status;
    public List<ListBean> list;

    public static class ListBean {

        public String createtime;
        public String createuser;
        public String del;
        public String hdbm;
        public String hdmc;
        public String id;
        public String input;
        public String ipPort;
        public String lgtd;
        public String lttd;
        public String qwzzid;
        public String rvnm;
        public String source;
        public String tbsj;
        public String type;
        public String updatetime;
        public String updateuser;
        public String url;
        public String userid;
        public String xh;
        public String yswtms;
        public String yszp;
        public String yzgwxh;
        public String town_id;
        public String vill_id;
        public String area_id;
        public String city_id;

        /**
         * The fields from rvcd onward also exist in YsDetail's record, so an entry's values can be
         * copied across field by field.
         */
        public String rvcd;
        public String hhlx;
        public String afqk;
        public String bak;
        public String sfys;
        public String addr;

    }
}

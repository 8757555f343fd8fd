/*
 * Holds a list response: total, status and message as text, plus rows of records whose fields are
 * all Strings.
 */
package com.cylario.sdxhy.check.vo;

import java.util.List;

/**
 * Unlike CheckMyDetail it does not implement Serializable, so it cannot travel through a Bundle as
 * a Serializable value.
 */
public class CheckMyList {

    public String total;
    public String status;
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String id;
        public String distance;
        public String rvcd;
        public String rvnm;
        public String hdmc;
        public String sltUrl;
        public String lgtd;
        public String lttd;
        public String wtlx_xlname;
        public String wt_descr;
        public String wttime;
        public String wtlx_dlname;
        public String zczgqx;
        public String tbType;
        public String tbr;
        public String xzqh;
        public String createuser;
        public String city_id;
        public String town_id;
        public String area_id;
        public String addr;
        public String xh;
        public String issc;
        public String isCc;
    }
}

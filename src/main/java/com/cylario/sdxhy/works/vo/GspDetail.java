package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * One public-sign record.
 */
public class GspDetail {

    public String status;
    public String message;
    public GspBean gsp;

    public static class GspBean {

        /**
         * Water-body type, "1" to "4".
         */
        public String hhlx;
        public String createUserName;
        public String wtlx;
        public String addr;
        public String createtime;
        /**
         * Latitude and longitude as numeric text.
         */
        public String lttd;
        public String lgtd;
        public String rvnm;
        public String hdmc;
        public String hdbm;
        public String xh;
        public String bak;
        /**
         * Image URLs; fastjson fills them as ArrayList, which the preview extra needs.
         */
        public List<String> imgs;
    }
}

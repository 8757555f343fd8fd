package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * One page of public-sign records.
 */
public class GspRecordBean {

    public String status;
    public String message;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String createUserName;
        public String wtlx;
        public String rvnm;
        public String hdmc;
        /**
         * Long-form time text, for example "2020-01-02 10:20:30".
         */
        public String createtime;
        /**
         * Comma-separated image URLs; the first is shown.
         */
        public String url;
        /**
         * "0" shows the delete button.
         */
        public String isdel;
    }
}

/*
 * Public mutable fields hold a message, a status and a list of ListBean records. Each record keeps
 * every value as a String and nests a list of FjapplistBean entries carrying istp, type, url and
 * name.
 */
package com.cylario.sdxhy.check.vo;

import java.util.List;

public class ClearGzDetail {

    public String message;
    public String status;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String jd;
        public String jdms;
        public String isdel;
        public String qwzzid;
        public String updatedate;
        public String createdate;
        public String fj;
        public String createuser;
        public String updateuser;
        public String tbrq;
        public String istp;
        public String ip;
        public String fjlj;
        public List<FjapplistBean> fjapplist;
        /**
         * Kept apart from fjapplist; nothing here keeps the two in step.
         */
        public String fjlist;

        public static class FjapplistBean {

            public String istp;
            public String type;
            public String url;
            public String name;

        }
    }
}

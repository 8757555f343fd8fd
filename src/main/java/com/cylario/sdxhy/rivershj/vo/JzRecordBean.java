package com.cylario.sdxhy.rivershj.vo;

import java.util.List;

public class JzRecordBean {

    public String status;
    public String message;
    /**
     * total is a String; the home screen shows it as the count of stakes.
     */
    public String total;
    public List<JzInfo> list;

    public static class JzInfo {

        public String id;
        public String jzbh;
        public String rvnm;
        public String hdmc;
        public String dqwz;
        /**
         * Front photos; only the first is shown, and only when its type is "1".
         */
        public List<FileShowBean> zpq;

        public static class FileShowBean {

            public String type;
            public String url;
        }
    }
}

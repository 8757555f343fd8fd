package com.cylario.sdxhy.rivershj.vo;

import java.util.List;

public class JzDetailBean {

    public String status;
    public String message;
    public JzDetail bean;

    public static class JzDetail {

        public String jzbh;
        public String rvnm;
        /**
         * "1" is the left bank and "2" the right bank.
         */
        public String hhzya;
        public String city_name;
        public String area_name;
        public String town_name;
        public String vill_name;
        public String dqwz;
        public String jd;
        public String wd;
        public String jy;
        public String bz;
        /**
         * Front, back and far-view photos. Only the first of each is shown, and only when its
         * type is "1".
         */
        public List<FileShowBean> zpq;
        public List<FileShowBean> zph;
        public List<FileShowBean> zpy;

        public static class FileShowBean {

            public String type;
            public String url;
        }
    }
}

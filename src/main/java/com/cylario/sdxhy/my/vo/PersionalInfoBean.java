package com.cylario.sdxhy.my.vo;

public class PersionalInfoBean {
    /**
     * status : true
     * message :
     */

    public String status;
    public String message;
    public AssessBeanEntity assessBean;

    public static class AssessBeanEntity {
        /**
         * month : 2016.11
         * testscore : 30
         *
         * adminduty : 告投段负责人
         * testdate : 2016.12
         * rvnm : 24.41KM
         * day : 31
         * mom : 3.2公里/升
         * userid : uuid字段
         * xzcj : 1
         * momdate : 2016.12
         * username : 新陈段工作人员
         * headUrl : xxxxxxxx
         * rank : 2
         * duty : 6h
         * xzqh : 37
         * flag : 1
         */

        public String month;
        /**
         * areaxzqh, telphone and xzqhname do not appear in the sample above, so they may be
         * absent.
         */
        public String areaxzqh;
        public String testscore;
        
        public String adminduty;
        public String testdate;
        /**
         * rvnm, mom and duty carry units in their text, as in 24.41KM, 3.2公里/升 and 6h, so they
         * cannot be parsed as plain numbers.
         */
        public String rvnm;
        public String day;
        public String mom;
        public String userid;
        public String telphone;
        public String xzcj;
        public String momdate;
        public String username;
        public String headUrl;
        public String rank;
        public String duty;
        public String xzqh;
        public String flag;
        public String xzqhname;
    }
}

package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * One river event with its handling steps.
 */
public class EventRecordDetailBean {

    public String status;
    public String message;
    public EventBeanBean eventBean;

    public static class EventBeanBean {

        /**
         * "2" is finished.
         */
        public String status;
        public String reporter;
        public String reporterid;
        public String handlperson;
        public String sprid;
        public String workflowId;
        public String eventtype;
        public String eventname;
        public String eventcontent;
        public String eventleavel;
        public String clfs;
        public String address;
        /**
         * Latitude and longitude as numeric text.
         */
        public String lttd;
        public String lgtd;
        public String rvnm;
        public String hdmc;
        public String hdbm;
        public String photobefore;
        public String videoUrl;
        public String videoPicUrl;
        public String voiceUrl;
        /**
         * fastjson fills it as ArrayList, which the preview extra needs.
         */
        public List<String> beforeImgArray;
        /**
         * The handling steps; the first gives the current handler.
         */
        public List<EventProcessBean> eventProcess;

        public static class EventProcessBean {

            public String status;
            public String statusname;
            public String handlperson;
            public String handlpersonid;
            public String adminduty;
            public String opinion;
            /**
             * Long-form time text, for example "2020-01-02 10:20:30".
             */
            public String handldate;
            public String headUrl;
            public List<String> photoArray;
            /**
             * Attached files: names and URLs at the same positions.
             */
            public List<String> fileNameArray;
            public List<String> fileUrlArray;
        }
    }
}

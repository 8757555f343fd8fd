package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * One page of the signed-in user's river events.
 */
public class EventRecordBean {

    public String status;
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        /**
         * "0" new, "2" finished; it picks the status colour.
         */
        public String status;
        public String reporter;
        public String reporterid;
        public String adminduty;
        public String handlperson;
        public String hadminduty;
        public String eventtype;
        public String eventtypemc;
        public String eventname;
        public String eventnamemc;
        public String eventcontent;
        public String eventleavel;
        /**
         * How the event came in: "1" or "2" reported, "3" dispatched.
         */
        public String clfs;
        public String rvnm;
        public String address;
        public String reportdate;
        public String hpstatus;
        public String hpdate;
        /**
         * Comma-separated image URLs; the first is shown.
         */
        public String beforeImg;
        public String photobefore;
        /**
         * fastjson fills it as ArrayList, which the preview extra needs.
         */
        public List<String> beforeImgArray;
    }
}

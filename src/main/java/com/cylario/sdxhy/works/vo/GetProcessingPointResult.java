package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * What the patrol map shows beside the track: events in rows and photo points in list.
 */
public class GetProcessingPointResult {

    public String status;
    public List<RowsBean> rows;
    public List<ListBean> list;

    /**
     * One event; status "0" is not yet handled.
     */
    public static class RowsBean {

        public String id;
        public String status;
        public String eventname;
        /**
         * Latitude and longitude as numeric text.
         */
        public String lttd;
        public String lgtd;
    }

    /**
     * One photo point.
     */
    public static class ListBean {

        public String id;
        public String xingming;
        public String address;
        public String createtime;
        public String decription;
        public List<String> photoArrays;
        public String lttd;
        public String lgtd;
    }
}

package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * Clear-up problem counts per river.
 */
public class ClearSumRiverBean {

    public String status;
    public String message;
    public List<ListBean> list;

    public static class ListBean {

        public String rvcd;
        public String rvnm;
        /**
         * Problems with and without a follow-up check, and the rate shown beside them.
         */
        public String yxhnum;
        public String wxhnum;
        public String zzlstr;
    }
}

package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * Clear-up problem counts per region.
 */
public class ClearSumXzqhBean {

    public String status;
    public String message;
    public List<ListBean> list;

    public static class ListBean {

        public String xzqh;
        public String xzqhname;
        /**
         * Problems with and without a follow-up check, and the rate shown beside them.
         */
        public String yxhnum;
        public String wxhnum;
        public String zzlstr;
    }
}

package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * Check points near a position, drawn as map markers.
 */
public class NearHtkEventBean {

    /**
     * Markers are drawn only when it is "1".
     */
    public String status;
    public List<ListBean> list;

    /**
     * One check point; the marker keeps it as its object.
     */
    public static class ListBean {

        public String id;
        /**
         * Check type "1" to "5"; it picks the icon and the detail screen.
         */
        public String tbType;
        /**
         * For type "5": "0" problem, "1" and "2" the other states; it picks the icon colour.
         */
        public String isWt;
        public String rvnm;
        public String wttime;
        public String xh;
        public String xzqhnm;
        public String distaStr;
        public String addr;
        /**
         * Latitude and longitude as numeric text.
         */
        public String lttd;
        public String lgtd;
    }
}

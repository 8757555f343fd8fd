/*
 * Holds a response with one river-section record, whose start and end coordinates are kept as
 * strings, plus a point list nested three levels deep.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class RiverJson {

    public String status;
    public String message;
    public HdBeanBean hdBean;
    public List<List<List<String>>> point;


    public static class HdBeanBean {
        public String rvnm;
        public String hdmc;
        public String cityid;
        public String areaid;
        /**
         * townid and villid are Object, so their parsed form follows the JSON given rather than
         * always being a string.
         */
        public Object townid;
        public Object villid;
        public String startx;
        public String starty;
        public String endx;
        public String endy;
        public String id;
        public String provid;


    }
}

/*
 * Holds a page of history rows with a response status, a message and an int totalrows; nothing
 * here checks that totalrows agrees with the size of rows.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class RiverwayHisBean {

    public String message;
    public int totalrows;
    public String status;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String rvnm;
        public String hdmc;
        public String zongtimestr;
        public String zonglength;
        public String zongtime;
        public String starttime;
        /**
         * updatetime and userPosition are Object, so their parsed form depends on the JSON given.
         */
        public Object updatetime;
        public String username;
        public String userid;
        public String status;
        public Object userPosition;
        public String taskname;
        /**
         * sbsjnum is an int, so when the response leaves it unset it reads as zero rather than
         * null.
         */
        public int sbsjnum;
    }
}

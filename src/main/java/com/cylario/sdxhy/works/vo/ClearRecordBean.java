package com.cylario.sdxhy.works.vo;

import java.io.Serializable;
import java.util.List;

public class ClearRecordBean {

    public String status;
    public String message;
    public List<ListBean> list;

    /**
     * One clear-up problem row. Serializable because the edit form receives it under the "data"
     * extra.
     */
    public static class ListBean implements Serializable {

        public String id;
        public String xh;
        public String createuser;
        public String distaStr;
        /**
         * "1" shows the visit icon.
         */
        public String visit;
        public String yzgwxh;
        public String wtlx;
        public String wtlxnm;
        public String wtlx_xl;
        public String wtlx_xlnm;
        public String rvcd;
        public String rvnm;
        public String hdbm;
        public String hdmc;
        /**
         * Long-form time text, for example "2020-01-02 10:20:30".
         */
        public String wttime;
        /**
         * Comma-separated image URLs; the first is shown.
         */
        public String url;
        /**
         * "0" shows the delete button.
         */
        public String del;
    }
}

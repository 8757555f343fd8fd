/*
 * Holds a response with a total count kept as a string, a status, a message and a list of records.
 * Only the record type implements Serializable, so single records can be serialized while the
 * wrapper cannot.
 */
package com.cylario.sdxhy.works.vo;

import java.io.Serializable;
import java.util.List;

public class ShxmRecordBean {

    public String total;
    public String message;
    public String status;
    public List<ListBean> list;

    /**
     * Every field is a String, which is itself serializable, so default serialization covers the
     * whole record.
     */
    public static class ListBean implements Serializable {

        public String visit;
        public String id;
        public String xzqh;
        public String yzgwxh;
        public String isdel;
        public String tbsj;
        public String xmlbnm;
        public String rl_item_nm;
        public String url;
        public String distaStr;
        public String tbr;
        public String wtlxnm;
        public String rvnm;
        public String createtime;
        public String createuser;
        public String update;
        public String updatetime;
        public String xh;
        public String hdmc;
    }
}

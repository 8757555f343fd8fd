/*
 * Holds a total, a message, a status and a list of RowsBean rows, each with eleven public String
 * fields; total is a String too, so callers must parse it before using it as a number.
 */
package com.cylario.sdxhy.check.vo;

import java.util.List;

public class HtkRiverBean {

    public String total;
    public String message;
    public String status;
    public List<RowsBean> rows;


    public static class RowsBean {

        public String xzcj;
        public String ynum;
        public String name;
        public String rvcd;
        public String num;
        public String tznum;
        public String xzqh;
        public String zznum;
        public String anum;
        public String id;
        public String znum;

    }
}

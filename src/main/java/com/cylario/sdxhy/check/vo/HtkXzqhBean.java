/*
 * Holds message, status and a listc of ListcBean entries whose eleven String fields match
 * HtkRiverBean.RowsBean, though the two types are separate and share no code.
 */
package com.cylario.sdxhy.check.vo;

import java.util.List;

public class HtkXzqhBean {

    public String message;
    public String status;
    public List<ListcBean> listc;

    public static class ListcBean {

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

package com.cylario.sdxhy.works.vo;

import com.cylario.sdxhy.bean.CommonBean;

import java.util.List;

public class ClearRiverBean {

    public String status;
    public String message;
    public List<ListBean> list;

    /**
     * One river reach in the river lists. The chosen reach is posted on EventBus to the report
     * screens, which is why it is a CommonBean.
     */
    public static class ListBean extends CommonBean {

        public String rvcd;
        public String rvnm;
        public String hdbm;
        public String hdmc;
        public String xzqh;
        public String cityid;
        public String areaid;
        public String townid;
        public String villid;
        /**
         * The water-body type, kept by the report screens as riverlx.
         */
        public String flag;
        /**
         * The reach's length in kilometres, handed to the spot-check patrol screen.
         */
        public String length;
    }
}

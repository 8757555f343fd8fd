package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * One clear-up record. A problem record fills qwzzbean; a legal-project record fills hfShxmBean.
 */
public class ClearDetail {

    public String status;
    public String message;
    public QwzzbeanBean qwzzbean;
    public HfShxmBeanBean hfShxmBean;

    public static class QwzzbeanBean {

        /**
         * Id of the linked record, empty when none.
         */
        public String glid;
        /**
         * "0" shows the video row.
         */
        public String video;
        /**
         * Water-body type, "1" to "4".
         */
        public String hhlx;
        public String afid;
        public String afqk;
        public String axcd;
        public String axmj;
        public String tj;
        public String sfhf;
        public String createuser;
        public String wtlxnm;
        public String wtlx_xlnm;
        public String addr;
        public String wt_descr;
        public String wttime;
        /**
         * Latitude and longitude as numeric text.
         */
        public String lttd;
        public String lgtd;
        public String rvnm;
        public String hdmc;
        public String hdbm;
        public String xh;
        public String bak;
        public String yzgwxh;
        public String sfzddc;
        public String visit;
        public String type;
        public String zzhxh;
        public String videoUrl;
        public String videoPicUrl;
        public String voiceUrl;
        /**
         * Image URLs; fastjson fills them as ArrayList, which the preview extra needs.
         */
        public List<String> beforeImg;
        public List<String> afterImg;
    }

    public static class HfShxmBeanBean {

        public String glid;
        public String video;
        public String hhlx;
        public String rl_item_nm;
        public String xmlb;
        public String xmlbnm;
        public String tbr;
        public String wtlxnm;
        public String addr;
        public String tbsj;
        public String xh;
        public String bak;
        public String lttd;
        public String lgtd;
        public String rvnm;
        public String hdmc;
        public String hdbm;
        public String videoUrl;
        public String videoPicUrl;
        public String voiceUrl;
        public List<String> beforeImg;
    }
}

/*
 * Describes one detailed record response as a tree of public fields: a status and message, a main
 * record in bean, several related single records, and lists of logs, extra entries, attachments,
 * images and step items. Every class here, nested ones included, implements Serializable, so the
 * tree can go through Java serialization, for example as an Android Bundle or Intent extra, as
 * long as the List objects put into it are serializable too. Almost every value is a String, so
 * numbers, flags and times arrive as text and any parsing is left to the reader. No class declares
 * constructors or methods.
 */
package com.cylario.sdxhy.check.vo;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class structure, so adding,
 * removing or renaming a field makes copies serialized before the change fail to deserialize with
 * InvalidClassException; the same holds for each nested class.
 */
public class CheckMyDetail implements Serializable {

    /**
     * Object and list fields stay null when nothing sets them, so readers must check before
     * dereferencing or iterating.
     */
    public BeanBean bean;
    public QslInfoBean qslInfo;
    /**
     * status is text, so it must be compared with equals; == on two Strings compares references.
     */
    public String status;
    public String message;
    public String oldType;
    public String oldId;
    /**
     * isWt, isYs, isTb, glBtn and isHc are Strings rather than booleans, so an absent value is
     * null, not false, and needs its own check.
     */
    public String isWt;
    public String isYs;
    public String isTb;
    public String glBtn;
    public String isHc;
    public List<LogBean> log;
    /**
     * ccList and bcsm use two separate classes with almost the same fields; only CcListBean has
     * hdbm, and an element of one type cannot be stored in the other list.
     */
    public List<CcListBean> ccList;
    public List<BcsmBean> bcsm;
    public ParamBean param;
    public QwzzbeanBean qwzzbean;
    public HfShxmBeanBean hfShxmBean;
    public List<ListBean> list;
    public String zjHz;
    public String xjHz;
    public String cjHz;
    /**
     * These image lists hold bare strings, while opin_imgUrls holds typed entries with name, type
     * and url, so code moving data between them must convert each element.
     */
    public List<String> zlq_imgUrls;
    public List<String> zlh_imgUrls;
    public List<opin_imgUrlsBean> opin_imgUrls;
    public List<String> ids;
    /**
     * listZDt is also declared inside BeanBean; the two are independent lists, and filling one
     * leaves the other unchanged.
     */
    public List<String> listZDt;
    public List<String> listDt;
    public List<String> listCDt;
    public List<String> picBc;
    public List<AflistBean> aflist;
    public List<FjBean> fj;
    public List<YslistBean> yslist;

    /**
     * Each nested class is static, so it can be built and serialized without an outer
     * CheckMyDetail instance; a non-static inner class would carry a hidden outer reference that
     * serialization would also have to write.
     */
    public static class BeanBean implements Serializable {
        public String id;
        public String addr;
        public String lgtd;
        public String lttd;
        public String rvnm;
        public String rvcd;
        public String hhlx;
        public String flagAf;
        public String createtime;
        public String createuser;
        public String cjhzmc_zw;
        public String zjhzmc_zw;
        public String xjhzmc_zw;
        public String wtbz;
        public String sfaf;
        public String type;
        public String shr;
        public String sh;
        public String yzgwxh;
        public String zrr;
        public String issc;
        public String scyy;
        public String zzhxh;
        public String tbuserid;
        public String tg;
        public String shruserid;
        public String zzqzp;
        public String zzhzp;
        public String shys;
        public String shzt;
        public String updateuserid;
        public String hdmc;
        public String wtlx;
        public String wtlx_inp;
        public String createuserid;
        public String tbr;
        public String wttime;
        public String zgqx;
        public String yqzgwc_sx;
        public String visit;
        public String wxhbz;
        public String show;
        public String wtfj;
        public String qrr;
        public String qrsj;
        public String isqslflag;
        public String hdbm;
        public String loginname;
        public String sjzt;
        public String xpzt;
        public String updatetime;
        public String updateuser;
        public String searchxzqh;
        public String sbxzcj;
        public String pjzt;
        public String wtDescr;
        public String villId;
        public String cityName;
        public String townName;
        public String villName;
        public String cl;
        /**
         * wtlx_xl and wtlxXl, like the other wtlx variants below, are distinct fields; a mapper
         * that matches by name fills only the one whose name equals its key exactly, so renaming
         * any of them changes which value lands where.
         */
        public String wtlx_xl;
        public String wtlx_dl;
        public String wtlxXl;
        public String wtlx_xlname;
        public String wtlxXlQt;
        public String wtlx_dlname;
        public String wtlx_dlValue;
        public String wtlx_xlValue;
        public String xhsj;
        public String zcBz;
        public String zcName;
        public String tabtype;
        public String userid;
        /**
         * The D, F and M parts are stored apart from lttd and lgtd, and nothing here derives one
         * form from the other, so keeping them consistent is up to the code that fills them.
         */
        public String lttdD;
        public String lttdF;
        public String lttdM;
        public String lgtdD;
        public String lgtdF;
        public String lgtdM;
        public String sfzddc;
        public String xh;
        public String opinion;
        public String lyys;
        public String islyjg;
        public String xzcj;
        public String tj;
        public String tjjzMonth;
        public String statusX;
        /**
         * The element type is unknown, so each element needs an instanceof check or a cast before
         * use, and nothing except null can be added through this reference.
         */
        public List<?> wtfjUrl;
        /**
         * Independent of the outer listZDt.
         */
        public List<String> listZDt;
        public String hzb;
        public String zgyq;
        public String tbrdh;
        public String city_id;
        public String town_id;
        public String area_id;
        public String vill_id;
        public String sjys;
        public String wtly_dl;
        public String wtly_dl_cd;
        public String wtly_xl;
        public String wtly_xl_cd;
        public String zyax_area;
        public String zyax_leg;
        public String role;
        public String xzqh;
        public String xhzt;
        public String del;
        public String wt_addr;
        public String bak;
        public String isdel;
        public String dcType;
        public String areaId;
        public String cityId;
        public String townId;
        public String areaName;
        public String chiefidZj;
        public String chiefidXj;
        public String chiefidCj;
        public String hzZwZj;
        public String hzZwXj;
        public String hzZwCj;
        public String htkId;
        public String afcs;
        public String wtfxsj;
        public String bh;
        public String eventbeanid;
        public List<String> afterImg;
        public String axcd;
        public String axmj;
        public String bakSjcl;
        public String ccBz;
        public String ccName;
        public String cczt;
        public String issure;
        public String odlId;
        public String sfhf;
        public String source;
        public String tbType;
        public String wt_desc;
        public String wtxz;
        public String xhztName;
        public String xjys;
        public String xjzt;
        public String xp;
        public String zczgqx;
    }

    /**
     * Groups the param values of the response, with its own attachment list in clfj.
     */
    public static class ParamBean implements Serializable {
        public String sfwwt;
        public String tbsj;
        public String wtid;
        public String fj;
        public String sbrdh;
        public String id;
        public String wtbz;
        public String userid;
        public String xpzt;
        public String sjzt;
        public String xzcj;
        public String bz;
        public String sftg;
        public String xjzt;
        public String islyjg;
        public List<ClfjBean> clfj;

        /**
         * ClfjBean has the same name, type and url fields as FjBean, RzfjBean and
         * opin_imgUrlsBean, but as separate classes their lists cannot be assigned to one another.
         */
        public static class ClfjBean implements Serializable{
            public String name;
            public String type;
            public String url;
        }
    }

    /**
     * Keeps raw time fields such as createtime, updatetime and xhsj next to createtimeStr,
     * updatetimeStr and xhsjStr; each string is filled on its own, so one can be set while its
     * partner is null.
     */
    public static class QslInfoBean implements Serializable{
        public String id;
        public String wtlx;
        public String wtlx_name;
        public String source;
        public String opinion;
        public String createuser;
        public String createtime;
        public String usertype;
        public String qrsj;
        public String url;
        public String userid;
        public String wtlx_lz;
        public String wtlx_lj;
        public String wtlx_lc;
        public String wtlx_xl;
        public String wtlx_qt;
        public String type;
        public String updateuser;
        public String addr;
        public String glafid;
        public String updatetime;
        public String zzhxh;
        public String zzqzp;
        public String hdmc;
        public String sfaf;
        public String zzhzp;
        public String bak;
        public String ysid;
        public String ysjb;
        public String xh;
        public String afbz;
        public String sfys;
        public String qrkssj;
        public String qrjssj;
        public String lgtd;
        public String lttd;
        public String input;
        public String del;
        public String yslb;
        public String shbz;
        public String sjbz;
        public String tbrq;
        public String xjbz;
        public String eventBeanId;
        public String rvnm;
        public String qrr;
        public String issure;
        public String rvcd;
        public String tjjz_month;
        public String qrrName;
        public String ysshyj;
        public String yszt;
        public String shyslb;
        public String shyssj;
        public String shyszt;
        public String shystp;
        public String sjyslb;
        public String sjyssj;
        public String sjyszt;
        public String sjystp;
        public String xjyslb;
        public String xjyssj;
        public String xjyszt;
        public String xjystp;
        public String jc_month;
        public String hhdj;
        public String zxaflb;
        public String shrUserId;
        public String tbUserId;
        public String qslid;
        public String qslglid;
        public String hdbm;
        public String ckfw;
        /**
         * These coordinate parts use underscored names, unlike the lgtdD style in BeanBean, so
         * code that copies fields by name cannot treat the two classes alike.
         */
        public String lgtd_d;
        public String lgtd_f;
        public String lgtd_m;
        public String qslglxh;
        public String ygxh;
        public String glygxh;
        public String glaftype;
        public String glafcjsj;
        public String axcd;
        public String axmj;
        public String zgqx;
        public String jd;
        public String wt_descr;
        public String shr;
        public String vill_name;
        public String bak_sjcl;
        public String city_name;
        public String area_name;
        public String xhsjStr;
        public String town_name;
        public String updatetimeStr;
        public String glafzt;
        public String wxhbz;
        public String createtimeStr;
        public String updateUserId;
        public String createUserId;
        public String glafcs;
        public String glafzzhxh;
        public String ysbtgid;
        public String city_id;
        public String xzqh;
        public String area_id;
        public String vill_id;
        public String town_id;
        public String tj;
        public String zgqxks;
        public String zgqxjs;
        public String eventStatus;
        public String visit;
        public String isQslFlag;
        public String xzqhName;
        public String hz_zw_zj;
        public String hz_zw_cj;
        public String hz_zw_xj;
        public String logStatus;
        public String lttd_d;
        public String lttd_f;
        public String lttd_m;
        public String jdlist;

        public String lyjgysbz;
        public String lyjgyssj;
        public String lyjgyslb;
        public String lyjgystp;
        public String qslysjssj;
        public String qslyskssj;
        public String qslsbjssj;
        public String qslsbkssj;
        public String qslafjssj;
        public String qslafkssj;
        public String tbrdh;


        public String ecafrq;
        public String scafrq;
        public String ecqrzt;
        public String scqrzt;
        public String addrs;
        public String afcs;
        public String afsj;
        public String afzt;
        public String chiefid_cj;
        public String chiefid_xj;
        public String chiefid_zj;
        public String hhlx;
        public String qwzzglid;
        public String sfhf;
        public String sfzddc;
        public String tbr;
        public String wtlx_ld;
        public String wtlx_xl_name;
        public String wtlx_xl_qt;
        public String wttime;
        public String wttimeStr;
        public String xhsj;
        public String xzcj;
        public String yzgwxh;
        public String zzyslb;
    }

    /**
     * picBc and picSltBc are two independent lists; nothing here ties their lengths or order, so
     * pairing them by index holds only if whatever fills them keeps them aligned.
     */
    public static class CcListBean implements Serializable{
        public String id;
        public String htkid;
        public String bcsm;
        public String isXf;
        public String isLyCc;
        public String createuser;
        public String updateuser;
        public String createdate;
        public String updatedate;
        public String ccfj;
        public String isdel;
        public String dcType;
        public String tbType;
        public String wttime;
        public String cczt;
        public String ccztName;
        public String hdbm;
        public String odlId;
        public List<String> picBc;
        public List<String> picSltBc;
    }

    /**
     * Holds the same fields as CcListBean except hdbm, including the same pair of independent
     * picture lists.
     */
    public static class BcsmBean implements Serializable{
        public String id;
        public String htkid;
        public String bcsm;
        public String isXf;
        public String isLyCc;
        public String createuser;
        public String updateuser;
        public String createdate;
        public String updatedate;
        public String ccfj;
        public String isdel;
        public String dcType;
        public String tbType;
        public String wttime;
        public String cczt;
        public String ccztName;
        public String odlId;
        public List<String> picBc;
        public List<String> picSltBc;
    }

    /**
     * beforeImg and afterImg are lists, while url, videoUrl, videoPicUrl and voiceUrl are single
     * strings, and any of them may be null.
     */
    public static class QwzzbeanBean implements Serializable {
        public String id;
        public String wt_descr;
        public String addr;
        public String lgtd;
        public String lttd;
        public String rvnm;
        public String rvcd;
        public String hhlx;
        public String ipPort;
        public String dista;
        public String wtlx;
        public String wtlx_xlnm;
        public String afterurl;
        public String zzhxh;
        public String zzqzp;
        public String shtg;
        public String yzgwxh;
        public String status;
        public String createuser;
        public String afid;
        public String del;
        public String input;
        public String tj;
        public String bh;
        public String jd;
        public String xjxh;
        public String createtime;
        public String glid;
        public String sjyslb;
        public String video;
        public String visit;
        public String update;
        public String createUserId;
        public String sfhf;
        public String wtlx_xl;
        public String issure;
        public String tjxh;
        public String sfzddc;
        public String updatetime;
        public String sltflag;
        public String videoPicUrl;
        public String updateuser;
        public String xjsh;
        public String videoUrl;
        public String wttime;
        public String wtlxnm;
        public String role;
        public String prov_id;
        public String url;
        public String xh;
        public String sj;
        public String updateUserId;
        public String voiceUrl;
        public String tbrdh;
        public String area_id;
        public String vill_id;
        public String town_id;
        public String type;
        public String city_id;
        public String xzqh;
        public String sjyszt;
        public String afqk;
        public List<String> afterImg;
        public String axcd;
        public String axmj;
        public String bak;
        public List<String> beforeImg;
        public String distaStr;
        public String hdbm;
        public String hdmc;
        public String isTb;
        public String xjyslb;
        public String xjyszt;
        public String xzqhnm;
        public String wtms;
        public String zgqx;
        public String zzhzp;
    }

    /**
     * Only beforeImg is a list; dista and distaStr are two separate strings with no link kept
     * between them.
     */
    public static class HfShxmBeanBean  implements Serializable{
        public String createtime;
        public String hhlx;
        public String wtlx;
        public String source;
        public String hz_zw_cj;
        public String rvcd;
        public String rvnm;
        public String shr;
        public String tbr;
        public String updateuser;
        public String updatetime;
        public String id;
        public String xzqh;
        public String hdmc;
        public String createuser;
        public String hz_zw_zj;
        public String hz_zw_xj;
        public String addr;
        public String lttd;
        public String hdbm;

        public String isdel;
        public String sfaf;
        public String xmlbnm;
        public String wtzp;
        public String update;
        public String ipPort;
        public String wtlxnm;
        public String bak;
        public String xmlb;
        public String tbsj;
        public List<String> beforeImg;
        public String dista;
        public String appr_pro;
        public String appr_pro_other;
        public String area_id;
        public String area_name;
        public String attach;
        public String chiefid_cj;
        public String chiefid_xj;
        public String chiefid_zj;
        public String city_id;
        public String city_name;
        public String distaStr;
        public String glid;
        public String input;
        public String lgtd;
        public String prov_id;
        public String rl_item_nm;
        public String rl_type;
        public String tbrdh;
        public String tbrid;
        public String tjjz_day;
        public String town_id;
        public String town_name;
        public String url;
        public String vill_id;
        public String vill_name;
        public String wtlx_lc;
        public String wtlx_lj;
        public String wtlx_lp;
        public String wtlx_lz;
        public String wtlx_qt;
        public String xh;
    }

    /**
     * Element type of the top-level fj list.
     */
    public static class FjBean implements Serializable{
        public String name;
        public String type;
        public String url;
    }

    /**
     * imgs is a list while url is one string; both are kept separately and either may be absent.
     */
    public static class AflistBean implements Serializable{

        public String afrq;
        public String bak;
        public String id;
        public String qslid;
        public String qrzt;
        public List<String> imgs;
        public String url;
        public String tpid;
    }

    /**
     * rzfj holds typed attachment entries, whereas shfj is a single String, so the two are read
     * differently.
     */
    public static class LogBean implements Serializable{
        public String id;
        public String wtid;
        public String cz;
        public String bz;
        public String createuser;
        public String createdate;
        public List<RzfjBean> rzfj;
        public String shfj;

        public static class RzfjBean  implements Serializable{
            public String name;
            public String type;
            public String url;
        }
    }

    /**
     * statusX and statusNm are separate strings; nothing here maps one to the other.
     */
    public static class ListBean implements Serializable {
        public String id;
        public String czuserid;
        public String czusername;
        public String bak;
        public String createtime;
        public String statusX;
        public String statusNm;
        public String glid;
    }

    /**
     * imgs and picBc are two independent string lists held beside plain text fields.
     */
    public static class YslistBean  implements Serializable{
        public String bak;
        public String xzcj;
        public String ysr;
        public List<String> imgs;
        public List<String> picBc;
        public String yslb;
        public String ysdw;
        public String yssj;
        public String qwzzid;
        public String ysdh;
        public String yszt;
    }

    /**
     * The lowercase underscored class name is legal Java; it is used only as the element type of
     * opin_imgUrls.
     */
    public static class opin_imgUrlsBean implements Serializable{
        public String name;
        public String type;
        public String url;
    }
}

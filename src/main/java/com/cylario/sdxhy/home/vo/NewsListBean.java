/*
 * Response holder for a news list: a list of NewsBean entries plus message and status strings.
 * Field names match the JSON keys shown in the sample, so a parser that maps names fills them
 * directly. Every entry field is a String, including count.
 */
package com.cylario.sdxhy.home.vo;

import java.util.List;

public class NewsListBean {
    /**
     * {"news":[{"title":"23","photo":"200001505376396255","source":"æ±ŸæŸæ°´åˆ©","count":0,"photoArray":"200001505376396255","lx":"2","ipPort":"","ipPortXm":"","lxname":"æŠ¥æ–™","id":"councilAdmin:63","updatedate":"2017-09-14","newstime":"2017-09-14","content":"23"}],"message":"OK","status":"success"}
     */

    public List<NewsBean> news;
    public String message;
    public String status;

    public static class NewsBean {
        /**
         * title : 23
         * photo : 200001505376396255
         * source : æ±ŸæŸæ°´åˆ©
         * count : 0
         * photoArray : 200001505376396255
         * lx : 2
         * ipPort :
         * ipPortXm :
         * lxname : æŠ¥æ–™
         * id : councilAdmin:63
         * updatedate : 2017-09-14
         * newstime : 2017-09-14
         * content : 23
         */

        public String title;
        public String photo;
        public String source;
        /**
         * updater has no key in the sample record, so it keeps its default unless a response
         * supplies it.
         */
        public String updater;
        /**
         * Kept as a String although the sample carries a number.
         */
        public String count;
        public String photoArray;
        public String lx;
        public String ipPort;
        public String ipPortXm;
        public String lxname;
        public String id;
        public String updatedate;
        public String newstime;
        public String content;
    }
}

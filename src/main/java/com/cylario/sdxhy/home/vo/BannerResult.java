/*
 * Data holder for a single banner. The outer object wraps one BannerEntity, whose fields are
 * public and also reachable through matching getter and setter pairs, so code using either fields
 * or accessors sees the same values.
 */
package com.cylario.sdxhy.home.vo;

public class BannerResult {
    public BannerEntity bannerEntity;
    public static class BannerEntity {
        /**
         * news_url : null
         * pic_title : 测试
         * pic_id : 39
         */

        public String news_url;
        /**
         * pic_url is not among the sample keys listed above, but it is stored and accessed the
         * same way as the others.
         */
        public String pic_url;
        public String pic_title;
        public int pic_id;

        public String getNews_url() {
            return news_url;
        }

        public void setNews_url(String news_url) {
            this.news_url = news_url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPic_title() {
            return pic_title;
        }

        public void setPic_title(String pic_title) {
            this.pic_title = pic_title;
        }

        public int getPic_id() {
            return pic_id;
        }

        public void setPic_id(int pic_id) {
            this.pic_id = pic_id;
        }
    }

}

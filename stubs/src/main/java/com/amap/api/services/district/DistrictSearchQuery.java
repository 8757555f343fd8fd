// Stands in for AMap (a map renderer, GPS device and map server): what a district search asks for.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    final String keywords;
    final String keywordsLevel;
    final int pageNum;

    /** keywords is a district's name or adcode; the level and page are not used here. */
    public DistrictSearchQuery(String keywords, String keywordsLevel, int pageNum) {
        this.keywords = keywords;
        this.keywordsLevel = keywordsLevel;
        this.pageNum = pageNum;
    }
}

// Stands in for AMap (a map renderer, GPS device and map server): one district found.
package com.amap.api.services.district;

public class DistrictItem {
    private final String name;
    private final String adcode;

    DistrictItem(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }

    public String getAdcode() {
        return adcode;
    }
}

// Stands in for AMap (a map renderer, GPS device and map server): hears the location client's fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

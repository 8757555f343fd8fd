// Stands in for AMap (a map renderer, GPS device and map server): how the map shows the device's
// own position (recorded only).
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Follows the position and keeps it centred. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    /** Follows the position without re-centring the map. */
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;

    private int strokeColor;
    private int radiusFillColor;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}

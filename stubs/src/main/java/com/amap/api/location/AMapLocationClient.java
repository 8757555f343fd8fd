// Stands in for AMap (a map renderer, GPS device and map server): the location client, fed by
// the framework's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PlaceData;

/**
 * While started it delivers, on the main thread, a fix at once and then one every interval: the
 * newest position the framework's LocationManager holds (GPS, else network; a test sets it with
 * Robolectric's ShadowLocationManager), named from the stand-in's place data when the option asks
 * for an address. With no position it delivers a failure.
 */
public class AMapLocationClient {
    /** The stand-in's failure code (any but 0) when no location source has a position. */
    private static final int ERROR_NO_FIX = 12;
    /** How far (m) a district's centre or a POI may lie from a fix and still name it. */
    private static final double DISTRICT_RANGE_M = 30000;
    private static final double STREET_RANGE_M = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = currentLocation();
            if (option.onceLocation) {
                stopLocation();
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (fix == null) {
            AMapLocation failure = new AMapLocation("");
            failure.errorCode = ERROR_NO_FIX;
            failure.errorInfo = "no location source has a position";
            return failure;
        }
        AMapLocation location = new AMapLocation(fix);
        if (option.needAddress) {
            name(location);
        }
        return location;
    }

    /** Province, city, district and adcode from the nearest district; street from the nearest POI. */
    private void name(AMapLocation location) {
        PlaceData data = PlaceData.get(context);
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        PlaceData.Place district = data.nearestDistrict(point, DISTRICT_RANGE_M);
        if (district == null) {
            return;
        }
        PlaceData.Place city = district.up("city");
        PlaceData.Place province = district.up("province");
        location.city = city != null ? city.name : "";
        location.district = district.name;
        location.adCode = district.adcode;
        PlaceData.Poi poi = data.nearestPoi(point, STREET_RANGE_M);
        if (poi != null && poi.district == district) {
            location.street = poi.street;
            location.streetNum = poi.number;
        }
        location.address = (province != null ? province.name : "") + location.city + location.district
                + location.street + location.streetNum;
    }
}

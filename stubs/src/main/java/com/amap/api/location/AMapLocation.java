// Stands in for AMap (a map renderer, GPS device and map server): one fix, or a failure
// (errorCode other than 0). A framework Location plus the place and quality the client adds.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String address = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String adCode = "";
    int locationType;
    int satellites;
    int gpsAccuracyStatus = -1;

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * A fix from a framework Location: a GPS fix is type 1 and its accuracy status is good (1)
     * with 4 or more satellites (the Location's "satellites" extra), else bad (0); any other
     * provider's fix is a network fix, type 5, accuracy status unknown (-1).
     */
    public AMapLocation(Location fix) {
        super(fix);
        satellites = fix.getExtras() != null ? fix.getExtras().getInt("satellites") : 0;
        if (LocationManager.GPS_PROVIDER.equals(fix.getProvider())) {
            locationType = 1;
            gpsAccuracyStatus = satellites >= 4 ? 1 : 0;
        } else {
            locationType = 5;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getSatellites() {
        return satellites;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }
}

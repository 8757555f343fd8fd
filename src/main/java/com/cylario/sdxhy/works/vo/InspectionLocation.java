package com.cylario.sdxhy.works.vo;

import com.amap.api.location.AMapLocation;

/**
 * Posted on EventBus by LocationService for each successful fix, and by the log screen with code
 * "0" when the patrol task has ended.
 */
public class InspectionLocation {

    public AMapLocation aMapLocation;
    /**
     * True when the fix passed the filters and was uploaded as a track point.
     */
    public boolean isWellPoint;
    /**
     * "0" means the task has ended; a location fix leaves it null.
     */
    public String code;
}

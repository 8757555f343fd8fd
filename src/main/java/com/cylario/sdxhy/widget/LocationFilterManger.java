/*
 * Filters incoming location fixes, and isStdLoc returns false for a fix it treats as abnormal. A
 * fix after a heading change of 22.5 degrees or more is accepted. A smaller turn hands off to
 * isRestSta, which holds back fixes repeated at the same spot until they have lasted 10 seconds.
 * The restTime field carries the start of that stationary period between calls, with -1 meaning no
 * period is running.
 */
package com.cylario.sdxhy.widget;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cylario.sdxhy.util.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationFilterManger {
    private List<LatLng> trackList = new ArrayList<>();
    private List<Float> trackAngle = new ArrayList<>();
    private long restTime = -1;


    public LocationFilterManger() {

    }

    public LocationFilterManger(List<LatLng> trackList, List<Float> trackAngle) {
        this.trackList = trackList;
        this.trackAngle = trackAngle;
    }

    /**
     * For each point after the first, takes the straight-line distances in raw degrees to the
     * first and last points and combines them with half the absolute difference between the first
     * and last angles. trackAngle must be non-empty whenever trackList is.
     */
    private List<Float> getKi() {
        List<Float> kiList = new ArrayList<>();
        if (trackList.size() > 0) {
            LatLng lastLoc = trackList.get(trackList.size() - 1);
            LatLng firstLoc = trackList.get(0);//取前后两个点的距离作为底边
            for (int i = 1; i < trackList.size(); i++) {
                LatLng kiLoc = trackList.get(i);
                double lastLatS = Math.pow(lastLoc.latitude - kiLoc.latitude, 2);
                double lastLngtS = Math.pow(lastLoc.longitude - kiLoc.longitude, 2);
                double lastS = Math.sqrt(lastLatS + lastLngtS);
                double firstLatS = Math.pow(firstLoc.latitude - kiLoc.latitude, 2);
                double firstLngtS = Math.pow(firstLoc.longitude - kiLoc.longitude, 2);
                double firstS = Math.sqrt(firstLatS + firstLngtS);
                float ki = (float) ((Math.abs(trackAngle.get(0) - trackAngle.get(trackAngle.size() - 1)) / 2 * (lastS + firstS)) / (2 * lastS * firstS));
                kiList.add(ki);
            }
        }
        return kiList;
    }

    public List<LatLng> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<LatLng> trackList) {
        this.trackList = trackList;
    }

    /**
     * 判断点是否异常
     */
    public boolean isStdLoc(LatLng lastLatLng, float lastBear, LatLng curLatLng, float curBear, LatLng tempPoi) {
        boolean result = true;
        LogUtil.printD("bearing", "" + curBear);
        if (lastLatLng == null) {
            restTime = -1;
        } else {
            // The difference is wrapped around 360, so headings of 350 and 5 differ by 15.
            float subBear = Math.abs(curBear - lastBear);
            if (subBear > 180) {
                subBear = 360 - subBear;
            }
            // A heading change under 22.5 degrees leads to the standing-still check; a larger turn
            // is accepted and resets the timer.
            if (subBear < 22.5) {
                result = isRestSta(lastLatLng, curLatLng, tempPoi);
            } else {
                restTime = -1;
            }

        }
        return result;
    }

    public boolean isRestSta(LatLng lastLatLng, LatLng curLatLng, LatLng tempPoi) {
        boolean result = true;

        if (lastLatLng == null) {
            restTime = -1;
        } else if (AMapUtils.calculateLineDistance(lastLatLng, curLatLng) >= 10) {
            restTime = -1;
        } else if (AMapUtils.calculateLineDistance(tempPoi, curLatLng) == 0) {
            if (restTime == -1) {
                restTime = new Date().getTime();
                result = false;
            } else {
                long locTime = new Date().getTime();
                if (locTime - restTime >= 10 * 1000) {//10秒
                    LogUtil.printE("差值", "" + (locTime - restTime));
                    restTime = -1;
                } else {
                    result = false;
                }
            }
        } else {
            result = false;
        }

        return result;
    }

}

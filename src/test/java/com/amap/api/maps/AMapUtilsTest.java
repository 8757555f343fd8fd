package com.amap.api.maps;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.model.LatLng;

import org.junit.Test;

/** The AMap stand-in's distance is the great-circle distance in metres. */
public class AMapUtilsTest {
    @Test
    public void oneDegreeOfLatitudeIsAbout111195Metres() {
        // pi / 180 * 6371008.8 m (the earth's mean radius) = 111195.08 m
        float d = AMapUtils.calculateLineDistance(new LatLng(36.0, 117.0), new LatLng(37.0, 117.0));
        assertEquals(111195.08, d, 1.0);
    }
}

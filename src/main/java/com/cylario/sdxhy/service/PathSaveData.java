/*
 * Holds two public, mutable lists of map points for one track and a title string.
 */
package com.cylario.sdxhy.service;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于存储轨迹数据
 */
public class PathSaveData {
    public List<LatLng> mPathLinePoints = new ArrayList<LatLng>();
    public List<LatLng> mGoodPathLinePoints = new ArrayList<LatLng>();
    public String time;//轨迹头Title
}

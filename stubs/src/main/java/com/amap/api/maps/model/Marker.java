// Stands in for AMap (a map renderer, GPS device and map server): a marker on the map; keeps what
// the code set so a test can read it back. Its info window is a real child view of the MapView.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public class Marker {
    private final AMap map;
    private LatLng position;
    private Point pinnedPixels;
    private final String title;
    private String snippet;
    private Object object;
    private boolean infoWindowEnable = true;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
    }

    /** A marker pinned by pixels stays at that screen point, so its position follows the camera. */
    public LatLng getPosition() {
        return pinnedPixels != null ? map.getProjection().fromScreenLocation(pinnedPixels) : position;
    }

    public void setPositionByPixels(int x, int y) {
        pinnedPixels = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) {
            hideInfoWindow();
        }
    }

    public void showInfoWindow() {
        if (infoWindowEnable) {
            map.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) {
            map.showInfoWindow(null);
        }
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** No frames are drawn: the marker is put where the animation's last frame leaves it. */
    public void startAnimation() {
        if (animation instanceof TranslateAnimation && pinnedPixels == null) {
            position = ((TranslateAnimation) animation).endPosition(position);
        }
    }
}

// Stands in for AMap (a map renderer, GPS device and map server): moves a marker toward a target.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    /** Where a marker that starts at {@code from} stands after the last frame. */
    public LatLng endPosition(LatLng from) {
        float f = endFraction();
        return new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                from.longitude + (target.longitude - from.longitude) * f);
    }
}

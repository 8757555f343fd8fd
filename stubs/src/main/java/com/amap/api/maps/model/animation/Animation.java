// Stands in for AMap (a map renderer, GPS device and map server): a marker animation. Nothing is
// drawn; a started animation leaves the marker where its last frame would.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    long duration;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** The fraction of the way done at the end, after the interpolator (1 without one). */
    float endFraction() {
        return interpolator == null ? 1f : interpolator.getInterpolation(1f);
    }
}

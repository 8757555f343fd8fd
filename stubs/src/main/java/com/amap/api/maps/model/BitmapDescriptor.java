// Stands in for AMap (a map renderer, GPS device and map server): a marker or line image, kept as
// its drawable resource id or the view it was made from (nothing is drawn).
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }}

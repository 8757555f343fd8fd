// Stands in for AMap (a map renderer, GPS device and map server): district search by name or
// adcode, answered later on the main thread from the stand-in's place data.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Context context;
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /** The listener set by the time the answer arrives hears it. */
    public void searchDistrictAnsy() {
        final ArrayList<DistrictItem> found = new ArrayList<>();
        for (PlaceData.Place place : PlaceData.get(context).find(query.keywords)) {
            found.add(new DistrictItem(place.name, place.adcode));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistrictSearched(new DistrictResult(found));
                }
            }
        });
    }
}

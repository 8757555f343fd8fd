// Stands in for AMap (a map renderer, GPS device and map server): POI search by keyword and city,
// or around a point, answered later on the main thread from the stand-in's place data.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** The result code of a search that ran. */
    private static final int CODE_OK = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /** An empty keyword or city does not narrow the search; category is not used here. */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * This stub filters and pages the POIs from the asset file at once on the calling thread and
     * only posts the reply, whereas AMap sends the query to its server in the background.
     */
    public void searchPOIAsyn() {
        List<PlaceData.Poi> found = new ArrayList<>();
        for (PlaceData.Poi poi : PlaceData.get(context).pois) {
            boolean keyword = query.query == null || query.query.isEmpty()
                    || poi.name.contains(query.query) || poi.street.contains(query.query);
            boolean city = query.city == null || query.city.isEmpty() || poi.district.within(query.city);
            if (keyword && city && (bound == null || distance(poi) <= bound.radiusInMeters)) {
                found.add(poi);
            }
        }
        if (bound != null && bound.isDistanceSort) {
            Collections.sort(found, new Comparator<PlaceData.Poi>() {
                @Override
                public int compare(PlaceData.Poi a, PlaceData.Poi b) {
                    return Double.compare(distance(a), distance(b));
                }
            });
        }
        final ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && page.size() < query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The code is always 1000 in this stub, whereas AMap passes other codes when a
                    // search fails, such as on a network error.
                    listener.onPoiSearched(new PoiResult(page), CODE_OK);
                }
            }
        });
    }

    private double distance(PlaceData.Poi poi) {
        return AMapUtils.calculateLineDistance(new LatLng(bound.center.getLatitude(), bound.center.getLongitude()), poi.point);
    }
}

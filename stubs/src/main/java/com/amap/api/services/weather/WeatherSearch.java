// Stands in for AMap (a map renderer, GPS device and map server): weather search, answered later
// on the main thread from the stand-in's place data (a district's weather is its city's).
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

public class WeatherSearch {
    /** The result code of a search that ran. */
    private static final int CODE_OK = 1000;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int resultCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int resultCode);
    }

    private final Context context;
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        LocalWeatherLive found = null;
        for (PlaceData.Place place : PlaceData.get(context).find(q.city)) {
            PlaceData.Place city = place.up("city");
            if (found == null && city != null && city.weather != null) {
                found = new LocalWeatherLive(city.name, city.weather);
            }
        }
        final LocalWeatherLive live = found;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (q.type == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                    listener.onWeatherLiveSearched(new LocalWeatherLiveResult(live), CODE_OK);
                } else {
                    listener.onWeatherForecastSearched(new LocalWeatherForecastResult(), CODE_OK);
                }
            }
        });
    }
}

// Stands in for AMap (a map renderer, GPS device and map server): the answer to a live-weather
// search; the live result is null for a city the server doesn't know.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    LocalWeatherLiveResult(LocalWeatherLive live) {
        this.live = live;
    }

    public LocalWeatherLive getLiveResult() {
        return live;
    }
}

// Stands in for AMap (a map renderer, GPS device and map server): a city's live weather.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String city;
    private final String weather;

    LocalWeatherLive(String city, String weather) {
        this.city = city;
        this.weather = weather;
    }

    public String getWeather() {
        return weather;
    }
}

// Stands in for AMap (a map renderer, GPS device and map server): what a weather search asks for.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    /** Live weather (the callers' comment: live is 1, forecast 2). */
    public static final int WEATHER_TYPE_LIVE = 1;

    final String city;
    final int type;

    /** city is a city's name or adcode. */
    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }
}

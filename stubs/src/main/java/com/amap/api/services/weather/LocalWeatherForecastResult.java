// Stands in for AMap (a map renderer, GPS device and map server): the answer to a forecast search
// (the stand-in keeps no forecasts, so it holds nothing).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    LocalWeatherForecastResult() {
    }
}

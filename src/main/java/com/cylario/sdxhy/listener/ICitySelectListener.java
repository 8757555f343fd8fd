/*
 * Callback receiving the id and display name of a chosen region.
 */
package com.cylario.sdxhy.listener;

/**
 * Description: <区域树选择><br>
 */

public interface ICitySelectListener {
    void selectCity(String cityId,String cityName);
}

/*
 * Filter callback passing three String values in one call.
 */
package com.cylario.sdxhy.listener;

/**
 * Description: 筛选<br>
 */

public interface ISxListener {
    void getData(String data1,String data2,String data3);
}

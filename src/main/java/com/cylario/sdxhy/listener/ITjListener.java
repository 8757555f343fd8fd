/*
 * Filter callback delivering two condition strings in a single call.
 */
package com.cylario.sdxhy.listener;

/**
 * Description: <筛选><br>
 */

public interface ITjListener {
    void getTjdata(String tj1, String tj2);
}

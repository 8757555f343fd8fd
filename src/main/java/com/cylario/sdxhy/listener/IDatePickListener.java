/*
 * Callback receiving a picked date as a single String value.
 */
package com.cylario.sdxhy.listener;

/**
 * Description: <日期选择><br>
 */

public interface IDatePickListener {
    void pickDate(String dateString);
}

package com.cylario.sdxhy.listener;

/**
 * 包   名：  com.cylario.sdxhy.listener
 * 功   能： 超警超限
 */

public interface ISelChartListener {
    /**
     * Receives the chosen condition as a single string.
     */
    void getChartTj(String tj);
}

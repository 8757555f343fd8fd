/*
 * Callback that passes a type string when a clear action occurs.
 */
package com.cylario.sdxhy.listener;

/**
 * Description: 清除数据<br>
 */

public interface IClearSelectListener {
    void selectType(String type);
}

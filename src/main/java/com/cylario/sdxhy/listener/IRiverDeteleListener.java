/*
 * Callback with no arguments, invoked to signal a delete action.
 */
package com.cylario.sdxhy.listener;

public interface IRiverDeteleListener {
    void delete();
}

/*
 * Subclasses the support-library FileProvider without adding or overriding anything, so it behaves
 * exactly like it.
 */
package com.cylario.sdxhy.rongcloud.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

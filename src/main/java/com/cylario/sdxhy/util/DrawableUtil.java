/*
 * Returns one of four circle drawable resource IDs, cycling through them by position index.
 */
package com.cylario.sdxhy.util;

import com.cylario.sdxhy.R;

public class DrawableUtil {
    /**
     * 获取配色
     * @param i  position
     * @return    color
     */
    public static int getColor(int i) {
        // Position 6 gives 6%4 = 2, so circle_solid3; a negative index yields a negative
        // remainder, matches no branch and keeps this default.
        int rosource = R.drawable.circle_solid1;
        if (i%4 == 0) {
            rosource=R.drawable.circle_solid1;
        } else if (i%4 == 1) {
            rosource=R.drawable.circle_solid2;
        } else if (i%4 == 2) {
            rosource=R.drawable.circle_solid3;
        } else if (i%4 == 3) {
            rosource=R.drawable.circle_solid4;
        }
        return rosource;
    }
}

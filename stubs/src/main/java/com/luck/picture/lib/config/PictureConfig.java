// Stand-in for PictureSelector 2.x's PictureConfig (a media picker library not available here for the support library).
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the callers pick with (one caller writes it as 188). */
    public static final int CHOOSE_REQUEST = 188;
    /** selectionMode: one item, returned on tap. */
    public static final int SINGLE = 1;
    /** selectionMode: up to maxSelectNum items, returned on "完成". */
    public static final int MULTIPLE = 2;
    /** Result intent extra holding the picked items (an ArrayList of LocalMedia). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}

package com.cylario.sdxhy.facefr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The ArcSoft engines' app id and keys, and the image helpers the face screens feed the engines
 * with: a photo file as a Bitmap, and a Bitmap as an NV21 buffer.
 */
public class FaceDB {
    // Placeholders: ArcSoft issues the app id and the FD/FR keys per app; put the issued ones here.
    public static String appid = "YOUR_ARCSOFT_APP_ID";
    public static String fd_key = "YOUR_ARCSOFT_FD_KEY";
    public static String fr_key = "YOUR_ARCSOFT_FR_KEY";

    /**
     * Reads the image file, cut to an even width and height (NV21 keeps one U/V pair per 2x2
     * pixels). Null when the file can't be decoded.
     */
    public static Bitmap decodeImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth() & ~1;
        int height = bitmap.getHeight() & ~1;
        if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * The bitmap (even width and height, as decodeImage gives) as NV21: width * height luminance
     * bytes, then one V,U pair for each 2x2 block.
     */
    public static byte[] ConvertBitmapNV21(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uvIndex = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = argb[y * width + x];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                nv21[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    nv21[uvIndex++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uvIndex++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}

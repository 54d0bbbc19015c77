/*
 * Composes two bitmaps into a new ARGB_8888 bitmap the size of the background, leaving both inputs
 * untouched.
 */
package com.nordaria.guohuibao.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapUtils {

    /**
     * 把前景图画在背景图的(left, top)处，得到新图
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground, int left, int top) {
        if (background == null) {
            return null;
        }
        // Parts of the foreground past the background's edges are clipped. For example, a 100x100
        // foreground at (150, 0) on a 200x200 background shows only its left 50 columns. A null
        // foreground yields a plain copy.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        if (foreground != null) {
            canvas.drawBitmap(foreground, left, top, null);
        }
        return result;
    }
}

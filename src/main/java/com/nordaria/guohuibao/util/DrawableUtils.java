/*
 * Loads a drawable resource and tints it with a color resource.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    public static Drawable loadTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource; wrap lets DrawableCompat apply the tint on
        // older platform versions.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}

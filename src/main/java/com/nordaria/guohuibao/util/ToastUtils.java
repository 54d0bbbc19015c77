/*
 * Thin wrappers that build and show a Toast at once; showToast fixes the duration to
 * Toast.LENGTH_SHORT.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToastWithDuration(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, String message) {
        showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }
}

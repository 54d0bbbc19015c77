/*
 * PopupWindow whose showAsDropDown resizes the popup first on API 24 and later, so it reaches only
 * from the anchor down to the bottom of the screen.
 */
package com.nordaria.guohuibao.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 下拉弹窗。Android 7.0 起高度为 MATCH_PARENT 的弹窗会盖住整个屏幕，这里改成只占锚点以下的部分。
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Older versions keep the height given to the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920px-high display with the anchor's visible bottom at 400px gives a
            // 1520px popup. The height must be set before super.showAsDropDown lays the popup out.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}

// Stand-in for YImagePicker 3.x (com.ypx.yimagepicker, not on Maven Central): the selection modes.
package com.ypx.imagepicker.bean;

/** Selection modes of the picker. */
public final class SelectMode {
    /** One image; tapping it completes the pick. */
    public static final int MODE_SINGLE = 0;
    /** Several images, up to the maximum count. */
    public static final int MODE_MULTI = 1;

    private SelectMode() {
    }
}

// Stand-in for YImagePicker 3.x (com.ypx.yimagepicker, not on Maven Central): the app's image loader hook.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

/** Supplied by the app: loads the picker's images into its views. */
public interface IPickerPresenter extends Serializable {
    /**
     * Loads {@code item} into {@code view} (an ImageView), at most {@code size} pixels wide; a
     * thumbnail for the grid when {@code fromThumbnail} is true, else the full image.
     */
    void displayImage(View view, ImageItem item, int size, boolean fromThumbnail);
}

// Stand-in for YImagePicker 3.x (com.ypx.yimagepicker, not on Maven Central): the result callback.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/** Receives the images chosen when a pick or preview is completed. */
public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}

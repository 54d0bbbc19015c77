// Stand-in for YImagePicker 3.x (com.ypx.yimagepicker, not on Maven Central): the entry point.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.ypx.imagepicker.activity.MultiImagePreviewActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

/** Opens the multi-image picker, or a preview of a list of images. */
public final class ImagePicker {
    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * Shows {@code imageList} (paths or ImageItems) from {@code pos}; images can be deleted there,
     * and the list that is left goes to {@code listener} when the preview closes.
     */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<?> imageList,
                               int pos, OnImagePickCompleteListener listener) {
        if (activity == null || imageList == null || imageList.isEmpty()) {
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Object image : imageList) {
            items.add(image instanceof ImageItem ? (ImageItem) image : new ImageItem(String.valueOf(image)));
        }
        MultiImagePreviewActivity.start(activity, presenter, items, pos, listener);
    }
}

// Stand-in for YImagePicker 3.x (com.ypx.yimagepicker, not on Maven Central): the multi-pick options.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.activity.MultiImagePickerActivity;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.SelectMode;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

/** Options of one multi-image pick; {@link #pick} opens the picker with them. */
public class MultiPickerBuilder {
    public final IPickerPresenter presenter;
    public int maxCount = 9;
    public int columnCount = 4;
    public int selectMode = SelectMode.MODE_MULTI;
    public boolean showCamera;
    public boolean preview = true;
    public boolean original;
    public boolean defaultOriginal;
    public boolean videoSinglePick = true;
    public Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    public ArrayList<String> lastImageList = new ArrayList<>();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    /** {@link SelectMode#MODE_SINGLE} or {@link SelectMode#MODE_MULTI}. */
    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    /** Puts a camera cell first in the grid. */
    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Tapping an image shows it full size; the corner box selects it. */
    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    /** Offers the "original image" switch. */
    public MultiPickerBuilder setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    /** The initial state of the "original image" switch. */
    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        this.defaultOriginal = defaultOriginal;
        return this;
    }

    /** Videos may only be picked one at a time (this picker shows images only). */
    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** Images picked before; they start out selected and count towards the maximum. */
    public MultiPickerBuilder setLastImageList(ArrayList<String> lastImageList) {
        this.lastImageList = lastImageList == null ? new ArrayList<String>() : lastImageList;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        MultiImagePickerActivity.start(activity, this, listener);
    }
}

/*
 * Image loader for the image picker, built on Glide.
 */
package com.nordaria.guohuibao.widget;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的图片加载：网格里的缩略图按格子大小压缩加载，预览时加载原图。
 */
public class CompressHelper implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fromThumbnail) {
        // Grid thumbnails are decoded at size×size and center-cropped to fill the cell. The full
        // view uses fitCenter at the view's size so the whole image shows.
        RequestOptions options = fromThumbnail
                ? new RequestOptions().override(size, size).centerCrop()
                : new RequestOptions().fitCenter();
        // The view must be an ImageView; any other view makes this cast throw ClassCastException.
        Glide.with(view.getContext()).load(item.getPath()).apply(options).into((ImageView) view);
    }
}

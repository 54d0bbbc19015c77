/*
 * Supplies the image picker's thumbnail loader. create returns a new instance on each call, and
 * loadThumbnail decodes the uri as a bitmap through Glide into the given view.
 */
package com.nordaria.guohuibao.base.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 图片选择器用 Glide 加载缩略图
 */
public class GlideImageLoader implements ImageEngine {

    public static ImageEngine create() {
        return new GlideImageLoader();
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override(resize, resize) asks Glide for a square bitmap, for example 200 by 200 when
        // resize is 200, cropped from the center; the placeholder shows until the bitmap loads.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }
}

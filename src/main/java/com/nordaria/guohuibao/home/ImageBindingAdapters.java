/*
 * Data-binding adapters that load an ImageView from a relative path through Glide. imgUrl resolves
 * the path against UrlConfig.defaultUrl and falls back to a default portrait when loading fails;
 * hostImg resolves it against UrlConfig.baseUrl with no error image.
 */
package com.nordaria.guohuibao.home;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.UrlConfig;

public class ImageBindingAdapters {
    /**
     * Layouts reach this through the imgUrl attribute, so no Java code calls it by name.
     */
    @SuppressWarnings({"unused"})
    @BindingAdapter({"imgUrl"})
    public static void setImageUrl(ImageView view, String url) {
        // A null path returns before any Glide call, so the view keeps whatever drawable it
        // already shows.
        if (url == null) return;
        // The default portrait is the error image in RequestOptions; the relative path is prefixed with
        // UrlConfig.defaultUrl.
        RequestOptions options = new RequestOptions().error(R.mipmap.picture_portrait_default);
        Glide.with(view.getContext()).load(UrlConfig.defaultUrl + url)
                .apply(options)
                .into(view);
    }

    @SuppressWarnings({"unused"})
    @BindingAdapter({"hostImg"})
    public static void setHostImage(ImageView view, String url) {
        // Same null rule as imgUrl: nothing is loaded or cleared.
        if (url == null) return;
        Glide.with(view.getContext()).load(UrlConfig.baseUrl + url)
                .into(view);
    }
}

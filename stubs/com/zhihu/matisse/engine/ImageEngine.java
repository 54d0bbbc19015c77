// Stand-in for Matisse (com.zhihu.android:matisse, not on Maven Central): the image-loading engine.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Loads the picker's images; the app supplies one (e.g. backed by Glide). */
public interface ImageEngine {
    /** Loads a square thumbnail of {@code resize} pixels into {@code imageView}. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}

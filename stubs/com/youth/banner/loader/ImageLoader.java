// Stand-in for Banner 1.x (com.youth.banner:banner, not on Maven Central): the ImageView page loader.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Page loader whose pages are plain ImageViews; the app loads each image item. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

// Stand-in for Banner 1.x (com.youth.banner:banner, not on Maven Central): the page view loader.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/** Creates the view of a banner page and loads one image item into it. */
public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

/*
 * Loads each banner page's picture with Glide: an entry with neither a product image nor a product
 * link shows the bundled banner_aikang1 image, and any other entry loads its image path appended
 * to UrlConfig.defaultUrl.
 */
package com.nordaria.guohuibao.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.model.HomeStoreImagesInfo;
import com.youth.banner.loader.ImageLoader;

public final class BannerImageLoader extends ImageLoader {
    /**
     * Package-private, so only code in this package, such as the header view model's setupBanner,
     * creates the loader.
     */
    BannerImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner hands back each item given to setImages, so every item must be a ProductBean
        // or this cast throws ClassCastException.
        HomeStoreImagesInfo.ProductBean homeStoreImagesInfo = (HomeStoreImagesInfo.ProductBean)path;
        if(homeStoreImagesInfo.getLinkProductImg() == null && homeStoreImagesInfo.getLinkProductUrl() == null){
            Glide.with(context).load((Object) R.mipmap.banner_aikang1).into(imageView);
        }else{
            Glide.with(context).load((Object) (UrlConfig.defaultUrl + homeStoreImagesInfo.getLinkProductImg())).into(imageView);
        }
    }
}

// Stand-in for Banner 1.x (com.youth.banner:banner, not on Maven Central): the click callback.
package com.youth.banner.listener;

/** A tap on a banner page; {@code position} is the page's index in the image list, from 0. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}

// Stand-in for the fungo BannerView (com.fungo.banner, no public artifact found): one page of the banner.
package com.fungo.banner.holder;

import android.view.View;

/** Makes one banner page: its layout, how its data is shown, and what a tap does. */
public interface BaseBannerHolder<T> {
    int getHolderResId();

    void onBindData(View itemView, T data);

    void onPageClick(View itemView, int position, T data);
}

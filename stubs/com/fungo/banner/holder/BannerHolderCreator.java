// Stand-in for the fungo BannerView (com.fungo.banner, no public artifact found): the page holder factory.
package com.fungo.banner.holder;

/** Creates a holder for each banner page. */
public interface BannerHolderCreator<VH extends BaseBannerHolder> {
    VH onCreateBannerHolder();
}

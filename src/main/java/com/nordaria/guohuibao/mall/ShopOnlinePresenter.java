/*
 * Drives the shop screen. initData sets up the toolbar and hides the no-permission panel.
 * initViews then runs only when App.getPageNumber() is 1: it fires two requests and waits for both
 * with Observable.zip. The zip function checks the pair, stores both responses, turns each partner
 * order into a BannerBean and reads the "WSYD" entry into permitted. The subscriber runs on the
 * main thread and either shows the no-permission panel or gives the banners to the BannerView,
 * which builds one BannerHolder per page. The fields are written in the zip function and read in
 * onNext, so that order must hold.
 */
package com.nordaria.guohuibao.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.fungo.banner.BannerView;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityShopOnlineBinding;
import com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding;
import com.nordaria.guohuibao.databinding.ToolbarBinding;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShopOnlinePresenter extends BaseKotlinPresenter {
    private final ShopOnlineActivity activity;
    private final ActivityShopOnlineBinding binding;
    private final ApiService rxRequest;
    /**
     * Set only when the zip function accepts a response pair; it stays null otherwise.
     */
    private PartnerOrderInfo partnerOrder;
    /**
     * Filled by the zip function with one entry per partner order and handed to the BannerView in
     * onNext. Entries are only appended, never cleared.
     */
    private ArrayList<BannerBean> banners = new ArrayList<>();

    /**
     * Like partnerOrder, assigned only when the pair passes the zip check.
     */
    private UserPermissionInfo userPermission;

    /**
     * Starts true, so the page counts as allowed unless a "WSYD" entry in the open list says
     * otherwise. A false zip result leaves it untouched.
     */
    private boolean permitted = true;

    /**
     * activity is assigned before createApi runs because getActivity() reads that field. Swapping
     * the two lines would pass null to the factory.
     */
    public ShopOnlinePresenter(ShopOnlineActivity context, ActivityShopOnlineBinding binding) {
        super(context, binding);
        activity = context;
        this.binding = binding;
        rxRequest = RetrofitFactory.createApi(this.getActivity());
    }

    /**
     * Hiding the no-permission layout here means it appears only if onNext later finds permitted
     * false.
     */
    @Override
    public void initData(Bundle bundle) {
        ToolbarBinding toolbarBinding = this.getBinding().toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.setTitle("网上药店");
        }

        // The navigation button finishes the activity. Each binding step is null-checked, so a
        // layout without a toolbar or panel is skipped rather than failing.
        toolbarBinding = this.getBinding().toolbar;
        if (toolbarBinding != null) {
            Toolbar toolbar = toolbarBinding.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(final View it) {
                        ShopOnlinePresenter.this.getActivity().finish();
                    }
                });
            }
        }
        LayoutNoPermissionBinding noPermissionBinding = this.getBinding().layoutNoPermission;
        if (noPermissionBinding != null) {
            noPermissionBinding.setVisible(false);
        }
    }


    /**
     * Nothing is requested unless App.getPageNumber() returns 1. Both requests subscribe on the io
     * scheduler and results reach the subscriber on the Android main thread, so all view changes
     * happen in onNext.
     */
    @Override
    public void initViews() {
        if (App.getPageNumber() == 1) {
            Observable observable = this.rxRequest.confirmIsFunctionOpen();
            Observable bee = this.rxRequest.getPartnerOrders();
            // Joins the permission and partner-order responses; true when both are valid
            Observable combine = Observable.zip(observable, bee, new Func2() {

                @Override
                public Object call(Object first, Object second) {
                    UserPermissionInfo userPermissionInfo = (UserPermissionInfo) first;
                    PartnerOrderInfo partnerOrderInfo = (PartnerOrderInfo) second;
                    // Accepts the pair only if the permission info and its open list are non-null
                    // and the order info exists with error code 0. Any failed check yields false
                    // and leaves every field unchanged.
                    if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null && partnerOrderInfo != null && partnerOrderInfo.getErrorCode() == 0) {
                        userPermission = userPermissionInfo;
                        partnerOrder = partnerOrderInfo;
                        for (PartnerOrderInfo.PartnerOrderListBean bean : partnerOrderInfo.getPartnerOrderList()) {
                            if (null != banners) {
                                // Each order becomes a banner with an empty title, a URL made by
                                // putting a fixed host prefix before its partner image, and
                                // imageRes 0 (mask 4 makes the constructor use 0 anyway). Three
                                // orders give three banners, in list order.
                                banners.add(new BannerBean("", "http://images.example/" + bean.getPartnerImage(), 0, 4, null));
                            }
                        }
                        if(null != userPermission){
                            List<UserPermissionInfo.OpenListBean> openList = userPermission.getOpenList();
                            if(null != openList){
                                // the online pharmacy is shown only when its "WSYD" switch is open
                                for(UserPermissionInfo.OpenListBean it : openList){
                                    if(Intrinsics.areEqual(it.getFunctionName(), "WSYD")){
                                        // If several entries carry that name, the last one
                                        // decides. If none does, permitted keeps its value.
                                        permitted = it.isOpen();
                                    }
                                }
                            }
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            combine
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((Subscriber) new ErrorSubscriber(this.getActivity()) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        @Override
                        public void onNext(Object obj) {
                            // The zip function returns a Boolean, so this unboxing holds. b is
                            // true only when the pair passed the checks.
                            boolean b = (boolean) obj;
                            super.onNext(obj);
                            // The permission check runs before the banner step. A closed switch
                            // shows the panel with its message and skips the banners even when b
                            // is true.
                            if(!permitted){
                                LayoutNoPermissionBinding noPermissionBinding = getBinding().layoutNoPermission;
                                if (noPermissionBinding != null) {
                                    noPermissionBinding.setVisible(true);
                                }
                                LayoutNoPermissionBinding noPermission = getBinding().layoutNoPermission;
                                if (noPermission != null) {
                                    noPermission.setMessage(getActivity().getString(R.string.no_permission_message));
                                }
                                return;
                            }
                            // When b is false no pages are set, so the banner stays empty.
                            if(b){
                                getBinding().bannerView.setPages((List<BannerBean>) banners, (com.fungo.banner.holder.BannerHolderCreator) (new com.fungo.banner.holder.BannerHolderCreator() {
                                    @Override
                                    public com.fungo.banner.holder.BaseBannerHolder onCreateBannerHolder() {
                                        return (com.fungo.banner.holder.BaseBannerHolder) createHolder();
                                    }
                                    public BannerHolder createHolder() {
                                        // A holder is made for each page; the BannerView's current
                                        // page mode picks between the two holder layouts.
                                        return new BannerHolder(getBinding().bannerView.getPageMode() == BannerView.PageMode.NORMAL);
                                    }
                                }));
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                    });
        }

    }


    public ShopOnlineActivity getActivity() {
        return activity;
    }

    public ActivityShopOnlineBinding getBinding() {
        return binding;
    }

    /**
     * Immutable banner entry. The three-argument constructor does the work; the five-argument one
     * replaces imageRes with 0 when bit 4 of mask is set.
     */
    public static final class BannerBean {
        private final String title;
        private final String imageUrl;
        private final int imageRes;

        public BannerBean(final String title, final String imageUrl, final int imageRes) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.imageRes = imageRes;
        }

        public BannerBean(String title, String imageUrl, final int imageRes, int mask,  final DefaultConstructorMarker marker) {
            // Example: mask 4 gives 4 & 4 = 4, which is not 0, so imageRes becomes 0 whatever was
            // passed. Mask 0 keeps the given value.
            this(title, imageUrl, (mask & 4) != 0 ? 0 : imageRes);
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final int getImageRes() {
            return this.imageRes;
        }

        /**
         * Equal when it is the same instance, or another BannerBean whose title, imageUrl
         * (compared null-safely) and imageRes all match.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BannerBean) {
                    BannerBean other = (BannerBean) o;
                    if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && this.imageRes == other.imageRes) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines the same three fields that equals compares, with null strings counting as 0, so
         * equal beans hash alike. For example, title null, imageUrl null and imageRes 5 give (0 *
         * 31 + 0) * 31 + 5 = 5.
         */
        @Override
        public int hashCode() {
            String text = this.title;
            int urlHash = 0;
            int titleHash;
            if (text != null) {
                titleHash = text.hashCode();
            } else {
                titleHash = 0;
            }

            text = this.imageUrl;
            if (text != null) {
                urlHash = text.hashCode();
            }

            return (titleHash * 31 + urlHash) * 31 + this.imageRes;
        }

        @Override
        public String toString() {
            return "BannerBean(title=" + this.title + ", imageUrl=" + this.imageUrl + ", imageRes=" + this.imageRes + ")";
        }
    }

    /**
     * Binds one BannerBean to a page view. normal is fixed at creation and chooses the layout.
     */
    public static final class BannerHolder implements com.fungo.banner.holder.BaseBannerHolder<BannerBean> {
        private boolean normal;

        public BannerHolder(boolean normal) {
            this.normal = normal;
        }

        @Override
        public int getHolderResId() {
            return this.normal ? R.layout.holder_banner_normal : R.layout.holder_banner;
        }

        @Override
        public void onPageClick(View itemView, int position, BannerBean data) {
            // Shows the clicked page position as a toast; data is not read.
            ToastUtils.showToastWithDuration(itemView.getContext(), String.valueOf(position), 0);
        }

        @Override
        public void onBindData(View itemView, BannerBean data) {
            // The local image resource is used only when the URL is null or empty; else the URL is
            // loaded.
            if (TextUtils.isEmpty((CharSequence) data.getImageUrl())) {
                ((ImageView) itemView.findViewById(R.id.imageView)).setImageResource(data.getImageRes());
            } else {
                // Unlike the text view, the image view is not null-checked, so both holder layouts
                // need an R.id.imageView.
                Glide.with(itemView.getContext()).load(data.getImageUrl()).into((ImageView) itemView.findViewById(R.id.imageView));
            }
            // A layout without R.id.textView is allowed; the title is then skipped.
            TextView textView = itemView.findViewById(R.id.textView);
            if(null != textView){
                (textView).setText((CharSequence) data.getTitle());
            }
        }
    }

}

/*
 * Loads a list of partner stores and shows them as a timed image banner with the current partner's
 * name and description, or else a no-permission or empty state. initData reads the "type" extra
 * and sets up the toolbar. loadData then shows a progress dialog and picks a request. When
 * App.getPageNumber() is 1, it zips a permission check with one of two partner requests; on any
 * other page it fetches partner orders alone. Both paths reduce the reply to a Boolean that is
 * delivered on the main thread to PartnerOrderObserver, which reads the orderInfo and
 * isServiceOpen fields written during the request. BannerHolder binds each page image and opens
 * WebActivity when a page is tapped.
 */
package com.nordaria.guohuibao.home.function.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityBusinessOnlineBinding;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.web.WebActivity;

import rx.functions.Func1;
import rx.functions.Func2;
import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class BusinessOnlineViewModel extends BaseViewModel<BusinessOnlineActivity, ActivityBusinessOnlineBinding> {
    /**
     * Assigned only when a reply holds a non-empty partner list. Otherwise it keeps its previous
     * value, which is null until the first success.
     */
    private PartnerOrderInfo orderInfo;
    /**
     * Comes from the intent; it is the permission function name looked up when the type is not
     * WSYD.
     */
    private String type;
    private ApiService repository;
    private boolean isWsyd;
    /**
     * The view sets these two flags to opposite values in onNext and onError.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showContent = new ObservableField<>(false);
    /**
     * Starts true, so a permission list with no matching entry leaves the service counted as open.
     * Only the zip branch of loadData changes it.
     */
    private boolean isServiceOpen = true;

    public BusinessOnlineViewModel(BusinessOnlineActivity context, ActivityBusinessOnlineBinding binding) {
        super(context, binding);
    }

    /**
     * The intent must carry the "type" extra, because calling equals on a null type throws
     * NullPointerException.
     */
    private void applyType(String type) {
        isWsyd = type.equals("WSYD");
    }

    @Override
    public void loadData() {
        // Every PartnerOrderObserver callback dismisses this dialog.
        context.showProgressDialog("加载中");
        // The API is created on the first load and reused after that.
        if (repository == null) repository = RetrofitFactory.createApi(context);
        if (App.getPageNumber() == 1) {
            Observable<UserPermissionInfo> permission = repository.confirmIsFunctionOpen();
            Observable<PartnerOrderInfo> partnerOrders = repository.getPartnerOrders();
            Observable<PartnerOrderInfo> sichuanPartners = repository.getPartnerList4Sichuan();
            // Both partner observables are built, but only the one chosen here goes into zip and
            // gets subscribed. WSYD uses partner orders; any other type uses the Sichuan partner
            // list.
            Observable<PartnerOrderInfo> partnerInfo = isWsyd ? partnerOrders : sichuanPartners;
            // Zip emits once, when both replies have arrived. The Boolean is true only if
            // permission info with a list came back and the partner list is non-empty.
            Observable.zip(permission, partnerInfo, new Func2<UserPermissionInfo, PartnerOrderInfo, Boolean>() {
                @Override
                public Boolean call(UserPermissionInfo userPermissionInfo, PartnerOrderInfo partnerOrderInfo) {
                    if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                        for (UserPermissionInfo.OpenListBean info : userPermissionInfo.getOpenList()) {
                            // Example: type "ABC" with an entry named "ABC" that is not open sets
                            // isServiceOpen to false. The loop stops at the first matching name.
                            if ((isWsyd ? "WSYD" : type).equals(info.getFunctionName())) {
                                isServiceOpen = info.isOpen();
                                break;
                            }
                        }
                    } else {
                        // A missing permission list returns false before the partner reply is
                        // examined, so orderInfo is not updated on this path.
                        return false;
                    }
                    if (partnerOrderInfo == null || partnerOrderInfo.getPartnerOrderList() == null || partnerOrderInfo.getPartnerOrderList().size() == 0) {
                        return false;
                    } else {
                        orderInfo = partnerOrderInfo;
                        return true;
                    }
                }
            })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PartnerOrderObserver(context));
        } else {
            // Pages other than 1 skip the permission check and always call getPartnerOrders,
            // whatever isWsyd is. isServiceOpen keeps whatever value it already had.
            repository.getPartnerOrders()
                    .flatMap(new Func1<PartnerOrderInfo, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(PartnerOrderInfo partnerOrderInfo) {
                            boolean hasResult = false;
                            if (partnerOrderInfo != null && partnerOrderInfo.getPartnerOrderList() != null && partnerOrderInfo.getPartnerOrderList().size() != 0) {
                                orderInfo = partnerOrderInfo;
                                hasResult = true;
                            }
                            // Wrapping the flag in Observable.just lets flatMap act as a plain map
                            // from reply to Boolean.
                            return Observable.just(hasResult);
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PartnerOrderObserver(context));
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // This must run before loadData, because type and isWsyd choose both the request and the
        // permission key.
        type = context.getIntent().getStringExtra("type");
        applyType(type);
        // The title text goes through the included toolbar binding. The Toolbar widget's own title
        // is cleared before the widget becomes the support action bar.
        binding.toolbar.setTitle(getString2(R.string.store_online));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
    }

    /**
     * Shared by both branches. Each callback dismisses the progress dialog shown at the start of
     * loadData.
     */
    private class PartnerOrderObserver extends ErrorSubscriber<Boolean> {

        private PartnerOrderObserver(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            // After a successful emission, onCompleted runs after onNext. It does not run after
            // onError, so the text fields below are only filled on success.
            super.onCompleted();
            BusinessOnlineViewModel.this.context.dismissProgressDialog();
            binding.businessImage.setImageResource(R.mipmap.shop_intro_label);
            // no partner list loaded, nothing to show
            if (orderInfo == null) return;
            // Index 0 always exists, because orderInfo is only ever assigned a list with at least
            // one entry.
            binding.businessTitle.setText(orderInfo.getPartnerOrderList().get(0).getPartnerName());
            binding.intro.setText(orderInfo.getPartnerOrderList().get(0).getMerchantDescrip());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            BusinessOnlineViewModel.this.context.dismissProgressDialog();
            // A closed service takes priority: the no-permission panel is shown and the banner is
            // skipped even if partners were loaded.
            if (!isServiceOpen) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.layoutNoPermission.setVisible(true);
                binding.layoutNoPermission.setMessage(getString2(R.string.k));
                return;
            }
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.llBusinessOnline.setVisibility(View.VISIBLE);
            // The flags are always set as a pair, so exactly one of the empty or content states is
            // active.
            if (!result) {
                showContent.set(false);
                showEmpty.set(true);
            } else {
                showContent.set(true);
                showEmpty.set(false);
            }
            // no partner list loaded, the banner stays empty
            if (orderInfo == null) return;
            // Builds one banner page per partner, in list order, so page index i always matches
            // partner index i.
            List<StringHolder> list = new ArrayList<>();
            for (int i = 0; i < orderInfo.getPartnerOrderList().size(); i++) {
                list.add(new StringHolder(orderInfo.getPartnerOrderList().get(i).getPartnerImage()));
            }
            // Each page stays on screen for 5000 ms before the banner turns to the next one.
            binding.banner.setDuration(5000L);
            binding.banner.setPages(list, new com.fungo.banner.holder.BannerHolderCreator() {
                @Override
                public com.fungo.banner.holder.BaseBannerHolder onCreateBannerHolder() {
                    return new BannerHolder();
                }
            });
            binding.banner.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Selecting page 2 shows the name and description of partner 2, which works
                    // because pages were built in list order.
                    binding.businessTitle.setText(orderInfo.getPartnerOrderList().get(i).getPartnerName());
                    binding.intro.setText(orderInfo.getPartnerOrderList().get(i).getMerchantDescrip());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            BusinessOnlineViewModel.this.context.dismissProgressDialog();
            // On failure the empty state is shown. The progress dialog is also dismissed here,
            // since onCompleted will not follow an error.
            showContent.set(false);
            showEmpty.set(true);
        }
    }

    /**
     * Renders each page with holder_banner. Positions index orderInfo's partner list directly.
     */
    class BannerHolder implements com.fungo.banner.holder.BaseBannerHolder<StringHolder> {

        @Override
        public int getHolderResId() {
            return R.layout.holder_banner;
        }

        @Override
        public void onPageClick(View view, int posion, StringHolder str) {
            PartnerOrderInfo.PartnerOrderListBean info = orderInfo.getPartnerOrderList().get(posion);
            String partnerName = info.getPartnerName();
            String partnerUrl = info.getIndexUrl();
            // Partners with a null or empty index URL ignore taps. Other partners open WebActivity
            // with the "name" and "Url" extras.
            if (partnerUrl == null || "".equals(partnerUrl)) return;
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("name", partnerName);
            intent.putExtra("Url", partnerUrl);
            context.startActivity(intent);
        }

        @Override
        public void onBindData(View view, StringHolder holder) {
            ImageView imageView = view.findViewById(R.id.imageView);
            // The stored image path is appended to UrlConfig.defaultUrl. For example, a path
            // "a/b.png" loads defaultUrl followed by "a/b.png".
            Glide.with(view.getContext())
                    .load(UrlConfig.defaultUrl + holder.value)
                    .into(imageView);
        }
    }
}

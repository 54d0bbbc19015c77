/*
 * Shows a page in the binding's WebView and, separately, loads the user's address list from the
 * API. initData installs UrlLoadWebViewClient before loading the page, so every link stays inside
 * the view. initViews sends the request on the IO scheduler, and AddressInfoObserver stores the
 * reply in addressInfo on the main thread. The two flows share no state.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAkgbBinding;
import com.nordaria.guohuibao.model.UserAddressListInfo;

import rx.Subscriber;

public final class AkgbPresenter extends BaseKotlinPresenter {

    private final AKGBActivity activity4;
    private final ActivityAkgbBinding binding4;
    /**
     * Stays null until the first address reply arrives. Nothing in this class reads it after that.
     */
    public UserAddressListInfo addressInfo;

    public AkgbPresenter(AKGBActivity context, ActivityAkgbBinding binding) {
        super(context, binding);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        activity4 = context;
        binding4 = binding;
    }

    public final void setAddressInfo(UserAddressListInfo userAddressListInfo) {
        Intrinsics.checkParameterIsNotNull(userAddressListInfo, "<set-?>");
        this.addressInfo = userAddressListInfo;
    }

    @Override
    public void initData(Bundle arguments) {
        // The client must be set before loadUrl so that navigations from the very first page are
        // also kept in this view.
        getBinding().webView.setWebViewClient((WebViewClient) new UrlLoadWebViewClient());
        getBinding().webView.loadUrl("http://192.168.8.228:8080/");
    }

    @Override
    public void initViews() {
        ApiService request = RetrofitFactory.createApi((Context) getActivity());
        Intrinsics.checkExpressionValueIsNotNull(request, "RequestHelper.getRxRequest(context)");
        request.getUserAddress().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe((Subscriber) new AddressInfoObserver());
    }

    @Override
    public AKGBActivity getActivity() {
        return activity4;
    }

    @Override
    public ActivityAkgbBinding getBinding() {
        return binding4;
    }

    public final class AddressInfoObserver extends ErrorSubscriber {

        public AddressInfoObserver() {
            super((Context) getActivity());
        }

        /**
         * Lets ErrorSubscriber handle the item first, then caches it. A null reply fails the
         * Kotlin parameter check and throws.
         */
        public void onSuccess(UserAddressListInfo o) {
            Intrinsics.checkParameterIsNotNull(o, "o");
            super.onNext(o);
            setAddressInfo(o);
        }

        @Override
        public void onNext(Object o) {
            onSuccess((UserAddressListInfo) o);
        }
    }

}

package com.nordaria.guohuibao.home.function.akgb;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebViewClient;

import c.d.b.g_2;

import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.GuohuibaoApi;
import com.nordaria.guohuibao.api.RequestHelper;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAkgbBinding;
import com.nordaria.guohuibao.model.UserAddressListInfo;

import g.l;

public final class AkgbPresenter extends BaseKotlinPresenter {

    private final AKGBActivity activity4;
    private final ActivityAkgbBinding binding4;
    public UserAddressListInfo addressInfo;

    public AkgbPresenter(AKGBActivity context, ActivityAkgbBinding binding) {
        super(context, binding);
        g_2.b(context, "context");
        g_2.b(binding, "binding");
        activity4 = context;
        binding4 = binding;
    }

    public final void setAddressInfo(UserAddressListInfo userAddressListInfo) {
        g_2.b(userAddressListInfo, "<set-?>");
        this.addressInfo = userAddressListInfo;
    }

    @Override
    public void initData(Bundle arguments) {
        getBinding().webView.setWebViewClient((WebViewClient) new UrlLoadWebViewClient());
        getBinding().webView.loadUrl("http://192.168.8.228:8080/");
    }

    @Override
    public void initViews() {
        GuohuibaoApi request = RequestHelper.getRxRequest((Context) getActivity());
        g_2.a(request, "RequestHelper.getRxRequest(context)");
        request.getUserAddress().b(g.g.a_2.b()).a(g.a.b.a_2.a()).b((l) new AddressInfoObserver());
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

        public void onSuccess(UserAddressListInfo o) {
            g_2.b(o, "o");
            super.a_(o);
            setAddressInfo(o);
        }

        @Override
        public void a_(Object o) {
            onSuccess((UserAddressListInfo) o);
        }
    }

}

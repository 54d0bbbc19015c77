/*
 * Shows a weather web page only when the permission list reports the function named "TQYB" as
 * open. initData builds the page URL from the app's stored location and sets up the WebView with
 * JavaScript and a finish callback. loadData shows the loading view, fetches permissions, and then
 * either shows the no-permission message or loads the URL. Because loadData reads the URL that
 * initData builds, initData has to run first. The loading view is hidden by onNext when no page
 * was started, by onError, or by the WebView client once the page finishes.
 */
package com.nordaria.guohuibao.home.function.weather;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityWeatherBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.Observer;

public class WeatherViewModel extends BaseViewModel<WeatherActivity, ActivityWeatherBinding> {


    private ApiService repository;
    private double longitude;
    private double latitude;
    /**
     * The base ends in "?", so the location query is appended directly with no separator.
     */
    private final String baseUrl = "http://www.health-app.example/weather/?";
    /**
     * Built in initData and read when loadData loads the page.
     */
    private String url;

    public WeatherViewModel(WeatherActivity context, ActivityWeatherBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        binding.loadingView.setVisibility(View.VISIBLE);

        if (repository == null) {
            repository = RetrofitFactory.createApi(context);
        }
        repository
                .confirmIsFunctionOpen()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPermissionInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(UserPermissionInfo userPermissionInfo) {
                        // Tracks whether a page load began; when it did, the loading view stays up
                        // until onPageFinished hides it.
                        boolean pageLoading = false;
                        for (UserPermissionInfo.OpenListBean bean : userPermissionInfo.getOpenList()) {
                            // Every entry named "TQYB" is handled, so a closed entry shows the
                            // message and an open one loads the page. With no matching entry, only
                            // the loading view is hidden.
                            if ("TQYB".equals(bean.getFunctionName())) {
                                if (!bean.isOpen()) {
                                    binding.layoutNoPermission.setVisible(true);
                                    binding.layoutNoPermission.setMessage(getString(R.string.have_no_weather_appointment));
                                } else {
                                    binding.webView.setVisibility(View.VISIBLE);
                                    binding.webView.loadUrl(url);
                                    pageLoading = true;
                                }
                            }
                        }
                        if (!pageLoading) {
                            binding.loadingView.setVisibility(View.GONE);
                        }

                    }

                    // The error path hides the loading view; when the page is loaded it stays
                    // until the page finishes loading.
                    @Override
                    public void onError(Throwable e) {
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeToolbar.setTitle(getString(R.string.weather));
        binding.includeToolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.includeToolbar.toolbar);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        longitude = App.getLocation().getLongitude();
        latitude = App.getLocation().getLatitude();
        // A location of exactly 0,0 is treated as no location, and the page is requested without a
        // query. Otherwise longitude goes first: for example, longitude 116.4 and latitude 39.9
        // give baseUrl + "location=116.4,39.9".
        if (longitude == 0 && latitude == 0) {
            url = baseUrl;
        } else {
            url = baseUrl + "location=" + longitude + "," + latitude;
        }

        // JavaScript is enabled for the weather page; the lint warning for this is suppressed on
        // the method.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // This client only hides the loading view when a page finishes; loadData is what shows it
        // before the permission request.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingView.setVisibility(View.GONE);
            }
        });

    }
}

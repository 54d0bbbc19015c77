/*
 * Fetches a claim notice over the API and renders its HTML in the screen's WebView. initData reads
 * the request key from the launching intent, sets the toolbar titles and enables JavaScript.
 * loadData then creates the API service on first use and requests the notice on an IO thread. The
 * result is delivered on the main thread, where its HTML string is loaded into the WebView. Errors
 * and completion are only logged, so a failed request leaves the WebView unchanged.
 */
package com.nordaria.guohuibao.insure.record;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityClaimNoticeBinding;
import com.nordaria.guohuibao.model.ClaimNoticeInfo;

import rx.Subscriber;

public class ClaimNoticeViewModel extends BaseViewModel<ClaimNoticeActivity, ActivityClaimNoticeBinding> {

    private ApiService apiService;
    private String claimNotice;

    public ClaimNoticeViewModel(ClaimNoticeActivity context, ActivityClaimNoticeBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // The service is created once and reused on every later loadData call.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }

        // Results are observed on the main thread because WebView methods must be called from the
        // UI thread.
        apiService.getClaimFile(claimNotice).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    // This helper lives on the anonymous subscriber and is reached only through
                    // onNext.
                    public void showNotice(ClaimNoticeInfo result) {
                        Log.e("TAG", "onNext: ");
                        binding.webView.loadData(result.getInformHtmlStr(), "text/html", "UTF-8");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onNext: ");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Subscriber is raw, so onNext receives Object and casts it, assuming
                        // getClaimFile emits ClaimNoticeInfo.
                        showNotice((ClaimNoticeInfo) o);
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("TAG", "onNext: ");
                    }
                });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("理赔通知书");
        // The visible title goes to the included toolbar binding, while the inner Toolbar widget's
        // own title is set to empty.
        binding.toolbar.toolbar.setTitle("");

        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // Must run before loadData, which sends this value as the request argument.
        claimNotice = context.getIntent().getStringExtra("ClaimNotice");

        // Set here so it is already on when loadData loads the HTML.
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }
}

/*
 * Shows a gene test report in a WebView through two chained requests. initData reads the
 * GeneTokenInfo from the launching intent and sets the title. loadData then fetches signature
 * values from the report URL, posts the download token and ids to that same URL with those values,
 * and loads the returned text as HTML. loadData reads tokenInfo, so initData must have run first.
 */
package com.nordaria.guohuibao.personal.order;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityReportDetailsBinding;
import com.nordaria.guohuibao.model.GeneGetHeadersBean;
import com.nordaria.guohuibao.model.GeneTokenInfo;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;

/**
 * 基因检测报告：先向服务器取接口签名，再带签名向报告地址请求报告内容并显示
 */
public class ReportDetailsViewModel extends BaseViewModel<ReportDetailsActivity, ActivityReportDetailsBinding> {
    private GeneTokenInfo tokenInfo;

    public ReportDetailsViewModel(ReportDetailsActivity context, ActivityReportDetailsBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra key is "downDada" as written; the sender has to use that exact spelling, since
        // getSerializableExtra returns null for any other key.
        tokenInfo = (GeneTokenInfo) context.getIntent().getSerializableExtra("downDada");
        binding.toolbar.setTitle(tokenInfo.getReportName());
        // Clears the inner Toolbar's own title so that only the title given to the included
        // toolbar layout is shown.
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
    }

    @Override
    public void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        final ApiService apiService = RetrofitFactory.createApi(context);
        final String url = tokenInfo.getDownloadUrl();
        HashMap<String, String> params = new HashMap<>();
        params.put("download_token", tokenInfo.getDownload_token());
        params.put("sample_guid", tokenInfo.getSample_guid());
        params.put("user_guid", tokenInfo.getUser_guid());
        // The body is built once, before the chain starts, and reused by the signed request; it
        // serializes as a flat JSON object with the keys download_token, sample_guid and
        // user_guid, in HashMap iteration order.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The first call yields the API_ID, API_TIME and API_HASH values; flatMap sends the signed
        // POST only after they arrive, and an error in either call skips straight to onError.
        apiService.getGeneHeaders(url)
                .flatMap(new Func1<GeneGetHeadersBean, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(GeneGetHeadersBean headers) {
                        return apiService.postSignedRequest(url, headers.getAPI_ID(), headers.getAPI_TIME(), headers.getAPI_HASH(), body);
                    }
                })
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody responseBody) {
                        // string() reads the whole body into memory once; an IOException is
                        // wrapped so that Rx routes it to onError.
                        try {
                            return responseBody.string();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<String>(context) {
                    @Override
                    public void onNext(String report) {
                        // Using the report URL as the base lets relative links and resources in
                        // the HTML resolve against the report's server.
                        binding.webView.loadDataWithBaseURL(url, report, "text/html", "utf-8", null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCompleted() {
                        // The bar is hidden when the stream ends, which comes after
                        // loadDataWithBaseURL was called but not necessarily after the page has
                        // finished rendering.
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }
}

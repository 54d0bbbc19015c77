/*
 * Shows one gene-test package using the extras set by the list screen. The title and price come
 * from the intent, and the body is either the package's link loaded in the WebView or its HTML
 * content. The progress bar is shown in loadData and is hidden when the WebView reports that a
 * page finished. The buy button stores the small image in shared preferences and then opens
 * ConfirmAnOrderActivity with the price, name and code.
 */
package com.nordaria.guohuibao.home.function.gene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityPackageDetailsBinding;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

/**
 * 基因检测套餐详情：有链接时打开链接，否则显示套餐介绍；"立即购买"进入确认订单
 */
public class PackageDetailsViewModel extends BaseViewModel<PackageDetailsActivity, ActivityPackageDetailsBinding> {
    private String geneproCode;
    private String geneproName;
    /**
     * This is 0 when the extra is missing or was not put as a double.
     */
    private double geneproPrice;

    public PackageDetailsViewModel(PackageDetailsActivity context, ActivityPackageDetailsBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final Intent intent = context.getIntent();
        geneproCode = intent.getStringExtra("geneproCode");
        geneproName = intent.getStringExtra("geneproName");
        geneproPrice = intent.getDoubleExtra("geneproPrice", 0);

        binding.toolbar.setTitle(geneproName);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // The price is shown in the double's default string form, so a price of 99 displays as
        // ¥99.0.
        binding.tvPrice.setText("¥" + geneproPrice);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This is the only place the progress bar is hidden. It fires for both the link
                // path and the inline HTML path.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认订单页从本地读取套餐小图
                SharedPrefsUtils.putSharedPreference(context, "geneproLittleImg", intent.getStringExtra("geneproLittleImg"));
                // The order screen's extras use pkd-prefixed keys, which differ from the
                // gene-prefixed keys used to open this screen.
                Intent orderIntent = new Intent(context, ConfirmAnOrderActivity.class);
                orderIntent.putExtra("pkdGenePrice", geneproPrice);
                orderIntent.putExtra("pkdTitle", geneproName);
                orderIntent.putExtra("pkdGeneproCode", geneproCode);
                context.startActivity(orderIntent);
            }
        });
    }

    @Override
    public void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        String link = context.getIntent().getStringExtra("geneproLink");
        // A null or empty link falls back to rendering the geneproContext HTML instead.
        if (link != null && link.length() != 0) {
            binding.webView.loadUrl(link);
        } else {
            // The base URL from UrlConfig is what relative paths inside the HTML resolve against.
            binding.webView.loadDataWithBaseURL(UrlConfig.defaultUrl, context.getIntent().getStringExtra("geneproContext"),
                    "text/html", "utf-8", null);
        }
    }
}

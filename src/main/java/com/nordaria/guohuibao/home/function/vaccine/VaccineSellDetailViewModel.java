/*
 * Shows one vaccine's detail web page and passes that vaccine's price, code, name and id on to the
 * purchase screen. initData reads the launching intent's extras and keeps four of them in fields.
 * It loads the link into the WebView and sets a client that shows the loading view while a page
 * loads. onPurchaseClick copies those stored fields into a new intent, so it only carries real
 * values after initData has run. loadData does nothing on this screen.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineSellDetailBinding;

/**
 * <pre>
 * 疫苗接种详情的viewModel
 * </pre>
 */
public class VaccineSellDetailViewModel extends BaseViewModel<VaccineSellDetailActivity, ActivityVaccineSellDetailBinding> {

    /**
     * These four fields are set only in initData and read only in onPurchaseClick; their extra
     * keys match the ones VaccineSellViewModel puts when a list item is tapped.
     */
    private String vaccinePrice;
    private String vaccineCode;
    private String vaccineName;
    private int vaccineId;

    public VaccineSellDetailViewModel(VaccineSellDetailActivity context, ActivityVaccineSellDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("疫苗详情");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // The loading view starts hidden; the client set below shows it when a page starts and
        // hides it again when the page finishes.
        binding.loadingView.setVisibility(View.GONE);
        //获取启动该界面的intent中的值
        String vaccineLink = context.getIntent().getStringExtra("vaccineLink");//疫苗详情网页链接
        vaccinePrice = context.getIntent().getStringExtra("vaccinePrice");//疫苗价格
        vaccineCode = context.getIntent().getStringExtra("vaccineCode");//疫苗代码
        vaccineName = context.getIntent().getStringExtra("vaccineName");//疫苗名字
        // When the intent has no "vaccineId" extra, the id falls back to 0 and is passed on as 0
        // at purchase.
        vaccineId = context.getIntent().getIntExtra("vaccineId", 0);//疫苗ID
        binding.webView.loadUrl(vaccineLink);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingView.setVisibility(View.VISIBLE);
            }
        });
        // The activity gets the raw price string for display; no parsing or formatting happens
        // here.
        context.setPriceText(vaccinePrice);
    }

    /**
     * <pre>
     * 跳转至疫苗购买界面
     * </pre>
     */
    public void onPurchaseClick(View view) {
        Intent intent = new Intent(context, VaccinePurchaseActivity.class);
        intent.putExtra("vaccinePrice", vaccinePrice);
        intent.putExtra("vaccineCode", vaccineCode);
        intent.putExtra("vaccineName", vaccineName);
        intent.putExtra("vaccineId", vaccineId);
        context.startActivity(intent);
    }
}

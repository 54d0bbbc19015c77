/*
 * Hosts the gene-test order tabs and reveals them only when the user's permissions enable the
 * function. initData sets up the toolbar, pull-to-refresh, tab dividers and the pager, and starts
 * the refresh spinner. loadData asks the server for the permission list, then shows either a
 * notice or the content. When the response ends, it stops the spinner and disables
 * pull-to-refresh, whose listener would otherwise call loadData again.
 */
package com.nordaria.guohuibao.personal.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneticTestOrderBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.Observer;

/**
 * 基因订单ViewModel
 */

public class GeneticTestOrderViewModel extends BaseViewModel<GeneticTestOrderActivity, ActivityGeneticTestOrderBinding> {

    private LinearLayout tabContainer;
    /**
     * Created on the first loadData call and reused afterwards.
     */
    private ApiService request;

    public GeneticTestOrderViewModel(GeneticTestOrderActivity context, ActivityGeneticTestOrderBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        if (request == null) {
            request = RetrofitFactory.createApi(context);
        }
        request.confirmIsFunctionOpen().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            // Only the entry named JYJCDD matters. A null response or list returns early, and if
            // no entry matches, neither the notice nor the content becomes visible.
            public void onNext(UserPermissionInfo obj) {
                if (obj == null || obj.getMyInfoList() == null) return;
                for (UserPermissionInfo.MyInfoListBean myInfoListBean : obj.getMyInfoList()) {
                    if ("JYJCDD".equals(myInfoListBean.getFunctionName())) {
                        if (!myInfoListBean.isOpen()) {
                            binding.noticeLayout.setVisible(true);
                            binding.noticeLayout.setMessage("客观，您的保单暂未提供基因检测订单的功能哦");
                        } else {
                            binding.contentLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Errors show nothing to the user; they only stop the spinner.
            @Override
            public void onError(Throwable throwable) {
                // setEnabled(false) sits inside the check, so pull-to-refresh is turned off only
                // when a spinner was running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                    binding.refreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onNext(Object obj) {
                // The raw Observer delivers Object; this casts it and forwards to the typed
                // overload above.
                onNext((UserPermissionInfo) obj);
            }

            @Override
            public void onCompleted() {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                    binding.refreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setTitle("基因检测订单");
        binding.titleBar.toolbar.setTitle("");
        context.setSupportActionBar(binding.titleBar.toolbar);
        binding.titleBar.toolbar.setNavigationOnClickListener(new BaseViewModel.ContextClickListener());
        String[] titles = {"全部订单", "待支付", "已支付", "已完成", "已取消"};

        binding.refreshLayout.setColorSchemeColors(0xff3F83C3);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Shows the spinner until loadData's response stops it.
        binding.refreshLayout.setRefreshing(true);
        // Child 0 of the TabLayout is the LinearLayout holding the tab views; a middle divider on
        // it draws a line between neighbouring tabs.
        tabContainer = (LinearLayout) binding.tabLayout.getChildAt(0); //自定义间隔线
        tabContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabContainer.setDividerDrawable(context.getDrawable(R.drawable.gene_divider_vertical));
        // The adapter supplies the five pages, and setupWithViewPager takes each tab's label from
        // the adapter's page title.
        binding.viewPager.setAdapter(new GeneticTestOrderViewPagerAdapter(context.getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

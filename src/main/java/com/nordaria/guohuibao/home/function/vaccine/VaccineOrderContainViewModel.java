/*
 * Shows the vaccine-order screen: a tab bar over a pager holding one order list per status, plus a
 * one-time check of whether the feature is enabled for this user. initData wires the toolbar, the
 * pull-to-refresh gesture and the tabs to VaccineOrderContainViewPagerAdapter. loadData asks the
 * server for the user's function permissions on an IO thread and handles the answer on the main
 * thread. The entry named "YMDD" decides whether the no-permission notice or the content layout
 * becomes visible. Once that request ends, successfully or not, the refresh spinner stops and
 * pull-to-refresh on this outer layout is turned off.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineOrderContainBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.Observer;

public class VaccineOrderContainViewModel extends BaseViewModel<VaccineOrderContainActivity, ActivityVaccineOrderContainBinding> {

    private ApiService apiService;

    public VaccineOrderContainViewModel(VaccineOrderContainActivity context, ActivityVaccineOrderContainBinding binding) {
        super(context, binding);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.xb.setTitle("疫苗订单");
        binding.xb.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // A pull on this outer layout re-runs only the permission check, not the order lists
        // inside the pager.
        binding.swipeRefreshLayout.setColorSchemeColors(0xFF3F83C3);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        //设置分割线
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        // The first child of the TabLayout is the strip holding the tab views, so dividers set on
        // it appear between neighbouring tabs.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(context.getDrawable(R.drawable.gene_divider_vertical));

        //绑定Adapter
        binding.viewPager.setAdapter(new VaccineOrderContainViewPagerAdapter(context.getSupportFragmentManager()));
        //绑定Indicator
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void loadData(){
        binding.swipeRefreshLayout.setRefreshing(true);

        if (apiService == null) {
            // Created lazily on the first load and reused by every later call.
            apiService = RetrofitFactory.createApi(context);
        }

        //优先查询功能是否开启
        apiService.confirmIsFunctionOpen()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so items arrive as Object and are cast here and
                        // handed to the typed overload below.
                        onNext((UserPermissionInfo) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Called after a successful result; the isRefreshing guard avoids touching
                        // the layout when no spinner is showing.
                        if(binding.swipeRefreshLayout.isRefreshing()){
                            binding.swipeRefreshLayout.setRefreshing(false);
                            // Disabling the layout means the permission check cannot be started
                            // again by pulling.
                            binding.swipeRefreshLayout.setEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check only stops the spinner: neither the no-permission notice
                        // nor the content is shown.
                        if(binding.swipeRefreshLayout.isRefreshing()){
                            binding.swipeRefreshLayout.setRefreshing(false);
                            binding.swipeRefreshLayout.setEnabled(false);
                        }
                    }

                    public void onNext(UserPermissionInfo list) {
                        // Entries with other names are ignored; if no "YMDD" entry is present, or
                        // the list is null, neither layout's visibility changes.
                        if (list != null && list.getMyInfoList()!=null) {
                            for(UserPermissionInfo.MyInfoListBean info:list.getMyInfoList()){
                                if("YMDD".equals(info.getFunctionName())){
                                    if(!info.isOpen()) {
                                        binding.noPermissionLayout.setVisible(true);
                                        binding.noPermissionLayout.setMessage("客官，您的保单暂未提供疫苗订单的功能哦");
                                    }else {
                                        binding.contentLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });

    }

}

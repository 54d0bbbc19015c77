/*
 * Runs the insurance screen: initData sets up the toolbar, the pull-to-refresh spinner and the
 * list layout, and loadData fetches field visibility, the slip list and function permissions at
 * the same time. Observable.zip waits for all three replies and merges them in one function that
 * fills slipList, orderNoVisible and myInfoOpen and returns whether slips exist.
 * InsuranceSubscriber then reads those fields on the main thread to choose the title, a
 * no-permission message, or a list adapter, and it stops the spinner whether the load succeeds or
 * fails.
 */
package com.nordaria.guohuibao.insure.insurance;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyInsuranceBinding;
import com.nordaria.guohuibao.model.InsuranceInfo;
import com.nordaria.guohuibao.model.OrderStatusInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

import java.util.List;

public class MyInsuranceViewModel extends BaseViewModel<MyInsuranceActivity, ActivityMyInsuranceBinding> {
    private List<InsuranceInfo.SlipListBean> slipList;
    private ApiService api;
    /**
     * Set from the "DDH" field entry; it picks the toolbar title and is passed to the adapter as
     * its changeMode.
     */
    private boolean orderNoVisible;
    /**
     * Starts as true, so when no "WDBD" entry is found the list is still shown.
     */
    private boolean myInfoOpen = true;

    public MyInsuranceViewModel(MyInsuranceActivity context, ActivityMyInsuranceBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.swipeRefreshLayout.setColorSchemeColors(0xFF3F83C3);
        // Posted so the spinner is switched on only after the layout has been laid out, not while
        // the view is still being built.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void loadData() {
        // The API is created on the first load and reused for each later refresh.
        if (api == null)
            api = RetrofitFactory.createApi(context);
        // zip emits only after all three requests reply, and any single failure goes to onError
        // instead. The requests run on the io scheduler and the results are delivered on the main
        // thread.
        Observable.zip(api.confirmIsFieldShow(), api.getMySlip(), api.confirmIsFunctionOpen(),
                new Func3<OrderStatusInfo, InsuranceInfo, UserPermissionInfo, Boolean>() {
                    @Override
                    public Boolean call(OrderStatusInfo orderStatusInfo, InsuranceInfo insuranceInfo, UserPermissionInfo open) {
                        // An early false return skips the parsing below, so orderNoVisible and
                        // slipList keep their earlier values from a previous load.
                        if (open == null || open.getMyInfoList() == null)
                            return false;
                        for (UserPermissionInfo.MyInfoListBean listBean : open.getMyInfoList()) {
                            // Only the first matching entry counts, because the loop breaks on it.
                            if ("WDBD".equals(listBean.getFunctionName())) {
                                myInfoOpen = listBean.isOpen();
                                break;
                            }
                        }
                        if (orderStatusInfo == null || orderStatusInfo.getShowList() == null) return false;
                        for (OrderStatusInfo.ShowListBean showListBean : orderStatusInfo.getShowList()) {
                            if ("DDH".equals(showListBean.getSlipFieldShow())) {
                                orderNoVisible = showListBean.isIsShow();
                                break;
                            }
                        }
                        // An empty slip list returns false, which makes onNext show NoDataAdapter;
                        // slipList keeps its old value.
                        if (insuranceInfo == null || insuranceInfo.getSlipList() == null || insuranceInfo.getSlipList().size() == 0)
                            return false;
                        slipList = insuranceInfo.getSlipList();
                        return true;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InsuranceSubscriber(context));
    }

    private class InsuranceSubscriber extends ErrorSubscriber<Boolean> {

        InsuranceSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // The base subscriber runs first, before the screen is updated.
            super.onNext(aBoolean);
            // With the order number visible, the screen is titled as a fund account; otherwise it
            // uses the normal insurance title. Each branch has its own no-permission message.
            if (orderNoVisible) {
                binding.toolbar.setTitle("补充医疗基金账户");
                if (!myInfoOpen) {
                    binding.layoutNoPermission.setVisible(true);
                    binding.layoutNoPermission.setMessage("客官，您的保单暂未提供账户查询的功能哦");
                    // Returning here leaves the list's current adapter in place; onCompleted still
                    // stops the spinner afterwards.
                    return;
                }
            } else {
                binding.toolbar.setTitle(getString2(R.string.mine_my_insurance));
                if (!myInfoOpen) {
                    binding.layoutNoPermission.setVisible(true);
                    binding.layoutNoPermission.setMessage("客官，您的保单暂未提供保单查询的功能哦");
                    return;
                }
            }
            // For example, a true result with orderNoVisible true shows slips in the change
            // layout, while a false result shows the no-data view.
            binding.recyclerView.setAdapter(aBoolean ? new MyInsuranceAdapter(context, slipList, orderNoVisible) : new NoDataAdapter(context));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed load always falls back to the no-data view.
            binding.recyclerView.setAdapter(new NoDataAdapter(context));
            // The spinner is stopped here because, under RxJava's contract, onCompleted is not
            // called after onError.
            binding.swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            });
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // This stops the spinner on a successful load, including the no-permission branches in
            // onNext.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

}

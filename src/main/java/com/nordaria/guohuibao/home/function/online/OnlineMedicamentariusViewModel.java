/*
 * Loads two server results in parallel, the function-permission list and the partner order list,
 * and renders the online-store screen from them. loadData zips both requests on an IO thread. The
 * zip function records the permission flag and the order data in fields and reduces them to one
 * Boolean, true only when a permission list arrived and the order list is non-empty.
 * OrderListObserver gets that value on the main thread, switches between the error page and the
 * content, and fills the adapter with image URLs plus a header and footer. loadData relies on
 * initData having set type, the adapter and the header and footer views; pull-to-refresh runs
 * loadData again.
 */
package com.nordaria.guohuibao.home.function.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOnlineMedicamentariusBinding;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.web.WebActivity;

import rx.functions.Func2;
import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class OnlineMedicamentariusViewModel extends BaseViewModel<OnlineMedicamentariusActivity, ActivityOnlineMedicamentariusBinding> {

    /**
     * Read from the launching intent's "type" extra and matched against each permission entry's
     * function name.
     */
    private String type;
    private ApiService repository;
    private OnlineMedicamentariuAdapter adapter;
    /**
     * Starts true, so if no entry's name matches, the screen is treated as open; otherwise it
     * keeps the value from the last matching entry across reloads.
     */
    private boolean isFunctionOpen = true;
    /**
     * Set only when a response carries a non-empty order list, so a failed reload leaves the
     * earlier orders in place; also read by the footer and item click handlers.
     */
    private PartnerOrderInfo partnerOrderInfo;
    private View footView;
    private View headView;
    /**
     * Set by updateWsydFlag; when true, the permission match uses the literal "WSYD" instead of
     * type.
     */
    private boolean isWsydType;

    //错误页与内容的显示状态
    public ObservableField<Boolean> errorVisible = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> contentVisible = new ObservableField<Boolean>(false);

    public OnlineMedicamentariusViewModel(OnlineMedicamentariusActivity context, ActivityOnlineMedicamentariusBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // The spinner shown here is cleared by the observer's onCompleted or onError.
        binding.refreshLayout.setRefreshing(true);
        // Created once on the first load and reused for every later refresh.
        if (repository == null) {
            repository = RetrofitFactory.createApi(context);
        }
        // zip emits one value only after both requests have answered; an error from either goes
        // straight to onError and skips the zip function.
        Observable
                .zip(repository.confirmIsFunctionOpen(), repository.getPartnerOrders(), new Func2<UserPermissionInfo, PartnerOrderInfo, Boolean>() {
                    @Override
                    public Boolean call(UserPermissionInfo info, PartnerOrderInfo orderInfo) {
                        // A missing permission list returns false before the orders are checked,
                        // so partnerOrderInfo is not updated on that path.
                        if (info != null && info.getOpenList() != null) {
                            for (UserPermissionInfo.OpenListBean openBean : info.getOpenList()) {
                                String typeValue = isWsydType ? "WSYD" : type;
                                // The first entry whose name matches sets the flag and ends the
                                // loop; later duplicates are ignored.
                                if (typeValue.equals(openBean.getFunctionName())) {
                                    isFunctionOpen = openBean.isOpen();
                                    break;
                                }
                            }
                        } else {
                            return false;
                        }
                        // Example: a response with zero orders returns false, which the observer
                        // shows as the error page.
                        if (orderInfo == null || orderInfo.getPartnerOrderList() == null || orderInfo.getPartnerOrderList().size() == 0) {
                            return false;
                        } else {
                            partnerOrderInfo = orderInfo;
                        }
                        return true;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderListObserver(context));
    }

    /**
     * Records whether the type extra is exactly "WSYD"; type must be non-null here, since equals
     * is called on it.
     */
    private void updateWsydFlag(String type) {
        isWsydType = type.equals("WSYD");
    }

    /**
     * 总数据观察
     */
    private class OrderListObserver extends ErrorSubscriber {

        /**
         * The context goes to ErrorSubscriber, whose handling runs before the extra steps in
         * onError and onCompleted.
         */
        public OrderListObserver(Context context) {
            super(context);
        }

        /**
         * Calls super.onNext first and then builds the screen from the zipped Boolean and the
         * fields the zip function set.
         */
        public void handleResult(Boolean value) {
            super.onNext(value);
            // A closed function shows only the no-permission message and returns before the error
            // and content flags or the list are touched.
            if (!isFunctionOpen) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.noPermissionLayout.setVisible(true);
                binding.noPermissionLayout.setMessage(getString2(R.string.function_not_open));
                return;
            }
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.VISIBLE);
            // false from the zip (missing permission list or no orders) shows the error page; true
            // shows the content.
            if (!value) {
                contentVisible.set(false);
                errorVisible.set(true);
            } else {
                contentVisible.set(true);
                errorVisible.set(false);
            }
            // Still runs when value is false if an earlier load stored orders, so the list is
            // refilled from that data.
            if (partnerOrderInfo != null) {
                List<PartnerOrderInfo.PartnerOrderListBean> partnerOrderList = partnerOrderInfo.getPartnerOrderList();
                List<String> urlList = new ArrayList<String>();
                // Header and footer are removed first so that repeated refreshes don't stack extra
                // copies of the same views.
                adapter.removeAllHeaderView();
                adapter.removeAllFooterView();
                // Example: 5 orders give the first 3 images plus the header and the footer that
                // leads to the full list; 2 orders give both images with the header only.
                if (partnerOrderList.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        String partnerImage = partnerOrderList.get(i).getPartnerImage();
                        // Each URL is UrlConfig.defaultUrl with the order's image path appended.
                        urlList.add(UrlConfig.defaultUrl + partnerImage);
                    }
                    adapter.setNewData(urlList);
                    adapter.addHeaderView(headView);
                    adapter.addFooterView(footView);
                } else {
                    for (int i = 0; i < partnerOrderList.size(); i++) {
                        String partnerImage = partnerOrderList.get(i).getPartnerImage();
                        urlList.add(UrlConfig.defaultUrl + partnerImage);
                    }
                    adapter.setNewData(urlList);
                    adapter.addHeaderView(headView);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the spinner is stopped here, because onCompleted is not called after
            // onError.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            contentVisible.set(false);
            errorVisible.set(true);
        }

        @Override
        public void onNext(Object t) {
            handleResult((Boolean) t);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString2(R.string.store_online));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.refreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
        Intent intent = context.getIntent();
        // type must be present in the intent, since updateWsydFlag and the permission match both
        // call equals on it.
        type = intent.getStringExtra("type");
        updateWsydFlag(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OnlineMedicamentariuAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        // Inflated once and re-attached to the adapter on every successful load.
        headView = LinearLayout.inflate(context, R.layout.item_head_om, null);
        footView = LinearLayout.inflate(context, R.layout.item_foot_om, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer only navigates when there are more than three orders, the same case
                // in which it is shown, and it passes the whole PartnerOrderInfo as the
                // "orderInfo" extra.
                if (partnerOrderInfo != null && partnerOrderInfo.getPartnerOrderList() != null && partnerOrderInfo.getPartnerOrderList().size() > 3) {
                    Intent intent1 = new Intent(context, OnlineMedicamentariuMoreActivity.class);
                    intent1.putExtra("orderInfo", partnerOrderInfo);
                    ((OnlineMedicamentariusActivity) context).startActivity(intent1);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used as the index into partnerOrderList.
                PartnerOrderInfo.PartnerOrderListBean partnerOrderListBean = partnerOrderInfo.getPartnerOrderList().get(position);
                String partnerName = partnerOrderListBean.getPartnerName();
                String indexUrl = partnerOrderListBean.getIndexUrl();

                // A null or empty index URL makes the click do nothing; otherwise the partner's
                // page opens in WebActivity with its name as the title extra.
                if (indexUrl != null && !"".equals(indexUrl)) {
                    Intent intent1 = new Intent(context, WebActivity.class);
                    intent1.putExtra("name", partnerName);
                    intent1.putExtra("Url", indexUrl);
                    ((OnlineMedicamentariusActivity) context).startActivity(intent1);
                }
            }
        });
        // A pull-to-refresh reruns the whole zipped load, including the permission check.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }


}

/*
 * Loads partner orders for the store-online screen and shows them as a list, a no-data row, a
 * no-permission message or an error toast. initData must run first, because it reads the "type"
 * extra, sets wsydMode and prepares the toolbar and RecyclerView. loadData then either zips a
 * permission check with the order request or fetches orders alone. It reduces the result to one
 * Boolean on an IO thread, keeps the order data in orderInfo, and hands the flag to
 * OrderSubscriber on the main thread. PartnerClickListener later reads the same orderInfo list by
 * adapter position to open a partner page.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityStoreOnlineBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.DensityUtil;
import com.nordaria.guohuibao.web.WebActivity;

import java.util.List;

import rx.functions.Func1;
import rx.functions.Func2;
import rx.Observable;

public class StoreOnlineViewModel extends BaseViewModel<StoreOnlineActivity, ActivityStoreOnlineBinding> {
    /**
     * Last non-empty order response, written by loadData's reducers and read by the adapter setup
     * and PartnerClickListener, so its list order matches adapter positions.
     */
    private PartnerOrderInfo orderInfo;
    private String type;
    private boolean wsydMode;
    private ApiService repository;
    /**
     * Starts true and is changed only by the zip path when a matching function entry is found, so
     * the order-only path and unmatched permission lists keep the previous value.
     */
    private boolean permissionOpen = true;

    public StoreOnlineViewModel(StoreOnlineActivity context, ActivityStoreOnlineBinding binding) {
        super(context, binding);
    }

    /**
     * set order mode
     */
    private void setOrderMode(String type) {
        wsydMode = type.equals("WSYD");
    }

    /**
     * Receives the single Boolean produced in loadData, already moved to the main thread, and
     * picks which view state to show.
     */
    private class OrderSubscriber extends ErrorSubscriber {

        OrderSubscriber(Context context) {
            super(context);
        }

        public void handleResult(Boolean hasOrderInfo) {
            super.onNext(hasOrderInfo);
            String logMsg;
            // The permission check wins: with permissionOpen false the no-permission layout is
            // shown even when orders arrived.
            if (!permissionOpen) {
                binding.noPermissionLayout.setVisible(true);
                binding.noPermissionLayout.setMessage(getString(R.string.no_permission));
                logMsg = "showNoPermission";
            } else {
                if (!hasOrderInfo) {
                    showNoData();
                    logMsg = "showNoData？";
                } else {
                    // A true flag means orderInfo was just set to a response with at least one
                    // entry, so the list handed to the adapter is non-empty.
                    StoreOnlineAdapter orderAdapter = new StoreOnlineAdapter(
                            StoreOnlineViewModel.this.context, orderInfo.getPartnerOrderList());
                    Log.e("StoreOnlineViewModel", "orderAdapter");
                    orderAdapter.setListener(new PartnerClickListener());
                    binding.recyclerView.setAdapter(orderAdapter);
                    logMsg = "setAdapter";
                }
            }
            Log.e("StoreOnlineViewModel", logMsg);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("StoreOnlineViewModel", "onError1");
            // Request or mapping failures replace the list with the no-data row and show the
            // post-error toast instead of the no-data toast.
            showErrorState();
            Log.e("StoreOnlineViewModel", "onError2");
        }

        @Override
        public void onNext(Object value) {
            // Every value on this stream is a Boolean built in loadData, so the cast holds.
            handleResult((Boolean) value);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    private class PartnerClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(View v, int position) {
            // position comes from StoreOnlineAdapter, which was built from this same list, so it
            // indexes the entry that was tapped.
            PartnerOrderInfo.PartnerOrderListBean bean = orderInfo.getPartnerOrderList().get(position);
            String name = bean.getPartnerName();
            String Url = bean.getIndexUrl();
            // Entries with a null or empty index URL do nothing when tapped.
            if (Url != null && !"".equals(Url)) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("Url", Url);
                ((StoreOnlineActivity) context).startActivity(intent);
            }
        }
    }

    private void showErrorState() {
        binding.recyclerView.setAdapter(new NoDataAdapter(context));
        context.showToastResId(R.string.http_post_error);
    }

    private void showNoData() {
        binding.recyclerView.setAdapter(new NoDataAdapter(context));
        context.showToastResId(R.string.http_no_data);
    }

    @Override
    public void loadData() {
        // The API is created on the first call and reused by later reloads.
        if (repository == null) {
            repository = RetrofitFactory.createApi(context);
        }
        // Both branches run the requests and the reducer on an IO thread and deliver to the main
        // thread, where OrderSubscriber touches views.
        Observable<Boolean> source;
        OrderSubscriber subscriber;
        // When App.getPageNumber() returns 1 the permission list is fetched alongside the orders;
        // any other value loads orders only.
        if (App.getPageNumber() == 1) {
            Observable<UserPermissionInfo> permissionInfoObservable = repository.confirmIsFunctionOpen();
            Observable<PartnerOrderInfo> orderInfoObservable = repository.getPartnerOrders();
            Observable<PartnerOrderInfo> partnerInfoObservable = repository.getPartnerOrders();
            // the permission result and the order list are combined into one flag
            source = Observable.zip(permissionInfoObservable, wsydMode ? orderInfoObservable : partnerInfoObservable,
                    new Func2<UserPermissionInfo, PartnerOrderInfo, Boolean>() {
                        @Override
                        public Boolean call(UserPermissionInfo permissionInfos, PartnerOrderInfo partnerOrderInfos) {
                            // zip calls this once both requests have emitted; a missing permission
                            // response yields false before orders are examined, which the
                            // subscriber shows as no data while permissionOpen is still true.
                            if (permissionInfos == null || permissionInfos.getOpenList() == null) {
                                return false;
                            }
                            List<UserPermissionInfo.OpenListBean> permissionOpen_list = permissionInfos.getOpenList();
                            for (UserPermissionInfo.OpenListBean bean : permissionOpen_list) {
                                String name = bean.getFunctionName();
                                // In WSYD mode the entry named "WSYD" is looked up, otherwise the
                                // entry named by type; for example an entry with functionName
                                // "WSYD" and open false, in WSYD mode, sets permissionOpen to
                                // false and ends the scan.
                                if ((wsydMode ? "WSYD" : type).equals(name)) {
                                    permissionOpen = bean.isOpen();
                                    break;
                                }
                            }
                            // Null or empty order lists give false and leave orderInfo at its
                            // previous value.
                            if (partnerOrderInfos == null || partnerOrderInfos.getPartnerOrderList() == null
                                    || partnerOrderInfos.getPartnerOrderList().size() == 0) {
                                return false;
                            }
                            orderInfo = partnerOrderInfos;
                            return true;
                        }
                    }
            ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            subscriber = new OrderSubscriber(context);
        } else {
            // This path never touches permissionOpen, so the no-permission state depends on an
            // earlier zip result or the initial true.
            source = repository.getPartnerOrders()
                    .flatMap(new Func1<PartnerOrderInfo, Observable<Boolean>>() {

                        @Override
                        public Observable<Boolean> call(PartnerOrderInfo orderInfo1) {
                            boolean hasInfo = true;
                            if (orderInfo1 == null || orderInfo1.getPartnerOrderList() == null
                                    || orderInfo1.getPartnerOrderList().size() == 0) {
                                hasInfo = false;
                            } else {
                                orderInfo = orderInfo1;
                            }
                            return Observable.just(hasInfo);
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            subscriber = new OrderSubscriber(context);
        }
        source.subscribe(subscriber);
    }

    @Override
    public void initData(Bundle initState) {
        Intent intent = context.getIntent();
        // The raw extra serves both to set the mode and, outside WSYD mode, as the function name
        // matched in the permission list.
        type = intent.getStringExtra("type");
        setOrderMode(type);

        binding.toolbarLayout.setTitle(getString(R.string.store_online));
        binding.toolbarLayout.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Every row except the first gets an 8dp top gap, converted to pixels for the device's
        // density.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = DensityUtil.dip2px(context, 8.0F);
                }
            }
        });
    }
}

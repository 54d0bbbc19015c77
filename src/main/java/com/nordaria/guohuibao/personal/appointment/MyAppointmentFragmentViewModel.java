/*
 * View model for one appointment tab: it loads page 1 of up to 20 orders for its status and shows
 * them in a RecyclerView, or an empty-state adapter when there are none. It also runs cancel and
 * change-date actions by row position. Pull-to-refresh, a successful cancel and a change-date
 * result flagged as successful all call initData again to reload. appointmentInfo holds the last
 * loaded response and is the source for both row actions, so positions refer to that list.
 */
package com.nordaria.guohuibao.personal.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentMyAppointmentBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.MyAppointmentInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import rx.Observable;
import rx.Subscription;

import java.util.HashMap;

public class MyAppointmentFragmentViewModel extends BaseFragmentViewModel<MyAppointmentFragment, FragmentMyAppointmentBinding> {
    /**
     * Request parameters reused across reloads; each load overwrites the same three keys.
     */
    private HashMap<String, Object> params;
    private ApiService appointmentApi;
    private NoDataAdapter noDataAdapter;
    private Subscription subscription;
    private int orderStatus;
    /**
     * Last response delivered to onNext; null until the first load completes, and replaced by each
     * reload, even by a null result.
     */
    private MyAppointmentInfo appointmentInfo;

    public MyAppointmentFragmentViewModel(MyAppointmentFragment fragment, FragmentMyAppointmentBinding binding, int orderStatus) {
        super(fragment, binding);
        this.orderStatus = orderStatus;
    }

    private void showEmptyState() {
        // The empty-state adapter is created once and reused on later empty or failed loads.
        if(noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(context, R.mipmap.picture_nonactivated, context.getString(R.string.no_appointment_message));
        }

        binding.recyclerView.setAdapter(noDataAdapter);
        // Stops the refresh spinner for both empty results and load errors, since both paths end
        // here.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        // Shows the spinner for loads not started by a swipe; a swipe already has it running.
        if(!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        }
        if(params == null) {
            params = new HashMap<>();
        }

        params.put("perPage", "20");
        // currentPage is always 1 and perPage is 20, so this code requests at most the first 20
        // orders.
        params.put("currentPage", 1);
        params.put("orderStates", orderStatus);
        if(appointmentApi == null) {
            // The API client is created on the first load, and cancelAppointment reuses it, so
            // cancelling relies on a load having run first.
            appointmentApi = RetrofitFactory.createApi(context);
        }

        // The request runs on the io scheduler and results arrive on the main thread, because the
        // callback updates views.
        appointmentApi.getMecOrder(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadAppointmentsCallback(context));
    }

    @Override
    public void handleActivityResult(int res, int result, Intent intent) {
        super.handleActivityResult(res, result, intent);
        // Only a result intent whose "isReviseSuccess" extra is true triggers a reload; request
        // and result codes are not checked here.
        if(intent != null) {
            boolean reviseSuccess = intent.getBooleanExtra("isReviseSuccess", false);
            if(reviseSuccess) {
                initData();
            }
        }
    }

    @Override
    public void handleArguments(Bundle bundle) {
        subscription = RxBus.getInstance().toObservable(ActionBean.class).subscribe();

        binding.refreshLayout.setColorSchemeColors(0xff3f83c3);
        // A swipe calls initData, which leaves the running spinner alone and reloads page 1.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onDestroy() {
        if(subscription != null && subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void cancelAppointment(int position) {
        try {
            // The row is looked up in the last loaded list; if nothing has loaded or the position
            // is out of range, the exception is swallowed and no request is sent.
            String organName = appointmentInfo.getMecOrders().get(position).getMerchantGroup();
            Observable<ErrorResponse> observable;
            CancelAppointmentCallback callback;
            // Orders whose merchant group equals "AKGB" go to cancelMyOrder, all others to
            // cancelMyOrderToThird; both send the order id and use the same callback type.
            if ("AKGB".equals(organName)) {
                observable = appointmentApi.cancelMyOrder(appointmentInfo.getMecOrders().get(position).getOrderId())
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                callback = new CancelAppointmentCallback(context);
            } else {
                observable = appointmentApi.cancelMyOrderToThird(appointmentInfo.getMecOrders().get(position).getOrderId())
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                callback = new CancelAppointmentCallback(context);
            }
            observable.subscribe(callback);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        if(subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public void reviseAppointment(int position) {
        // The whole order bean travels under "order", and the activity is started from the
        // fragment with request code 1, so its result returns to that fragment.
        MyAppointmentInfo.MecOrdersBean bean = appointmentInfo.getMecOrders().get(position);
        Intent intent = new Intent(context, ReviceDateActivity.class);
        intent.putExtra("order", bean);
        fragment.startActivityForResult(intent, 1);
    }

    private class LoadAppointmentsCallback extends ErrorSubscriber {

        LoadAppointmentsCallback(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(Object o) {
            MyAppointmentInfo info = (MyAppointmentInfo) o;
            onLoadSuccess(info);
        }

        public void onLoadSuccess(MyAppointmentInfo info) {
            super.onNext(info);
            MyAppointmentFragmentViewModel.this.appointmentInfo = info;
            binding.refreshLayout.setRefreshing(false);

            // A null response, a null order list or an empty list shows the empty state plus a
            // no-data toast; otherwise a new adapter is built for this load.
            if(appointmentInfo == null || appointmentInfo.getMecOrders() == null || appointmentInfo.getMecOrders().size() == 0) {
                showEmptyState();
                MyAppointmentFragmentViewModel.this.fragment.showToastResId(R.string.http_no_data);
            } else {
                binding.recyclerView.setAdapter(new MyAppointmentAdapter(MyAppointmentFragmentViewModel.this.context, fragment, appointmentInfo.getMecOrders(), orderStatus));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            showEmptyState();
        }
    }

    private class CancelAppointmentCallback extends ErrorSubscriber {
        public CancelAppointmentCallback(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object o) {
            ErrorResponse response = (ErrorResponse) o;
            onCancelSuccess(response);
        }

        public void onCancelSuccess(ErrorResponse response) {
            super.onNext(response);
            fragment.showProgressDialogRes(R.string.cancel_appointment_success);
            fragment.dismissProgressDialog();
            // After a successful cancel, the list reloads from page 1 so it reflects the server's
            // data after the change.
            initData();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }
    }
}

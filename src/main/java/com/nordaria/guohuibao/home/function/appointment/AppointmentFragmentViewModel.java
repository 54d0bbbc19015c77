/*
 * Drives the merchant list. handleArguments sets up the toolbar, the list adapter, pull-to-refresh
 * and an RxBus subscription, and initData fetches the list on an IO thread. The response refills
 * the shared merchants list, which the adapter reads directly, and toggles the empty state;
 * finishing or failing the request clears the loading and refreshing flags. A
 * clickAppointmentMerchant event opens ChoosePackageFragment with the merchant in its arguments,
 * and onDestroyView drops that subscription.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentBinding;
import com.nordaria.guohuibao.databinding.ItemAppointmentExtendBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.AppointmentListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 体检预约-机构列表，点击机构进入套餐选择
 */
public class AppointmentFragmentViewModel extends BaseFragmentViewModel<AppointmentFragment, FragmentAppointmentBinding> {
    /**
     * 加载中时隐藏内容
     */
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);
    /**
     * 没有机构时显示空状态
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    /**
     * This list is owned here and read by MerchantAdapter by position, so it changes only on the
     * main thread and is followed by notifyDataSetChanged.
     */
    private final List<AppointmentListInfo.ResultLsBean> merchants = new ArrayList<>();
    private MerchantAdapter adapter;
    private Subscription subscription;

    public AppointmentFragmentViewModel(AppointmentFragment fragment, FragmentAppointmentBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        binding.toolbarBinding.setTitle("体检预约");
        // Clears the Toolbar's own title so only the centred title text shows.
        binding.toolbarBinding.toolbar.setTitle("");
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new FinishClickListener());

        adapter = new MerchantAdapter();
        binding.appointmentList.setLayoutManager(new LinearLayoutManager(context));
        binding.appointmentList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefresh());

        //点击机构后进入套餐选择
        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ActionBean>() {
                    @Override
                    public void call(ActionBean actionBean) {
                        // Every ActionBean on the bus arrives here, but only
                        // clickAppointmentMerchant is handled; its bean must be a ResultLsBean or
                        // the cast fails.
                        if ("clickAppointmentMerchant".equals(actionBean.getAction())) {
                            Bundle args = new Bundle();
                            args.putSerializable("bean", (AppointmentListInfo.ResultLsBean) actionBean.getBean());
                            fragment.startFragment(ChoosePackageFragment.newInstance(args));
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Loading stays true until onCompleted or onError resets it.
        showLoading.set(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("cityId", App.getToken());
        RetrofitFactory.createApi(context).listCheckup(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AppointmentListSubscriber());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops bus events from starting fragments after the view is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private class AppointmentListSubscriber extends ErrorSubscriber<AppointmentListInfo> {

        AppointmentListSubscriber() {
            super(context);
        }

        @Override
        public void onNext(AppointmentListInfo appointmentListInfo) {
            // The list is cleared before adding, so a refresh replaces it; a null response or a
            // null result list leaves it empty and shows the empty state.
            merchants.clear();
            if (appointmentListInfo != null && appointmentListInfo.getResultLs() != null) {
                merchants.addAll(appointmentListInfo.getResultLs());
            }
            adapter.notifyDataSetChanged();
            showEmpty.set(merchants.isEmpty());
            // Example: zero merchants sets showEmpty to true and shows the no_data text, while one
            // or more merchants clears the reason text.
            binding.noDataReason.setText(merchants.isEmpty() ? getString(R.string.no_data) : "");
            setUserVisible(true);
        }

        @Override
        public void onError(Throwable e) {
            // The base subscriber handles the error first; loading and refreshing are then cleared
            // here because onCompleted does not follow an error.
            super.onError(e);
            showLoading.set(false);
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onCompleted() {
            showLoading.set(false);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 机构列表，每行一个体检机构
     */
    private class MerchantAdapter extends PKRecyclerViewAdapter {

        MerchantAdapter() {
            super(AppointmentFragmentViewModel.this.context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemAppointmentExtendBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_appointment_extend, parent, false);
            return new PKRecyclerViewHolder<>(itemBinding, listener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemAppointmentExtendBinding itemBinding = ((PKRecyclerViewHolder<ItemAppointmentExtendBinding>) holder).getBinding();
            // A new item ViewModel is created on every bind, wrapping the merchant at this
            // position.
            itemBinding.setViewModel(new ItemAppointmentChildViewModel(AppointmentFragmentViewModel.this.context, merchants.get(position)));
            // Bindings run now rather than on the next frame, so a recycled row never shows the
            // previous merchant.
            itemBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // The count comes from the shared list, so it changes only when onNext refills it.
            return merchants.size();
        }
    }
}

/*
 * Feeds the address management list: one row per entry in addressList, inflated from
 * item_address_manage. Each bind wraps the entry in a fresh ItemAddressManageViewModel, together
 * with the owning AddressManageActivity, and sets it on the row, so per-row behaviour lives in
 * that model. The list must be set before the view asks for its size; until then getItemCount,
 * onBindViewHolder and getAddressList throw UninitializedPropertyAccessException.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemAddressManageBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.UserAddressListInfo;

import java.util.List;

public final class AddressManageAdapter extends KotlinAdapter<AddressManageAdapter.AddressViewHolder> {
    public AddressManageActivity getActivity() {
        return this.activity;
    }

    /**
     * Set only in the constructor; used for inflation, as the context and as the activity handed
     * to each row model.
     */
    private AddressManageActivity activity;

    /**
     * Public, so it can be assigned directly, skipping the null check in setAddressList.
     */
    public List<UserAddressListInfo.AddressListBean> addressList;

    @Override
    public int getItemCount() {
        List<UserAddressListInfo.AddressListBean> list = this.addressList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressList");
        }
        return list.size();
    }

    public List<UserAddressListInfo.AddressListBean> getAddressList() {
        List<UserAddressListInfo.AddressListBean> list = this.addressList;
        if (list == null) Intrinsics.throwUninitializedPropertyAccessException("addressList");
        return list;
    }

    public void setAddressList(List<UserAddressListInfo.AddressListBean> addressList) {
        Intrinsics.checkParameterIsNotNull(addressList, "<set-?>");
        this.addressList = addressList;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Uses an inflater from the activity context and does not attach, leaving that to the
        // RecyclerView.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_address_manage, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…ss_manage, parent, false)");
        ItemAddressManageBinding binding = (ItemAddressManageBinding) viewDataBinding;
        OnItemClickListener listener = getListener();
        return new AddressViewHolder(binding, listener);
    }

    public AddressManageAdapter(AddressManageActivity context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        AddressManageActivity activity = getActivity();
        List<UserAddressListInfo.AddressListBean> list = this.addressList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressList");
        }
        UserAddressListInfo.AddressListBean address2 = list.get(position);
        // A new model is built on every bind, so nothing from a recycled row's previous address
        // carries over; position must be within the current list.
        ItemAddressManageViewModel model = new ItemAddressManageViewModel(activity, address2);
        holder.getBinding().setViewModel(model);
        // Forces the binding to apply now, so the recycled row shows the new address before it is
        // drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public Context getContext() {
        return (Context) getActivity();
    }

    /**
     * ViewHolder
     */
    public static final class AddressViewHolder extends PKRecyclerViewHolder<ItemAddressManageBinding> {

        private final ItemAddressManageBinding binding;

        private final OnItemClickListener viewModel;

        public ItemAddressManageBinding getBinding() {
            return this.binding;
        }

        /**
         * Static nested holder, so it keeps no reference to the adapter; binding and listener go
         * to the base class as well as to local fields, and a null binding throws.
         */
        public AddressViewHolder(ItemAddressManageBinding binding, OnItemClickListener viewModel) {
            super(binding, viewModel);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}

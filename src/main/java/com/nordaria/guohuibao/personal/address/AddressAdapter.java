/*
 * Feeds a RecyclerView with one row per address in addressList, each inflated from item_address
 * and bound by setting the row binding's address. The list must be supplied through setAddressList
 * before the view asks for its size or binds a row; until then getItemCount, onBindViewHolder and
 * getAddressList throw UninitializedPropertyAccessException. Rows are inflated with the owning
 * AddressActivity's layout inflater, and that activity also serves as the adapter's context.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemAddressBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.UserAddressListInfo;

import java.util.List;

public final class AddressAdapter extends KotlinAdapter<AddressAdapter.AddressViewHolder> {
    /**
     * Throws instead of returning null when no list has been set yet.
     */
    public List<UserAddressListInfo.AddressListBean> getAddressList() {
        List<UserAddressListInfo.AddressListBean> addressList = this.addressList;
        if (addressList == null) Intrinsics.throwUninitializedPropertyAccessException("addressList");
        return addressList;
    }

    /**
     * Stores the reference as given; a null argument throws.
     */
    public void setAddressList(List<UserAddressListInfo.AddressListBean> addressList) {
        Intrinsics.checkParameterIsNotNull(addressList, "<set-?>");
        this.addressList = addressList;
    }

    /**
     * Public, so it can also be assigned directly, which skips the null check in setAddressList.
     */
    public List<UserAddressListInfo.AddressListBean> addressList;

    public AddressActivity getActivity() {
        return this.activity;
    }

    private final AddressActivity activity;

    @Override
    public int getItemCount() {
        List<UserAddressListInfo.AddressListBean> list = this.addressList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressList");
        }
        return list.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself; the click
        // listener from the base adapter is handed to each holder.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_address, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…m_address, parent ,false)");
        ItemAddressBinding binding = (ItemAddressBinding) viewDataBinding;
        OnItemClickListener listener = getListener();
        return new AddressViewHolder(binding, listener);
    }

    public AddressAdapter(AddressActivity context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ItemAddressBinding binding = holder.getBinding();
        List<UserAddressListInfo.AddressListBean> addrList = this.addressList;
        if (addrList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressList");
        }
        // position indexes the list directly, so it must lie within 0 to size-1 of the list last
        // reported by getItemCount.
        binding.setAddress(addrList.get(position));
    }

    @Override
    public Context getContext() {
        return (Context) getActivity();
    }

    /**
     * ViewHolder
     */
    public final class AddressViewHolder extends PKRecyclerViewHolder<ItemAddressBinding> {

        private ItemAddressBinding binding;

        private final OnItemClickListener viewModel;

        public ItemAddressBinding getBinding() {
            return this.binding;
        }

        /**
         * Passes both binding and listener to PKRecyclerViewHolder and keeps its own references; a
         * null binding throws after the super call.
         */
        public AddressViewHolder(ItemAddressBinding binding, OnItemClickListener viewModel) {
            super(binding, viewModel);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}

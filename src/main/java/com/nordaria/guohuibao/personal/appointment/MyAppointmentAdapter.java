/*
 * Recycler adapter that binds one appointment order per row to the item layout and decides, per
 * row, whether the action buttons appear and are enabled. Each bind creates a fresh
 * ItemAppointmentViewModel holding the fragment and the row position, so button clicks in a row
 * reach the fragment with that index. The tab's order status, fixed at construction, drives the
 * button rules together with fields of each order.
 */
package com.nordaria.guohuibao.personal.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemMyAppointmentBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.MyAppointmentInfo;

import java.util.List;

public class MyAppointmentAdapter extends PKRecyclerViewAdapter {
    private List<MyAppointmentInfo.MecOrdersBean> orders;
    /**
     * Status of the tab this list belongs to; only 0 and 30 are special-cased in onBindViewHolder.
     */
    private int orderStatus;
    private MyAppointmentFragment fragment;

    public MyAppointmentAdapter(Context context, MyAppointmentFragment fragment, List<MyAppointmentInfo.MecOrdersBean> orders, int orderStatus) {
        super(context);
        this.orders = orders;
        this.orderStatus = orderStatus;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAppointmentViewHolder myHolder = (MyAppointmentViewHolder) holder;
        MyAppointmentInfo.MecOrdersBean bean = orders.get(position);
        Boolean showButton = false;
        Boolean enableButton = false;
        // Status 30 hides the buttons, and status 0 shows them disabled. Any other status, such as
        // 10, shows them and enables them only when the merchant group equals "AKGB" and the third
        // order ref code is non-null and non-empty.
        if (orderStatus == 30) {
            showButton = false;
            enableButton = false;
        } else if (orderStatus == 0) {
            showButton = true;
            enableButton = false;
        } else {
            showButton = true;
            enableButton = "AKGB".equals(bean.getMerchantGroup())
                    && bean.getOrderRef3Code() != null && !"".equals(bean.getOrderRef3Code());
        }
        myHolder.getBinding().setViewModel(new ItemAppointmentViewModel((BaseActivity) context, fragment, myHolder.getAdapterPosition()));
        myHolder.getBinding().setItem(bean);
        myHolder.getBinding().setEnableButton(enableButton);
        myHolder.getBinding().setShowButton(showButton);
        // Bindings are flushed at once, so the row shows the new order before RecyclerView
        // measures it rather than on the next frame.
        myHolder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAppointmentViewHolder(DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_my_appointment, parent, false), listener);
    }

    private class MyAppointmentViewHolder extends PKRecyclerViewHolder<ItemMyAppointmentBinding> {
        MyAppointmentViewHolder(ItemMyAppointmentBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}

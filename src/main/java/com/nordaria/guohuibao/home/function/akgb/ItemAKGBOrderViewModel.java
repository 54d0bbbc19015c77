/*
 * Wraps one order row for the item layout. The row sits in an ObservableField for binding, and its
 * numeric pay status is mapped to display text once, at construction. A detail click opens
 * AKGBOrderDetailActivity with the row as an extra.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.model.AKGBOrderInfo;

/**
 * 单个 订单item 的VM
 */
public final class ItemAKGBOrderViewModel extends BaseObservable {
    private final AKGBOrderActivity activity;
    private final ObservableField<AKGBOrderInfo.RowsBean> orderRow;
    private String payStatusText;

    public ItemAKGBOrderViewModel(AKGBOrderActivity context,
                                  AKGBOrderInfo.RowsBean rowBean) {
        this.activity = context;
        orderRow = new ObservableField<>();
        payStatusText = "";
        orderRow.set(rowBean);
        String text;
        // Status 0, 1 and 2 map to unpaid, paid and refunded text, and any other code gives an
        // empty string. The mapping runs once, so a later change to the row's status is not
        // reflected.
        switch (rowBean.getOrderPayStatus()) {
            case 0:
                text = "未支付";
                break;
            case 1:
                text = "已支付";
                break;
            case 2:
                text = "已退款";
                break;
            default:
                text = "";
                break;
        }
        payStatusText = text;
    }

    public final ObservableField<AKGBOrderInfo.RowsBean> getOrderRow() {
        return orderRow;
    }

    public final void onDetailClick(View view) {
       Intent i = new Intent(activity, AKGBOrderDetailActivity.class);
        // The row travels through the Intent, so RowsBean has to be one of the Parcelable or
        // Serializable types that putExtra accepts.
        i.putExtra("rowBean", orderRow.get());
        // Started for a result with request code 1 from the list activity, so the result comes
        // back to that activity.
        activity.startActivityForResult(i, 1);
   }

    public final String getPayStatusText() {
        return payStatusText;
    }
}

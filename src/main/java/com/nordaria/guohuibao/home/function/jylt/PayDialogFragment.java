/*
 * Shows a single-choice dialog of two payment methods and, on confirm, posts the matching action
 * string to RxBus. The list listener records the choice in checkedItem, and the positive button
 * reads it from there. The cancel button posts nothing.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

/**
 * 挂号支付方式选择：确认时发出 "wechatPay" 或 "pukangPay"，没有选择时发出 "nothingChoose"。
 * 只是选择方式，是否支付成功以服务器返回为准。
 */
public class PayDialogFragment extends DialogFragment {
    /**
     * This array is indexed by the choice list's which value, so its order must match the labels:
     * 0 is wechatPay and 1 is pukangPay.
     */
    private static final String[] PAY_ACTIONS = {"wechatPay", "pukangPay"};
    /**
     * -1 means nothing is chosen, and it is also passed as the initial checked item, so no row
     * starts selected. If the dialog is recreated, the field starts again at -1.
     */
    private int checkedItem = -1;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle("选择支付方式")
                .setSingleChoiceItems(new String[]{"微信支付", "余额支付"}, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedItem = which;
                    }
                })
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For example, picking the second row sets checkedItem to 1 and posts
                        // pukangPay, while confirming with no pick posts nothingChoose.
                        RxBus.getInstance().post(new ActionBean(checkedItem < 0 ? "nothingChoose" : PAY_ACTIONS[checkedItem], null));
                    }
                })
                .setNegativeButton(R.string.dialog_negative, null)
                .create();
    }
}

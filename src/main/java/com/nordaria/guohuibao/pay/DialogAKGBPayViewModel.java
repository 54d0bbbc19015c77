/*
 * Binds the two buttons of the pay dialog and turns each click into an RxBus event, so the dialog
 * never acts on the order itself. getBinding exposes the binding to the code that shows the
 * dialog.
 */
package com.nordaria.guohuibao.pay;

import android.app.Activity;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.databinding.DialogAkgbPayBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

/**
 * 爱康国宾支付弹窗的 viewModel，点击结果通过 RxBus 交给打开弹窗的页面处理
 */
public final class DialogAKGBPayViewModel extends BaseObservable {
    private final Activity activity;
    private final DialogAkgbPayBinding binding;

    public DialogAKGBPayViewModel(Activity context, DialogAkgbPayBinding binding) {
        this.activity = context;
        this.binding = binding;
    }

    public DialogAkgbPayBinding getBinding() {
        return binding;
    }

    /**
     * Cancel posts "cancelPay" and confirm posts "payAKGBOder", both with no payload, and other
     * view ids are ignored. Listeners must match these action strings exactly.
     */
    public final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                RxBus.getInstance().post(new ActionBean("cancelPay", null));
                break;
            case R.id.bt_confirm:
                RxBus.getInstance().post(new ActionBean("payAKGBOder", null));
                break;
        }
    }
}

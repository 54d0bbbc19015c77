/*
 * Hosts the pay code screen: it inflates fragment_pay_code, creates PayCodeFragmentViewModel and
 * binds it to the layout. The view model calls showInputPwdDialog when a password is requested,
 * and the dialog's confirm button sends the typed text back to checkPassword.
 */
package com.nordaria.guohuibao.pay;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.DialogInputPwdBinding;
import com.nordaria.guohuibao.databinding.FragmentPayCodeBinding;

/**
 * 付款码页：条形码和二维码
 */
public class PayCodeFragment extends BaseFragment {

    public static PayCodeFragment newInstance() {
        return new PayCodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_code;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        // Creates the view model that requests and draws the pay code.
        return new PayCodeFragmentViewModel(this, (FragmentPayCodeBinding) binding);
    }

    @Override
    protected void initView() {
        ((FragmentPayCodeBinding) binding).setViewModel((PayCodeFragmentViewModel) viewModel);
    }

    /**
     * 商家发起收款后输入支付密码
     */
    public void showInputPwdDialog() {
        // The dialog layout is inflated with no parent so its root can be handed to setView.
        final DialogInputPwdBinding pwdBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_input_pwd, null, false);
        // Back and outside touches cannot dismiss the dialog, so only a button closes it. Cancel
        // does nothing further, and confirm passes the entered text, possibly empty, to
        // checkPassword.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle("请输入支付密码")
                .setView(pwdBinding.getRoot())
                .setPositiveButton(R.string.dialog_positive, (dialog, which) ->
                        ((PayCodeFragmentViewModel) viewModel).checkPassword(pwdBinding.etPwd.getText().toString()))
                .setNegativeButton(R.string.dialog_negative, null)
                .setCancelable(false)
                .create().show();
    }
}

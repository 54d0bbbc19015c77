/*
 * Shows one order's detail through an OrderDetailPresenter bound to the layout, with a toolbar
 * that serves as the support action bar and navigates back. Callers can open two modal dialogs.
 * The payment dialog is built once and then reused, and its view model is exposed through
 * getPayViewModel. The bind-phone prompt opens ReviseTelActivity with request code 1.
 * dismissPayDialog hides the payment dialog without discarding it, so the next showPayDialog shows
 * the same instance.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAkgborderDetailBinding;
import com.nordaria.guohuibao.databinding.DialogAkgbPayBinding;
import com.nordaria.guohuibao.pay.DialogAKGBPayViewModel;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;

public final class AKGBOrderDetailActivity extends BaseKotlinActivity
{
    @Override
    public BaseKotlinPresenter createPresenter()
    {
        ActivityAkgborderDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_akgborder_detail);
        OrderDetailPresenter viewModel = new OrderDetailPresenter(this, binding);
        binding.setViewModel(viewModel);
        // The inner Toolbar's own title is cleared, and the text is set on the include's title
        // variable instead.
        if (binding.toolbar != null && binding.toolbar.toolbar != null) {
            binding.toolbar.toolbar.setTitle("");
        }
        if (binding.toolbar != null) {
            binding.toolbar.setTitle("订单详情");
        }
        // The order matters here: setSupportActionBar can install its own navigation click
        // handling, so the custom listener is set after it.
        setSupportActionBar(binding.toolbar != null ? binding.toolbar.toolbar : null);
        if (binding.toolbar != null && binding.toolbar.toolbar != null) {
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the base activity's navigateBack rather than calling finish
                    // directly.
                    navigateBack();
                }
            });
        }

        return viewModel;
    }

    /**
     * Created together with payDialog on the first showPayDialog, and null before that.
     */
    private DialogAKGBPayViewModel payViewModel;
    private AlertDialog payDialog;
    private AlertDialog bindPhoneDialog;

    public final DialogAKGBPayViewModel getPayViewModel()
    {
        return payViewModel;
    }

    public final void showPayDialog()
    {
        // If either one is missing, both are rebuilt, so the dialog and the view model returned by
        // getPayViewModel stay paired.
        if (payDialog == null || payViewModel == null)
        {
            DialogAkgbPayBinding dialog = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_akgb_pay, null, false);
            payViewModel = new DialogAKGBPayViewModel(this, dialog);
            dialog.setViewModel(payViewModel);
            // The dialog is not cancelable, so back press does not close it and dismissPayDialog
            // has to close it.
            payDialog = new AlertDialog.Builder(this)
                .setView(dialog.getRoot())
                .setCancelable(false)
                .create();
        }
        AlertDialog d = payDialog;
        if (d != null) {
            d.show();
        }
    }

    public final void showBindPhoneDialog()
    {
        // A new dialog is built on every call and stored in bindPhoneDialog, which replaces the
        // previous reference.
        bindPhoneDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle("请您先绑定手机号!")
            .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(AKGBOrderDetailActivity.this, ReviseTelActivity.class);
                    // Started for a result with request code 1, the same code the appointment
                    // screen uses for its phone prompt.
                    startActivityForResult(intent, 1);
                }
            })
            .setNegativeButton(R.string.dialog_negative, null)
            .setCancelable(false)
            .create();
        if (bindPhoneDialog != null) {
            bindPhoneDialog.show();
        }
    }

    public final void dismissPayDialog()
    {
        // Does nothing if showPayDialog has not run yet. The dialog object is kept afterwards for
        // reuse.
        AlertDialog dialog = payDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

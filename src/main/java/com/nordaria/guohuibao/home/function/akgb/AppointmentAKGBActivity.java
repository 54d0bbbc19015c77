/*
 * Hosts a WebView booking page and offers native AlertDialogs for JavaScript alert, confirm and
 * prompt requests, whose buttons resolve the JsResult passed in. createPresenter keeps the binding
 * and the AppointmentAkgbPresenter in fields so that navigateBack can walk the WebView history
 * before leaving. showPayDialog rebuilds the payment dialog on each call, and getPayViewModel
 * returns the latest one's view model. The bind-phone prompt is built once and then shown again on
 * later calls.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAppointmentAkgbBinding;
import com.nordaria.guohuibao.databinding.DialogAkgbPayBinding;
import com.nordaria.guohuibao.pay.DialogAKGBPayViewModel;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;

/**
 * 爱康国宾预约界面
 * 通过webView 显示
 */

public final class AppointmentAKGBActivity extends BaseKotlinActivity
{
    @Override
    public BaseKotlinPresenter createPresenter()
    {
        // Kept in a field rather than a local, because navigateBack reads the WebView from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_akgb);
        viewModel = new AppointmentAkgbPresenter(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    private ActivityAppointmentAkgbBinding binding;
    private AppointmentAkgbPresenter viewModel;
    private DialogAKGBPayViewModel payViewModel;
    private AlertDialog payDialog;
    /**
     * Overwritten by each dialog method, so it holds only the builder used most recently.
     */
    private AlertDialog.Builder builder;
    private AlertDialog bindPhoneDialog;

    public final DialogAKGBPayViewModel getPayViewModel()
    {
        return payViewModel;
    }

    public final void showPayDialog()
    {
        // The JavaScript dialogs below each create their own builder, so they do not depend on
        // showPayDialog having run.
        builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        DialogAkgbPayBinding dialog = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_akgb_pay, null, false);
        payViewModel = new DialogAKGBPayViewModel(this, dialog);
        dialog.setViewModel(payViewModel);
        // Each call creates a new dialog and view model and drops the earlier payDialog reference,
        // so dismissPayDialog reaches the newest one.
        payDialog = new AlertDialog.Builder(this)
            .setView(dialog.getRoot())
            .setCancelable(false)
            .create();
        if (payDialog != null) {
            payDialog.show();
        }
    }

    public final void dismissPayDialog()
    {
        // Skips dismiss when nothing is showing, including before the first showPayDialog.
        if (payDialog != null && payDialog.isShowing())
        {
            payDialog.dismiss();
        }
    }


    public final void showBindPhoneDialog()
    {
          //防止重复弹框
        if (bindPhoneDialog == null)
        {
            // Positive button opens ReviseTelActivity for a result with request code 1. The
            // negative button just closes the prompt.
            bindPhoneDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle("请您先绑定手机号!")
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(AppointmentAKGBActivity.this, ReviseTelActivity.class);
                        startActivityForResult(intent, 1);
                    }
                })
                .setNegativeButton(R.string.dialog_negative, null)
                .setCancelable(false)
                .create();
        }

        if (bindPhoneDialog != null) {
            bindPhoneDialog.show();
        }
    }


    @Override
    public void navigateBack()
    {
        // Back steps through the WebView's own history first. For example, after a start page and
        // two more loads, two back presses go back inside the WebView and the third reaches
        // super.navigateBack.
        if (binding.wvDrugStore.canGoBack())
        {
            binding.wvDrugStore.goBack();
        }
        else {
            super.navigateBack();
        }
    }

    /**
     * Uses a fresh builder, so no title, buttons or cancelable state carry over from an earlier
     * dialog.
     */
    public final void showAlertDialog(String message, JsResult result)
    {
        builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(message);
        // OK confirms and Cancel cancels the JsResult. Because the dialog cannot be cancelled
        // otherwise, the page gets its answer from a button press.
        builder.setPositiveButton(android.R.string.ok, new AlertConfirmListener(result));
        builder.setNegativeButton(android.R.string.cancel, new AlertCancelListener(result));
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void showConfirmDialog(String message, JsResult result)
    {
        builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(message);
        // There is a single OK button that confirms the result, and no cancel button is added.
        builder.setPositiveButton(android.R.string.ok, new AlertConfirmOnlyListener(result));
        builder.setCancelable(false);
        builder.create().show();
    }


    public final void showPromptDialog(String message, JsPromptResult result)
    {
        // The EditText is created before the dialog so that PromptConfirmListener can read its
        // text when OK is pressed.
        EditText edit = new EditText(this);
        builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(message);
        builder.setView(edit);
        builder.setPositiveButton(android.R.string.ok, new PromptConfirmListener(edit, result));
        // Cancel resolves the prompt without passing back any entered text.
        builder.setNegativeButton(android.R.string.cancel, new PromptCancelListener(result));
        builder.setCancelable(false);
        builder.create().show();
    }
}

/*
 * Overseas medicine purchase screen that answers a web page's JavaScript alert, confirm and prompt
 * calls with native dialogs. It also hosts a payment dialog and a phone-binding dialog.
 * createViewModel builds the view model and the single AlertDialog.Builder that showPrompt,
 * showAlert and showConfirm all reconfigure. Settings made in one of those calls stay on the
 * builder for the next, unless that call overwrites them. The dialog methods need createViewModel
 * to have run first. The payment and phone dialogs are created on first use and reused after that.
 */
package com.nordaria.guohuibao.home.function.overseas;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOPMBinding;
import com.nordaria.guohuibao.databinding.DialogAkgbPayBinding;
import com.nordaria.guohuibao.pay.DialogAKGBPayViewModel;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;

/**
 * <b>功能描述：</b>海外购药
 */
public class OverseasPurchasingMedicineActivity extends BaseActivity {
    /**
     * Created in showUpdateDialog and shared by all three JavaScript dialog methods.
     */
    private AlertDialog.Builder dialogBuilder;

    /**
     * Each way out ends in confirm with the typed text or in cancel, so the page's prompt call
     * always gets an answer.
     */
    public void showPrompt(String message, final JsPromptResult result) {
        // 在这里显示自定义对话框
        final EditText input = new EditText(context);
        dialogBuilder.setTitle(message);
        dialogBuilder.setView(input);
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                String value = input.getText().toString();
                result.confirm(value);
            }

        });
        dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }

        });
        dialogBuilder.create().show();
    }

    public void showAlert(String message, final JsResult result) {
        // 在这里显示自定义对话框
        dialogBuilder.setTitle(message);
        // Removes a text field set by an earlier prompt.
        dialogBuilder.setView(null);
        // Clear any negative button left from an earlier prompt or confirm, which would still
        // call its old result.
        dialogBuilder.setNegativeButton(null, null);
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }

        });
        // Cancelable stays false on the shared builder for every later dialog it creates, because
        // no other method sets it back.
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    /**
     * OK confirms, and Cancel or a cancel of the dialog reports cancel to the page.
     */
    public void showConfirm(String message, final JsResult result) {
        // 在这里显示自定义对话框
        dialogBuilder.setTitle(message);
        // Removes a text field left by an earlier prompt.
        dialogBuilder.setView(null);
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }

        });
        dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }

        });
        dialogBuilder.create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_o_p_m;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Called through createViewModel; it builds the view model on this activity's binding, sets it
     * as the layout variable and creates the shared dialog builder.
     */
    protected OverseasPurchasingMedicineViewModel showUpdateDialog() {
        OverseasPurchasingMedicineViewModel viewModel = new OverseasPurchasingMedicineViewModel(this, (ActivityOPMBinding) binding);
        ((ActivityOPMBinding) binding).setViewModel(viewModel);
        dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        return viewModel;
    }

    /**
     * Created together with the payment dialog and replaced whenever that dialog is rebuilt.
     */
    public DialogAKGBPayViewModel dialogViewModel;

    private AlertDialog payDialog;

    public void showPayDialog() {
        // If either the dialog or its view model is null, both are built afresh, so setting
        // dialogViewModel to null forces a new dialog on the next call.
        if (payDialog == null || dialogViewModel == null) {
            DialogAkgbPayBinding payBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_akgb_pay, null, false);
            dialogViewModel = new DialogAKGBPayViewModel(this, payBinding);
            payBinding.setViewModel(dialogViewModel);
            // Not cancelable, so it closes only through dismissPayDialog.
            payDialog = new AlertDialog.Builder(this).setView(payBinding.getRoot()).setCancelable(false).create();
        }
        payDialog.show();
    }

    public void dismissPayDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    private AlertDialog bindPhoneDialog;


    /**
     * Built once and reused. OK opens ReviseTelActivity with request code 1, the negative button
     * just closes, and the dialog cannot be cancelled.
     */
    public void showBindPhoneDialog() {
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ReviseTelActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    })
                    .setNegativeButton(R.string.dialog_negative, null)
                    .setCancelable(false)
                    .create();
        }
        bindPhoneDialog.show();
    }
}

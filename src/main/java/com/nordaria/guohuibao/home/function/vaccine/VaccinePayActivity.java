/*
 * Hosts the vaccine pay screen. createViewModel builds a VaccinePayViewModel on the
 * activity_vaccine_pay binding, sets it on the binding and registers this activity with
 * ActivityStack. showBindPhoneDialog lets the user either open ReviseTelActivity for a result or
 * leave the screen.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccinePayBinding;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;
import com.nordaria.guohuibao.util.ActivityStack;

public class VaccinePayActivity extends BaseActivity {
    private AlertDialog bindPhoneDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_pay;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * The view model is set on the binding so the layout can reach it, and the activity is added
     * to ActivityStack each time a view model is created.
     */
    protected VaccinePayViewModel showUpdateDialog(){
        VaccinePayViewModel viewModel = new VaccinePayViewModel(this, (ActivityVaccinePayBinding) binding);
        ((ActivityVaccinePayBinding)binding).setViewModel(viewModel);
        ActivityStack.getInstance().addActivity(this);
        return viewModel;
    }

    public void showBindPhoneDialog() {
        // Built once and kept, so later calls show the same dialog again.
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ReviseTelActivity.class);
                            // Request code 1 marks the reply from the phone-binding screen.
                            // Because the dialog is not cancelable, the user must pick this button
                            // or the negative one, which finishes the activity.
                            startActivityForResult(intent, 1);
                        }
                    })
                    .setNegativeButton(R.string.dialog_negative, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        bindPhoneDialog.show();
    }
}

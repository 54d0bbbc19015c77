/*
 * Hosts the version-information screen: it inflates the version layout, builds a VersionViewModel
 * bound to that layout, and offers a dialog whose positive button hands control back to the view
 * model's startUpdate. The view model calls openAppStore when it already knows of a newer version.
 */
package com.nordaria.guohuibao.personal.setting;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVersionInfoBinding;

/**
 * 关于APP
 */
public class VersionActivity extends BaseActivity {


    /**
     * The cast to VersionViewModel relies on createViewModel having returned one. The negative
     * button has no listener, so it only closes the dialog, and the dialog cannot be dismissed any
     * other way.
     */
    public void openAppStore(String title, String button) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(title)
                .setPositiveButton(button, (dialog, which) -> ((VersionViewModel)viewModel).startUpdate())
                .setNegativeButton(R.string.dialog_negative, null)
                .setCancelable(false).create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_info;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * It shows no dialog. It creates the view model and attaches it to the binding so layout
     * expressions can reach it, so binding must already exist when createViewModel runs.
     */
    protected VersionViewModel showUpdateDialog(){
        VersionViewModel versionViewModel = new VersionViewModel(this, (ActivityVersionInfoBinding) binding);
        ((ActivityVersionInfoBinding)binding).setViewModel(versionViewModel);
        return  versionViewModel;
    }
}

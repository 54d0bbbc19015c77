/*
 * Screen for managing saved addresses: it binds activity_address_manage, creates an
 * AddressManagePresenter, keeps it in viewModel and sets it on the layout. The included toolbar
 * has its title blanked and is installed as the support action bar. showDeleteDialog asks for
 * confirmation and, on OK, passes the chosen address to the presenter's deleteAddress.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAddressManageBinding;
import com.nordaria.guohuibao.databinding.ToolbarBinding;
import com.nordaria.guohuibao.model.UserAddressListInfo;

public final class AddressManageActivity extends BaseKotlinActivity{
    /**
     * Throws UninitializedPropertyAccessException if called before initViewModel has stored the
     * presenter.
     */
    public AddressManagePresenter getViewModel() {
        AddressManagePresenter presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return presenter;
    }

    public AddressManagePresenter viewModel;

    @Override
    public BaseKotlinPresenter createPresenter() {
        return initViewModel();
    }

    public AddressManagePresenter initViewModel() {
        ActivityAddressManageBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_manage);
        ActivityAddressManageBinding binding = mBinding;
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        AddressManagePresenter presenter = new AddressManagePresenter(AddressManageActivity.this, binding);
        // Stored before binding, so getViewModel works from then on, including from the delete
        // dialog.
        this.viewModel = presenter;
        mBinding.setViewModel(presenter);
        ActivityAddressManageBinding vBinding = mBinding;
        ToolbarBinding mToolbar = vBinding.toolbar;
        // Both the included toolbar binding and its Toolbar view are null-checked; if either is
        // missing the title step is skipped and setSupportActionBar below receives null.
        if (mToolbar != null) {
            Toolbar mTitle = mToolbar.toolbar;
            if (mTitle != null) {
                mTitle.setTitle("");
            }
        }
        ActivityAddressManageBinding t = vBinding;
        ToolbarBinding m = t.toolbar;
        Toolbar toolbar = m != null ? m.toolbar : null;
        setSupportActionBar(toolbar);
        return presenter;
    }

    public final void showDeleteDialog(final UserAddressListInfo.AddressListBean address) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        // Not cancelable, so the dialog closes only through a button; the negative button has no
        // listener and just dismisses it.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle("确定删除收货地址?").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int i) {
                AddressManageActivity.this.getViewModel().deleteAddress(address);
            }
        }).setNegativeButton(R.string.dialog_negative, null).setCancelable(false).create().show();
    }
}

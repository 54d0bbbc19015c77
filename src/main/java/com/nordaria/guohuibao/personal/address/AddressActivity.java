/*
 * Shows the user's address screen: when createPresenter is called, the layout is bound and an
 * AddressPresenter is built and set as its view model. The options menu comes from menu_address,
 * and picking any of its items opens AddressManageActivity for a result.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAddressBinding;

public final class AddressActivity extends BaseKotlinActivity {

    @Override
    public BaseKotlinPresenter createPresenter() {
        return initViewModel();
    }

    /**
     * Sets the content view here, so the binding exists before the presenter that receives it is
     * created.
     */
    public AddressPresenter initViewModel() {
        ActivityAddressBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        Intrinsics.checkExpressionValueIsNotNull(binding, "contentView");
        AddressPresenter presenter = new AddressPresenter(AddressActivity.this, binding);
        binding.setViewModel(presenter);
        return presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_address, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The item id is not checked, so every menu item leads here; the result comes back tagged
        // with request code 16.
        startActivityForResult(new Intent(this, AddressManageActivity.class), 16);
        return true;
    }
}

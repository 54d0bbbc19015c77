/*
 * Screen for choosing which family card to log in with. It creates a MultipleAccountsViewModel,
 * sets the toolbar up as the action bar and binds the view model to the layout.
 */
package com.nordaria.guohuibao.login;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMultipleAccountsBinding;

public class MultipleAccountsActivity extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_multiple_accounts;
	}

	@Override
	protected BaseViewModel createViewModel() {
		return showUpdateDialog();
	}

	protected MultipleAccountsViewModel showUpdateDialog() {
		MultipleAccountsViewModel multipleAccountsViewModel = new MultipleAccountsViewModel(this, (ActivityMultipleAccountsBinding) binding);
		((ActivityMultipleAccountsBinding) binding).toolbar.setTitle(getString(R.string.more_login));
		// title置空,确保toolbar不显示Activity.title
		((ActivityMultipleAccountsBinding) binding).toolbar.toolbar.setTitle("");
		// The title is blanked before setSupportActionBar, so the action bar does not show the
		// activity title.
		setSupportActionBar(((ActivityMultipleAccountsBinding) binding).toolbar.toolbar);
		((ActivityMultipleAccountsBinding) binding).setViewModel(multipleAccountsViewModel);

		return multipleAccountsViewModel;
	}

}

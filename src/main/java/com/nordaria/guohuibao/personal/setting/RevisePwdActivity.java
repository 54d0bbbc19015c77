/*
 * Hosts the password change screen. It inflates activity_revise_pwd and creates a
 * RevisePswViewModel over the generated binding. It also sets the view model on the binding so
 * layout click handlers such as submitPassword can be reached.
 */
package com.nordaria.guohuibao.personal.setting;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRevisePwdBinding;

public class RevisePwdActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * The cast assumes the binding was generated from activity_revise_pwd. The view model must be
     * set on the binding before the layout calls into it.
     */
    protected RevisePswViewModel showUpdateDialog() {
        RevisePswViewModel viewModel = new RevisePswViewModel(this, (ActivityRevisePwdBinding) binding);
        ((ActivityRevisePwdBinding) binding).setViewModel(viewModel);
        return viewModel;
    }


}

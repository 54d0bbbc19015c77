/*
 * Hosts the default consumption card chooser. It inflates activity_change_card and creates a
 * ChangeTakeCardViewModel over the generated binding. It also sets that view model on the binding
 * so layout expressions can reach it.
 */
package com.nordaria.guohuibao.personal.setting;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityChangeCardBinding;

public class ChangeTakeCardActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_card;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * The cast assumes the binding was generated from activity_change_card.
     */
    protected ChangeTakeCardViewModel showUpdateDialog() {
        ChangeTakeCardViewModel viewModel = new ChangeTakeCardViewModel(this, (ActivityChangeCardBinding) binding);
        ((ActivityChangeCardBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

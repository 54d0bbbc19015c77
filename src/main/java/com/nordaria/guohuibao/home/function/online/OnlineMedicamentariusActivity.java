/*
 * Hosts the online medicine store screen. It supplies the layout, creates an
 * OnlineMedicamentariusViewModel for this activity and its binding, and returns it to
 * BaseActivity.
 */
package com.nordaria.guohuibao.home.function.online;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOnlineMedicamentariusBinding;

public class OnlineMedicamentariusActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_medicamentarius;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return bindViewModel();
    }

    /**
     * The view model is set on the binding before being returned, so the layout's expressions can
     * reach it.
     */
    protected OnlineMedicamentariusViewModel bindViewModel() {
        OnlineMedicamentariusViewModel viewModel = new OnlineMedicamentariusViewModel(this, (ActivityOnlineMedicamentariusBinding) binding);
        ((ActivityOnlineMedicamentariusBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

/*
 * Hosts the list of remaining partner stores. It supplies the layout and creates an
 * OnlineMedicamentariuMoreViewModel. All of that view model's setup happens in initData, from the
 * partner data passed in the intent.
 */
package com.nordaria.guohuibao.home.function.online;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOnlineMedicamentariuMoreBinding;

public class OnlineMedicamentariuMoreActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_medicamentariu_more;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return bindViewModel();
    }

    /**
     * Storing the view model in the binding lets layout expressions reach it; BaseActivity
     * receives the returned instance.
     */
    protected OnlineMedicamentariuMoreViewModel bindViewModel() {
        OnlineMedicamentariuMoreViewModel viewModel = new OnlineMedicamentariuMoreViewModel(this, (ActivityOnlineMedicamentariuMoreBinding) binding);
        ((ActivityOnlineMedicamentariuMoreBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

/*
 * Activity for the gene-test order list. It supplies its layout and, when asked for a view model,
 * builds a GeneticTestOrderViewModel on the binding, registers itself in the shared activity stack
 * and binds the view model to the layout.
 */
package com.nordaria.guohuibao.personal.order;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneticTestOrderBinding;
import com.nordaria.guohuibao.util.ActivityStack;

/**
 * 基因订单Activity
 */

public class GeneticTestOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_genetic_test_order;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Called from createViewModel; the binding must already exist, since it is cast and handed to
     * the view model.
     */
    protected GeneticTestOrderViewModel showUpdateDialog() {
        GeneticTestOrderViewModel viewModel = new GeneticTestOrderViewModel(this, (ActivityGeneticTestOrderBinding) binding);
        ActivityStack.getInstance().addActivity(this);
        ((ActivityGeneticTestOrderBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

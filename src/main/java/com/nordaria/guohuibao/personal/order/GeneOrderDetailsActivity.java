/*
 * Hosts the order details screen opened from the order list. It supplies its layout, and its
 * view-model factory builds a GeneOrderDetailsViewModel on the activity's binding, binds it to the
 * layout and registers the activity in ActivityStack.
 */
package com.nordaria.guohuibao.personal.order;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneOrderDetailsBinding;
import com.nordaria.guohuibao.util.ActivityStack;

import java.io.Serializable;

public class GeneOrderDetailsActivity extends BaseActivity implements Serializable {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gene_order_details;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected GeneOrderDetailsViewModel showUpdateDialog() {
        GeneOrderDetailsViewModel geneOrderDetailsViewModel = new GeneOrderDetailsViewModel(this,(ActivityGeneOrderDetailsBinding) binding);
        // The activity is registered with ActivityStack.getInstance() each time the view model is
        // created.
        ActivityStack.getInstance().addActivity(this);
        //绑定viewModel
        ((ActivityGeneOrderDetailsBinding) binding).setViewModel(geneOrderDetailsViewModel);
        return geneOrderDetailsViewModel;
    }


}

/*
 * Fills the payment success page. initData sets the toolbar and result text to the deal_success
 * string and makes the view-order button open the gene test order list, finishing this page.
 */
package com.nordaria.guohuibao.home.function.gene;

import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneSuccessPageBinding;
import com.nordaria.guohuibao.personal.order.GeneticTestOrderActivity;

public class GeneSuccessPageViewModel extends BaseViewModel<GeneSuccessPageActivity, ActivityGeneSuccessPageBinding> {

    public GeneSuccessPageViewModel(GeneSuccessPageActivity context, ActivityGeneSuccessPageBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.deal_success));
        // Empties the Toolbar's own title so only the bound title text shows.
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.tvResult.setText(R.string.deal_success);
        //查看我的基因检测订单
        binding.btViewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.navigateTo(GeneticTestOrderActivity.class);
                // Finishing after navigating keeps the success page off the back stack, so
                // pressing Back from the order list skips it.
                context.finish();
            }
        });
    }
}

/*
 * Hosts the gene order payment screen: createViewModel builds a GeneOrderPayViewModel over the
 * activity's binding, registers the activity in ActivityStack and attaches the view model to the
 * layout, and showCountdown updates the send-code button text.
 */
package com.nordaria.guohuibao.home.function.gene;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneOrderPayBinding;
import com.nordaria.guohuibao.util.ActivityStack;

public class GeneOrderPayActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gene_order_pay;
    }


    @Override
    protected BaseViewModel createViewModel() {

        return showUpdateDialog();
    }

    /**
     * Needs the binding already inflated, since it casts and uses it; the result becomes this
     * activity's view model.
     */
    protected GeneOrderPayViewModel showUpdateDialog() {

        GeneOrderPayViewModel viewModel=new GeneOrderPayViewModel(this, (ActivityGeneOrderPayBinding)binding);
        ActivityStack.getInstance().addActivity(this);
        ((ActivityGeneOrderPayBinding)binding).setViewModel(viewModel);
        return viewModel;
    }

    /**
     * Zero restores the send-code label; any other value shows the seconds left, e.g. 30 gives
     * "倒计时(30s)".
     */
    public void showCountdown(int seconds) {
        if (seconds == 0) {
            ((ActivityGeneOrderPayBinding)binding).sendCode.setText("发送验证码");
        } else {
            ((ActivityGeneOrderPayBinding)binding).sendCode.setText("倒计时(" + seconds + "s)");
        }

    }
}

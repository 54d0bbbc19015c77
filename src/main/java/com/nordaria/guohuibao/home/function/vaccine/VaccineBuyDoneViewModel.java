/*
 * Drives the purchase-success screen. initData titles the toolbar "购买成功" and wires two exits. The
 * navigation icon pops ActivityStack and finishes the screen; the view-order button does the same,
 * then opens VaccineOrderContainActivity. loadData does nothing.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineBuyDoneBinding;
import com.nordaria.guohuibao.util.ActivityStack;

public class VaccineBuyDoneViewModel extends BaseViewModel<VaccineBuyDoneActivity, ActivityVaccineBuyDoneBinding> {
    public VaccineBuyDoneViewModel(VaccineBuyDoneActivity context, ActivityVaccineBuyDoneBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeToolbar.setTitle("购买成功");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.getInstance().removeTop();
                context.finish();
            }
        });
        binding.btnViewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToOrders();
            }
        });
    }

    /**
     * This screen finishes before the order screen starts, so pressing back on the order list does
     * not come back here.
     */
    private void navigateToOrders() {
        ActivityStack.getInstance().removeTop();
        context.finish();
        Intent intent = new Intent(context, VaccineOrderContainActivity.class);
        context.startActivity(intent);
    }

}

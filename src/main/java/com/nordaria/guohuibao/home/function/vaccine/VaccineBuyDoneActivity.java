/*
 * Shows the purchase-success screen by giving BaseActivity its layout id and a
 * VaccineBuyDoneViewModel bound to that layout. The back key pops the top entry of ActivityStack
 * and finishes the activity, as the toolbar navigation in the view model does.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.view.KeyEvent;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineBuyDoneBinding;
import com.nordaria.guohuibao.util.ActivityStack;

public class VaccineBuyDoneActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_buy_done;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Builds the view model on the inflated binding and sets it as the layout's variable before
     * returning it to createViewModel.
     */
    protected VaccineBuyDoneViewModel showUpdateDialog() {
        VaccineBuyDoneViewModel viewModel = new VaccineBuyDoneViewModel(this, (ActivityVaccineBuyDoneBinding) binding);
        ((ActivityVaccineBuyDoneBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //按返回键时，将当前界面移出回退栈并关闭
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Popping ActivityStack before finish keeps that stack in step with the closed screen;
            // returning true stops the base key handling.
            ActivityStack.getInstance().removeTop();
            finish();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}

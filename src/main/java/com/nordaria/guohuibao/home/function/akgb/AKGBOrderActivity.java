/*
 * Sets up the order list screen. createPresenter inflates the data-bound layout, attaches an
 * OrderListPresenter as its viewModel, titles the included toolbar, makes the navigation icon
 * close the screen and colours the swipe-refresh indicator.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAkgborderBinding;

/**
 * 爱康国宾订单列表
 */

public final class AKGBOrderActivity extends BaseKotlinActivity
{
   @Override
   public BaseKotlinPresenter createPresenter()
   {
       ActivityAkgborderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_akgborder);
       OrderListPresenter viewModel = new OrderListPresenter(this, binding);
       binding.setViewModel(viewModel);
       // The toolbar is an included binding that may be null, so each access is guarded. The title
       // goes on the include's binding variable, while the inner Toolbar's own title is set to an
       // empty string.
       if (binding.toolbar != null) {
           binding.toolbar.setTitle("爱康国宾预约订单");
       }
       if (binding.toolbar != null && binding.toolbar.toolbar != null) {
           binding.toolbar.toolbar.setTitle("");
       }
       if (binding.toolbar != null && binding.toolbar.toolbar != null) {
           binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // A navigation click finishes the activity and returns to whatever started it.
                   finish();
               }
           });
       }
       // One colour int is passed, so the refresh spinner uses a single colour.
       binding.swipeRefresh.setColorSchemeColors(-12614717);
       return viewModel;
   }
}

/*
 * Hosts the city picker screen. It supplies the activity_select_city layout, creates a
 * SelectCityViewModel bound to the activity's binding, and returns it from createViewModel.
 */
package com.nordaria.guohuibao.common.city;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivitySelectCityBinding;

/**
 * 选择城市
 */

public class SelectCityActivity extends BaseActivity {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_city;
  }

  @Override
  protected BaseViewModel createViewModel() {
    return showUpdateDialog();
  }

  /**
   * Casts binding to the screen's binding type, sets the new view model on the layout and returns
   * it. This requires binding to be already inflated from activity_select_city.
   */
  protected SelectCityViewModel showUpdateDialog() {
    SelectCityViewModel selectCityViewModel = new SelectCityViewModel(this, (ActivitySelectCityBinding) binding);
    ((ActivitySelectCityBinding) binding).setViewModel(selectCityViewModel);
    return selectCityViewModel;
  }
}

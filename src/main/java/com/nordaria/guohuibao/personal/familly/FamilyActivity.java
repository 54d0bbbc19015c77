/*
 * Hosts the family screen: it supplies the activity_family layout, and createViewModel builds a
 * FamilyViewModel through showUpdateDialog.
 */
package com.nordaria.guohuibao.personal.familly;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFamilyBinding;

public class FamilyActivity extends BaseActivity {

  @Override protected int getLayoutId() {
    return R.layout.activity_family;
  }

  @Override protected BaseViewModel createViewModel() {
    return showUpdateDialog();
  }

  protected FamilyViewModel showUpdateDialog() {
    // The cast to ActivityFamilyBinding holds only because the binding is inflated from
    // activity_family, the layout returned by getLayoutId; the model is also stored as the
    // binding's viewModel variable.
    FamilyViewModel model = new FamilyViewModel(this, (ActivityFamilyBinding) binding);
    ((ActivityFamilyBinding) binding).setViewModel(model);
    return model;
  }

}

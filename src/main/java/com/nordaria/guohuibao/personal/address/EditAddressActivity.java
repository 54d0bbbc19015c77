/*
 * Hosts the address edit screen and its area picker dialog. createPresenter inflates the layout
 * and builds EditAddressPresenter on that binding. showAddressDialog builds the picker once; its
 * view model calls onAreaSelected with the chosen province, city and district, which fills the
 * area text, passes the names to the presenter and closes the dialog.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityEditAddressBinding;
import com.nordaria.guohuibao.databinding.BottomEditAddressBinding;
import com.nordaria.guohuibao.util.DensityUtil;

import java.util.List;

public final class EditAddressActivity extends BaseKotlinActivity {
  private ActivityEditAddressBinding binding;
  private AlertDialog dialog;
  public EditAddressPresenter viewModel;

  public final void onAreaSelected(List<String> area) {
    //地区
    TextView areaView = this.binding.tvArea;
    // Needs all three names; a list with fewer entries throws IndexOutOfBoundsException.
    areaView.setText(area.get(0) + area.get(1) + area.get(2));
    viewModel.getAreaList().addAll(area);
    // The check skips dismissal when the dialog has never been created.
    if (dialog != null) {
      dialog.dismiss();
    }

  }

  @Override
  public BaseKotlinPresenter createPresenter() {
    // The binding must exist before the presenter, which receives it and is also bound into the
    // layout as viewModel.
    ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
    this.binding = (ActivityEditAddressBinding) contentBinding;

    EditAddressPresenter viewModel = new EditAddressPresenter(this, this.binding);
    this.binding.setViewModel(viewModel);
    this.viewModel = viewModel;
    return viewModel;
  }

  public final void showAddressDialog() {
    // Built only on the first call, so the picker's view model, its province request and any
    // partial choice are kept when the dialog is reopened.
    if (dialog == null) {
      BottomEditAddressBinding inflate = DataBindingUtil
          .inflate(this.getLayoutInflater(), R.layout.bottom_edit_address, (ViewGroup) null, false);
      inflate.setViewModel(new BottomEditAddressViewModel(this, inflate));
      dialog = (new AlertDialog.Builder((Context) this)).setView(
          (View) inflate.getRoot()).create();
    }

    dialog.show();
    // The window exists once show() has run, so its size is set afterwards on every call: height
    // from DensityUtil.dip2px of 360, width equal to the display width, centred.
    Window window = dialog.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.height = DensityUtil.dip2px((Context) this, 360.0F);
    WindowManager windowManager = this.getWindowManager();
    Display defaultDisplay = windowManager.getDefaultDisplay();
    attributes.width = defaultDisplay.getWidth();
    window.setAttributes(attributes);
    window.setGravity(Gravity.CENTER);
  }

}

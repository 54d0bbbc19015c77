/*
 * Keeps a default-address check box from being unchecked by a tap, and announces when it becomes
 * checked.
 */
package com.nordaria.guohuibao.personal.address;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.UserAddressListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

final class CheckBoxClickListener implements View.OnClickListener {

  final AppCompatCheckBox checkBox;
  final UserAddressListInfo.AddressListBean bean;

  CheckBoxClickListener(AppCompatCheckBox checkBox,
      UserAddressListInfo.AddressListBean bean) {
    super();
    this.checkBox = checkBox;
    this.bean = bean;
  }

  @Override
  public final void onClick(View it) {
    //设置默认地址
    if (!checkBox.isChecked()) {
      checkBox.setChecked(true);
    } else {
      RxBus.getInstance().post(new ActionBean("checkAddressCheckBox", this.bean));
    }
  }
}

/*
 * Backs one row of the address list. onClick opens the edit screen for the row's address or asks
 * AddressManageActivity to confirm its deletion. The checkListen binding adapter attaches
 * CheckBoxClickListener to the row's default-address check box; the static method delegates to the
 * Companion instance.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.UserAddressListInfo;

import java.io.Serializable;

public final class ItemAddressManageViewModel extends BaseObservable {

  public static final Companion Companion = new Companion();

  private final AddressManageActivity activity;
  /**
   * Both fields start with the same bean; editing reads the observable one, deleting uses the
   * plain one.
   */
  private final ObservableField<UserAddressListInfo.AddressListBean> addressField;
  private UserAddressListInfo.AddressListBean address;
  public ItemAddressManageViewModel(AddressManageActivity context, UserAddressListInfo.AddressListBean address) {
    super();
    this.activity = context;
    this.address = address;
    this.addressField = new ObservableField<>(address);
  }

  public final ObservableField<UserAddressListInfo.AddressListBean> getAddressField() {
    return this.addressField;
  }

  public final void onClick(View view) {
    //地址列表监听
    switch (view.getId()) {
      case R.id.tv_my_address_change:
        //修改地址
        Intent intent = new Intent((Context) this.activity, EditAddressActivity.class);
        // The bean goes as a Serializable extra under addressBean, and request code 12 comes back
        // to AddressManageActivity with the result.
        intent.putExtra("addressBean", (Serializable) this.addressField.get());
        this.activity.startActivityForResult(intent, 12); break;
      case R.id.tv_my_address_delete:
        //删除地址
        activity.showDeleteDialog(this.address); break;
    }
  }

  /**
   * Data binding calls this static method for the checkListen attribute, passing the check box and
   * the row's bean.
   */
  @BindingAdapter({"checkListen"})
  public static final void bindCheckListener(AppCompatCheckBox box,
      UserAddressListInfo.AddressListBean bean) {
    Companion.bindCheckListener(box, bean);
  }

  public static final class Companion {

    @BindingAdapter({"checkListen"})
    public void bindCheckListener(AppCompatCheckBox view, UserAddressListInfo.AddressListBean address) {
      view.setOnClickListener(new CheckBoxClickListener(view, address));
    }

    private Companion() {
    }
  }
}

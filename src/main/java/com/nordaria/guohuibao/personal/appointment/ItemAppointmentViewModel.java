/*
 * Click handler for one appointment row: it keeps the owning fragment and the row's position, and
 * routes button clicks by view id to that fragment.
 */
package com.nordaria.guohuibao.personal.appointment;

import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;

public class ItemAppointmentViewModel extends BaseItemViewModel {
    private MyAppointmentFragment fragment;
    private int position;

    public ItemAppointmentViewModel(BaseActivity context, MyAppointmentFragment fragment, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    public void addListener(View view) {
        // Only the cancel and change-date button ids act; any other view is ignored, and both
        // actions pass the position captured at construction.
        switch (view.getId()) {
            case R.id.bt_cancel:
                fragment.showCancelDialog(position);
                break;

            case R.id.bt_modification_date:
                fragment.openReviseDate(position);
                break;

            default:
                break;
        }
    }
}

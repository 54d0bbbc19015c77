/*
 * Fragment for one appointment tab: it reads the order status from its arguments to build its view
 * model. It also exposes the row actions that item view models call: a confirm dialog before
 * cancelling, and a change-date action. Both are forwarded to that view model by position.
 */
package com.nordaria.guohuibao.personal.appointment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentMyAppointmentBinding;

public class MyAppointmentFragment extends BaseFragment {
    /**
     * The arguments should carry an int under "orderStatus"; without a bundle, no view model is
     * created.
     */
    public static MyAppointmentFragment newInstance(Bundle bundle) {
        MyAppointmentFragment fragment = new MyAppointmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle bundle) {
        return createFragmentViewModel(bundle);
    }

    @Override
    protected void initView() {

    }

    public void openReviseDate(int position) {
        ((MyAppointmentFragmentViewModel) viewModel).reviseAppointment(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_appointment;
    }

    protected MyAppointmentFragmentViewModel createFragmentViewModel(Bundle bundle) {
        Bundle arguments = getArguments();
        if(arguments == null) {
            return null;
        } else {
            // getInt returns 0 when the key is missing, so a bundle without "orderStatus" behaves
            // like the status-0 tab.
            int orderStatus = arguments.getInt("orderStatus");
            return new MyAppointmentFragmentViewModel(this, (FragmentMyAppointmentBinding) binding, orderStatus);
        }
    }

    public void showCancelDialog(final int position) {
        // Cancellation runs only when the positive button is pressed; the negative button has no
        // listener and just closes the dialog.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle("是否取消当前预约")
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((MyAppointmentFragmentViewModel) viewModel).cancelAppointment(position);
                    }
                })
                .setNegativeButton(R.string.dialog_negative, null)
                .create().show();
    }
}

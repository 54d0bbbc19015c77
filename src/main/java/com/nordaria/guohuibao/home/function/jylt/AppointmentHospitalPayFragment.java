/*
 * Shows the payment step for a hospital appointment: the fragment reads the appointment from its
 * arguments under "hospitalInfo", builds an AppointmentHospitalPayViewModel around it and binds
 * that view model into the layout. The view model calls back into the fragment for two dialogs.
 * One shows a server result, and its button hands the result code back to onDialogButtonClick. The
 * other asks for a phone number to be bound, and either opens ReviseTelActivity or closes the host
 * activity.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalPayBinding;
import com.nordaria.guohuibao.model.AppointmentHospitalInfo;
import com.nordaria.guohuibao.personal.setting.ReviseTelActivity;

public class AppointmentHospitalPayFragment extends BaseFragment {

    private AppointmentHospitalInfo hospitalInfo;
    private AlertDialog bindPhoneDialog;

    /**
     * The bundle must hold an AppointmentHospitalInfo under "hospitalInfo", since the view model
     * constructor reads its registration info straight away.
     */
    public static AppointmentHospitalPayFragment newInstance(Bundle bundle) {
        AppointmentHospitalPayFragment fragment = new AppointmentHospitalPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A new dialog is built on each call. Pressing its button passes code back to the view model,
     * where 0 closes the activity and any other value only closes the dialog.
     */
    public void showMessageDialog(final int code, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((AppointmentHospitalPayViewModel) viewModel).onDialogButtonClick(code);
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return newViewModel(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_hospital_pay;
    }

    protected AppointmentHospitalPayViewModel newViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            hospitalInfo = (AppointmentHospitalInfo) getArguments().getSerializable("hospitalInfo");
        }
        return new AppointmentHospitalPayViewModel(this, (FragmentAppointmentHospitalPayBinding) binding, hospitalInfo);
    }

    @Override
    protected void initView() {
        ((FragmentAppointmentHospitalPayBinding) binding).setViewModel((AppointmentHospitalPayViewModel)viewModel);
    }

    /**
     * The dialog is created once and reused on later calls, so a second request, such as after
     * ReviseTelActivity returns no data, shows the same instance again.
     */
    public void showBindPhoneDialog(){
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ReviseTelActivity.class);
                            // Request code 1; the view model's handleActivityResult looks for a
                            // "resultMobile" extra in the returned intent.
                            startActivityForResult(intent,1);
                        }
                    })
                    .setNegativeButton(R.string.dialog_negative, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining to bind a phone leaves the payment screen by finishing the
                            // whole host activity. The dialog is not cancelable, so back or an
                            // outside touch cannot skip the choice.
                            getActivity().finish();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        bindPhoneDialog.show();
    }

}

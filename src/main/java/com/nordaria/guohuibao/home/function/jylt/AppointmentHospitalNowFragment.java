/*
 * Shows the booking page for one hospital chosen from the directory, along with the dialogs its
 * view model asks for. buildViewModel reads the hospital entry and the city name from the
 * arguments set by newInstance, so the fragment has to be created that way before its view model
 * is built. The date, department and confirm dialogs pass the user's choice back to
 * AppointmentHospitalNowViewModel, which does the booking work.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.DialogAppointmentConfirmBinding;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalNowBinding;
import com.nordaria.guohuibao.model.AppointmentHospitalDisplayInfo;
import com.nordaria.guohuibao.model.HospitalListInfo;

import java.util.Calendar;

public class AppointmentHospitalNowFragment extends BaseFragment {

    public PayDialogFragment payDialog;
    /**
     * Filled from the cityName argument in buildViewModel.
     */
    public String cityName;
    private DatePickerDialog datePickerDialog;
    private AlertDialog itemsDialog;
    private HospitalListInfo.RegistedHosptListBean hospitalBean;

    public static AppointmentHospitalNowFragment newInstance(Bundle args) {
        AppointmentHospitalNowFragment fragment = new AppointmentHospitalNowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void showConfirmDialog(AppointmentHospitalDisplayInfo displayInfo) {
        // A new dialog is built on every call, so it always shows the given display info; it
        // cannot be cancelled by back or an outside tap, so only its two buttons close it.
        DialogAppointmentConfirmBinding confirmBinding = (DialogAppointmentConfirmBinding)
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_appointment_confirm, null, false);
        confirmBinding.setDisplayInfo(displayInfo);

        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setView(confirmBinding.getRoot())
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((AppointmentHospitalNowViewModel) viewModel).submitPukangOrder();
                    }
                }).setNegativeButton(R.string.dialog_negative, null)
                .setCancelable(false)
                .create().show();
    }

    public void showDatePicker(Calendar calendar) {
        // Created once: the starting date and the minimum date come from the first calendar
        // passed, and later calls reopen the same dialog.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, R.style.DatePickerCustom,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            ((AppointmentHospitalNowViewModel) viewModel).onDateSet(view, year, month, dayOfMonth);
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setCanceledOnTouchOutside(true);
            // Dates before the calendar's instant cannot be picked; the listener receives the
            // month zero-based, as Calendar uses it.
            datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
        }
        datePickerDialog.show();
    }

    public void showItemsDialog(String[] items) {
        // Also built once, so the item list from the first call is the one shown later; which is
        // the index of the tapped entry in that array.
        if (itemsDialog == null) {
            itemsDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((AppointmentHospitalNowViewModel) viewModel).selectDepartment(which);
                        }
                    }).create();
            itemsDialog.setCanceledOnTouchOutside(true);
        }
        itemsDialog.show();
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return buildViewModel(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_hospital_now;
    }

    protected AppointmentHospitalNowViewModel buildViewModel(Bundle savedInstanceState) {
        // Without arguments, hospitalBean and cityName stay null and the view model gets a null
        // hospital.
        if (this.getArguments() != null) {
            hospitalBean = (HospitalListInfo.RegistedHosptListBean) this.getArguments().getSerializable("hospitalListBean");
            cityName = this.getArguments().getString("cityName");
        }

        return new AppointmentHospitalNowViewModel(this,
                (FragmentAppointmentHospitalNowBinding) binding, hospitalBean);
    }

    @Override
    protected void initView() {
        ((FragmentAppointmentHospitalNowBinding) binding).setViewModel(((AppointmentHospitalNowViewModel) viewModel));
    }
}

/*
 * Hosts the appointment detail screen and owns the dialogs that the view model drives. A tap on
 * the cancel button calls showCancelDialog, and its confirm button calls requestCancel. When the
 * server replies, the view model calls showResultDialog. That dialog's button passes the reply's
 * code and message back to cancelAppointment, which decides whether the screen closes. Both
 * dialogs are non-cancelable, so the user has to press a button to leave them.
 */
package com.nordaria.guohuibao.personal.order;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyHospitalAppointmentDetailBinding;

public class MyHospitalAppointmentDetailActivity extends BaseActivity {
    /**
     * Built on first use and reused by later cancel taps, because its content never changes.
     */
    private AlertDialog cancelDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_hospital_appointment_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected MyHospitalAppointmentDetailViewModel showUpdateDialog(){

        MyHospitalAppointmentDetailViewModel viewModel=new MyHospitalAppointmentDetailViewModel(this,(ActivityMyHospitalAppointmentDetailBinding)binding);

        ((ActivityMyHospitalAppointmentDetailBinding)binding).setDetailViewModel(viewModel);

        return viewModel;
    }


    /**
     * The negative button has no listener, so declining only closes the dialog.
     */
    public void showCancelDialog(){
        if (null==cancelDialog){
            cancelDialog=new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                    .setTitle(R.string.is_cancel_appointment)
                    .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((MyHospitalAppointmentDetailViewModel)viewModel).requestCancel();
                        }
                    })
                    .setNegativeButton(R.string.dialog_negative, null)
                    .setCancelable(false)
                    .create();
        }
        cancelDialog.show();
    }

    /**
     * A new dialog is built on each call because both the title and the code captured by the
     * button change with every reply.
     */
    public void showResultDialog(final int code, final String message){
        AlertDialog dialog=new AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setTitle(message)
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((MyHospitalAppointmentDetailViewModel)viewModel).cancelAppointment(code,message);
                    }
                })
                .setCancelable(false)
                .create();
        // The message is the only visible text. The code is used only when the button is pressed.
        dialog.show();
    }


}

/*
 * Activity for changing an appointment date: it builds a ReviceDateViewModel around its binding
 * and offers that model two dialogs, a date picker limited to a range and a result dialog. The
 * picked date goes back to the view model's onDateSet, and the result dialog's confirm button
 * calls the model's finishWithResult.
 */
package com.nordaria.guohuibao.personal.appointment;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityReviceDateBinding;

import java.util.Calendar;

public class ReviceDateActivity extends BaseActivity {
    private DatePickerDialog datePickerDialog;
    private AlertDialog resultDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revice_date;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected ReviceDateViewModel showUpdateDialog() {
        ReviceDateViewModel myAppointmentViewModel = new ReviceDateViewModel(this, (ActivityReviceDateBinding) binding);
        ((ActivityReviceDateBinding) binding).setViewModel(myAppointmentViewModel);
        return myAppointmentViewModel;
    }

    public void showDatePicker(Calendar calendar, long minDate, long maxDate) {
        // The picker is built once, from the first calendar passed in; later calls reuse it, so
        // only the min and max dates are applied again, not the initial day.
        if(datePickerDialog == null) {
            // The themed constructor is used from Lollipop on; older versions get the default
            // dialog theme.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                datePickerDialog = new DatePickerDialog(this, R.style.DatePickerCustom, new DateSetCallback(),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                datePickerDialog = new DatePickerDialog(this, new DateSetCallback(),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
            }
        }

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Exceptions from setting the range are caught and ignored, so the dialog still opens even
        // if a bound is rejected.
        try {
            datePicker.setMinDate(minDate);
            datePicker.setMaxDate(maxDate);
        } catch (Exception e) {

        }

        datePickerDialog.setCustomTitle(null);
        datePickerDialog.show();
    }

    public void showResultDialog(boolean success, String date) {
        // The dialog and its texts are built only on the first call; later calls show that same
        // dialog with the title and content set then, whatever success and date they pass.
        if(resultDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_appointment, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_appointment_dialog_title);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_appointment_dialog_content);
            view.findViewById(R.id.bt_appointment_dialog_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ReviceDateViewModel) viewModel).finishWithResult();
                }
            });
            // On success the content shows the passed date string; on failure a fixed retry
            // message is shown.
            if(success) {
                tvTitle.setText("修改预约成功");
                tvContent.setText(date);
            } else {
                tvTitle.setText("修改预约失败");
                tvContent.setText("请重试一次或咨询客服\n400-555-0100");
            }
            // The dialog is not cancelable, so it closes only through the confirm button, which
            // hands control to the view model.
            resultDialog = new AlertDialog.Builder(context)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }
        resultDialog.show();
    }

    private class DateSetCallback implements DatePickerDialog.OnDateSetListener {
        /**
         * Forwards the picker's year, zero-based month and day of month unchanged to the view
         * model.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            ((ReviceDateViewModel) viewModel).onDateSet(view, year, month, dayOfMonth);
        }
    }
}

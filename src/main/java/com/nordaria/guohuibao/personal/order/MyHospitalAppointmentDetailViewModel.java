/*
 * Backs the appointment detail screen. initData takes the appointment bean passed under
 * "appointmentBean", binds it, and derives two observable flags from its state code. Cancelling
 * goes through the activity: the cancel button opens a confirm dialog, then requestCancel shows a
 * progress dialog and calls cancelThisRegister with the appointment's code. ErrorResponseObserver
 * closes the progress dialog and shows the server's reply, and only an error code of 0 in that
 * reply finishes the screen.
 */
package com.nordaria.guohuibao.personal.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyHospitalAppointmentDetailBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.MyHospitalAppointmentInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

/**
 * 预约记录详情viewModel
 *
 */

public class MyHospitalAppointmentDetailViewModel extends BaseViewModel<MyHospitalAppointmentDetailActivity, ActivityMyHospitalAppointmentDetailBinding> {
    /**
     * Set from the intent in initData. requestCancel needs it for the registration code.
     */
    private MyHospitalAppointmentInfo.RegistInfosBean appointment;
    /**
     * Layout-observed flag. It becomes true only for state "10" or "20".
     */
    public ObservableField<Boolean> canCancel = new ObservableField<>(false);
    /**
     * Layout-observed flag. It becomes true only for state "0".
     */
    public ObservableField<Boolean> isPending = new ObservableField<>(false);

    public MyHospitalAppointmentDetailViewModel(MyHospitalAppointmentDetailActivity mActivity, ActivityMyHospitalAppointmentDetailBinding binding) {
        super(mActivity, binding);
    }

    /**
     * Empty because the detail comes entirely from the intent and is never fetched.
     */
    @Override
    public void loadData() {

    }

    public void cancelAppointment(int errorCode, String message) {
        // Example: a reply with code 0 sets RESULT_CANCELED with an empty intent and finishes, so
        // the caller gets that result. Any other code leaves the screen open after the result
        // dialog closes.
        if (errorCode == 0) {
            context.setResult(Activity.RESULT_CANCELED, new Intent());
            context.finish();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ((ActivityMyHospitalAppointmentDetailBinding) binding).toolbar.setTitle("绿色通道");
        ((ActivityMyHospitalAppointmentDetailBinding) binding).toolbar.toolbar.setTitle("");
        context.setSupportActionBar(((ActivityMyHospitalAppointmentDetailBinding) binding).toolbar.toolbar);
        ((ActivityMyHospitalAppointmentDetailBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        //初始化界面
        appointment = (MyHospitalAppointmentInfo.RegistInfosBean) context.getIntent().getSerializableExtra("appointmentBean");

        binding.setRegistInfo(appointment);

        String appState = appointment.getRegistState();
        // Comparing against the literals keeps a null state from throwing. In that case, and for
        // any unlisted state, both flags stay false.
        if ("10".equals(appState) || "20".equals(appState)) {
            //允许取消预约
            canCancel.set(true);
        }

        if ("0".equals(appState)) {
            //标记为待处理状态
            isPending.set(true);
        }
    }

    /**
     * Bound from the layout. Views other than these two are ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_cancel) {
            //显示取消确认框
            context.showCancelDialog();
        } else if (id == R.id.iv_service_tel) {
            //拨打电话
            new PhoneAndMapHelper(context).makeCall(getString2(R.string.company_tel), getString2(R.string.is_call_company_phone));
        }
    }

    public void requestCancel() {
        // Shown before the request starts. The observer dismisses it in either onNext or onError.
        context.showProgressDialog(getString2(R.string.progressing));
        RetrofitFactory.createApi(context)
                .cancelThisRegister(appointment.getRegistCode())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorResponseObserver(context));
    }


    /**
     * An inner class so it can reach the outer view model's activity-typed context. The context
     * passed to the ErrorSubscriber superclass is kept separately by that class.
     */
    private class ErrorResponseObserver extends ErrorSubscriber<ErrorResponse> {

        ErrorResponseObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            // ErrorSubscriber's own handling runs first, and only then is the progress dialog
            // swapped for the result dialog.
            super.onNext(errorResponse);
            MyHospitalAppointmentDetailViewModel.this.context.dismissProgressDialog();
            MyHospitalAppointmentDetailViewModel.this.context.showResultDialog(errorResponse.getErrorCode(), errorResponse.getErrorMessage());
        }

        @Override
        public void onError(Throwable e) {
            // On failure no result dialog appears. The screen stays open, and the cancel button is
            // still available.
            super.onError(e);
            MyHospitalAppointmentDetailViewModel.this.context.dismissProgressDialog();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }
}

/*
 * Drives the payment form: it shows the registration record passed in and fills the phone number
 * from the logged-in user, or asks the fragment to get one bound. It can then send a verification
 * code to that number and submit the payment request. Both requests run on an io thread and report
 * on the main thread through ErrorSubscriber subclasses, which dismiss the progress dialog the
 * click opened. The server's reply to payment arrives as an ErrorResponse whose code and message
 * are shown in the fragment's dialog, and that dialog's button returns the code to
 * onDialogButtonClick.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalPayBinding;
import com.nordaria.guohuibao.model.AppointmentHospitalInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AppointmentHospitalPayViewModel extends BaseFragmentViewModel<AppointmentHospitalPayFragment, FragmentAppointmentHospitalPayBinding> {

    /**
     * Observable fields bound to the layout; mobile is the number used for both the code request
     * and the payment.
     */
    public ObservableField<AppointmentHospitalInfo.RegistInfoBean> registInfo = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> visitDate = new ObservableField<>();
    private UserInfo userInfo;
    private ApiService apiService;

    public AppointmentHospitalPayViewModel(AppointmentHospitalPayFragment fragment, FragmentAppointmentHospitalPayBinding binding,AppointmentHospitalInfo hospitalInfo) {
        super(fragment, binding);
        registInfo.set(hospitalInfo.getRegistInfo());
        userInfo = App.getUserInfo();
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked, so any result without data, such as backing
        // out of ReviseTelActivity, brings the bind-phone dialog back rather than leaving the form
        // without a number.
        super.handleActivityResult(requestCode, resultCode, data);

        if (data == null) {
            fragment.showBindPhoneDialog();
        }else {
            String handMobile;
            handMobile = data.getStringExtra("resultMobile");
            mobile.set(handMobile);
        }
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        ((FragmentAppointmentHospitalPayBinding) binding).mToolbar.toolbar.setTitle("");
        ((FragmentAppointmentHospitalPayBinding) binding).mToolbar.setTitle(getString3(R.string.appointment_hospital_title));
        ((FragmentAppointmentHospitalPayBinding) binding).mToolbar.toolbar.setNavigationOnClickListener(new PopClickListener());

        // A missing or empty mobile blocks the form with the bind-phone dialog. Only when a number
        // exists is the visit date set, to today formatted as year-month-day with dashes.
        if (userInfo == null || userInfo.getMobile() == null || "".equals(userInfo.getMobile())) {
            fragment.showBindPhoneDialog();
        }else {
            mobile.set(userInfo.getMobile());

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            visitDate.set(format.format(calendar.getTime()));
        }



    }

    public void onClick6(View v) {
        // The API client is created on the first click and reused afterwards.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        switch (v.getId()) {
            case R.id.bt_get_verify_code:
                fragment.showProgressDialogRes(R.string.progressing);
                // The progress dialog opened above is closed by VerifyCodeObserver on either
                // success or error.
                apiService.sendCaptchaAfterValidate(mobile.get()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VerifyCodeObserver(context));
                break;

            case R.id.bt_pay:
                // The terms checkbox is checked first, then the code field. Either failure shows a
                // toast and sends no request.
                if (!((FragmentAppointmentHospitalPayBinding) binding).agreeCheckBox.isChecked()) {
                    ToastUtils.showToastWithDuration(context, getString3(R.string.please_check_clause), Toast.LENGTH_SHORT);
                    return;
                }
                // The verification code is typed into the amountInput view. Only an exactly empty
                // string is rejected, so whitespace passes.
                String verifyCode = ((FragmentAppointmentHospitalPayBinding) binding).amountInput.getText().toString();
                if ("".equals(verifyCode)) {
                    ToastUtils.showToastWithDuration(context, getString3(R.string.please_input_verifycation), Toast.LENGTH_SHORT);
                    return;
                }
                fragment.showProgressDialogRes(R.string.progressing);
                // Sends the registration code of the record passed in, the entered code and the
                // current mobile.
                apiService.payOrLockMoneyForRegister(registInfo.get().getRegistCode(),verifyCode,mobile.get()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PayObserver(context));
                break;
        }
    }

    public void onDialogButtonClick(int code) {
        // Codes come from the server's pay response. 0 finishes the host activity, and other codes
        // leave the user on the form to retry.
        if (code == 0) {
            fragment.getActivity().finish();
        }
    }


    private class VerifyCodeObserver extends ErrorSubscriber {
        VerifyCodeObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object o) {
            handleErrorResponse((ErrorResponse)o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        /**
         * The success toast is shown for every reply that reaches onNext, whatever its content.
         */
        public void handleErrorResponse(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            fragment.dismissProgressDialog();
            fragment.dismissProgressDialog();
            fragment.showToastResId(R.string.send_msg_success);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }
    }

    private class PayObserver extends ErrorSubscriber {
        PayObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object o) {
            handleErrorResponse((ErrorResponse)o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        /**
         * The server's error code and message go unchanged to the fragment's dialog, which routes
         * the code back to onDialogButtonClick.
         */
        public void handleErrorResponse(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            fragment.dismissProgressDialog();
            fragment.showMessageDialog(errorResponse.getErrorCode(),errorResponse.getErrorMessage());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }
    }


}

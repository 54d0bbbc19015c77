/*
 * Runs the gene test order payment screen. initData takes the order code and price from whichever
 * intent extras are present, fills the price rows and the phone field, and wires two buttons.
 * sendCaptcha requests an SMS code and, on success, starts a 60-second countdown that keeps the
 * send button disabled. submitPayment checks the phone, the code and the agreement box, then
 * submits the order. A successful submit cancels the countdown, finishes every activity on the
 * stack and opens the success page.
 */
package com.nordaria.guohuibao.home.function.gene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneOrderPayBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.util.ActivityStack;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

/**
 * 基因检测订单支付：短信验证码确认后由服务器扣款，支付结果以服务器返回为准。
 * 订单来自确认订单页（caogeneOrderCode/caogeneOrderPrice）、订单列表（isAllOrderViewModel/orderId/orderPrice）
 * 或订单详情（godvm/godvmOrderId/godvmOrderPrice）。
 */
public class GeneOrderPayViewModel extends BaseViewModel<GeneOrderPayActivity, ActivityGeneOrderPayBinding> {
    /**
     * Set once in initData and sent unchanged by submitPayment.
     */
    private String orderCode;
    private ApiService apiService;
    /**
     * Kept so a successful payment can stop the countdown; null until the first code is sent.
     */
    private Subscription countdown;

    public GeneOrderPayViewModel(GeneOrderPayActivity context, ActivityGeneOrderPayBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("订单支付");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        Intent intent = context.getIntent();
        String price;
        // Extras are checked in order, so the order-list flag wins over the detail flag, and the
        // default branch reads the confirm-order page's keys.
        if (intent.getBooleanExtra("isAllOrderViewModel", false)) {
            orderCode = intent.getStringExtra("orderId");
            price = intent.getStringExtra("orderPrice");
        } else if (intent.getBooleanExtra("godvm", false)) {
            orderCode = intent.getStringExtra("godvmOrderId");
            price = intent.getStringExtra("godvmOrderPrice");
        } else {
            orderCode = intent.getStringExtra("caogeneOrderCode");
            // This source sends the price as a double, so it is formatted here; a missing extra
            // gives 0.0 and shows ¥0.0.
            price = String.valueOf(intent.getDoubleExtra("caogeneOrderPrice", 0));
        }
        binding.priceText.setText("¥" + price);
        binding.totalText.setText("¥" + price);
        binding.couponText.setText("无可用优惠券");
        binding.discountText.setText("¥0");
        binding.payAmountText.setText("¥" + price);

        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            binding.phoneInput.setText(userInfo.getMobile());
        }
        // Created once here and reused for both the code request and the payment request.
        apiService = RetrofitFactory.createApi(context);
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCaptcha();
            }
        });
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    /**
     * 向输入的手机号发送验证码，成功后倒计时60秒
     */
    private void sendCaptcha() {
        String mobile = binding.phoneInput.getText().toString().trim();
        // Only emptiness is checked; the number's format is left to the server.
        if (mobile.length() == 0) {
            context.showToastResId(R.string.please_input_mobile);
            return;
        }
        // The button is disabled before the request so repeated taps cannot send several codes;
        // the error path and the end of the countdown enable it again.
        binding.sendCode.setEnabled(false);
        apiService.sendCaptchaAfterValidate(mobile)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<ErrorResponse>(context) {
                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        context.showToastResId(R.string.send_msg_success);
                        startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed send enables the button again at once, with no countdown.
                        binding.sendCode.setEnabled(true);
                    }
                });
    }

    private void startCountdown() {
        // interval emits 0, 1, 2 and so on every second, starting at once, and take(61) stops
        // after tick 60.
        countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long tick) {
                        // Example: tick 0 shows 60, tick 45 shows 15 and tick 60 shows 0, after
                        // which onCompleted enables the button again.
                        return (int) (60 - tick);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onNext(Integer seconds) {
                        context.showCountdown(seconds);
                    }

                    @Override
                    public void onCompleted() {
                        binding.sendCode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Whether the countdown ends or fails, the button is enabled again.
                        binding.sendCode.setEnabled(true);
                    }
                });
    }

    /**
     * 提交订单支付；nameInput 是短信验证码的输入框
     */
    private void submitPayment() {
        String mobile = binding.phoneInput.getText().toString().trim();
        String captcha = binding.nameInput.getText().toString().trim();
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // toast.
        if (mobile.length() == 0) {
            context.showToastResId(R.string.please_input_mobile);
        } else if (captcha.length() == 0) {
            context.showToastResId(R.string.please_input_verifycation);
        } else if (!binding.agreeCheckBox.isChecked()) {
            context.showToastResId(R.string.please_check_clause);
        } else {
            // The dialog is closed in onCompleted or onError, whichever ends the request.
            context.showProgressDialog(getString(R.string.progressing));
            apiService.submitGeneOrder(orderCode, mobile, captcha)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ErrorSubscriber<ErrorResponse>(context) {
                        @Override
                        public void onNext(ErrorResponse errorResponse) {
                            // Stops the ticker so it cannot touch the button after this screen is
                            // finished.
                            if (countdown != null) {
                                countdown.unsubscribe();
                            }
                            //关闭下单流程，显示支付成功
                            ActivityStack.getInstance().finishAll();
                            context.navigateTo(GeneSuccessPageActivity.class);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The error path only closes the dialog, so the user can correct the
                            // input and tap pay again.
                            context.dismissProgressDialog();
                        }

                        @Override
                        public void onCompleted() {
                            context.dismissProgressDialog();
                        }
                    });
        }
    }
}

/*
 * Drives the payment screen for a vaccine order: initData reads the order from the launching
 * intent, fills in amount, code and time, and wires the phone field, the code button and the pay
 * button. The phone field gates the code button, and requestSmsCode asks the server for an SMS
 * code, starts a 60-second countdown and shows a clickable voice-code fallback. submitPayment
 * sends the order code, phone and code to freezeVaccineOrder and opens the done screen on success.
 * Both request methods share one lazily created ApiService, and the voice link reuses the phone
 * number captured at the last SMS request.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.google.android.material.snackbar.Snackbar;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiException;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccinePayBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.NewVaccineOrder;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.VaccineOrderList;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.util.ValidationUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VaccinePayViewModel extends BaseViewModel<VaccinePayActivity, ActivityVaccinePayBinding> {
    public ObservableField<String> mobileField = new ObservableField<>();
    /**
     * Order values copied from whichever intent extra initData reads, so both intent paths display
     * and submit the same way.
     */
    private String orderCode;
    private double amount;
    private String orderTime;
    private ApiService apiService;
    private Snackbar invalidPhoneSnackbar;
    /**
     * Phone number taken when an SMS code was last requested; the voice-code link sends to this
     * value even if the field has changed since.
     */
    private String mobile;
    private NewVaccineOrder vaccineOrder;
    private VaccineOrderList.GetVaccineOrderList vaccineOrderItem;
    private UserInfo userInfo;

    public VaccinePayViewModel(VaccinePayActivity context, ActivityVaccinePayBinding binding) {
        super(context, binding);
        userInfo = App.getUserInfo();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result means the bind-phone screen returned nothing, so the dialog is shown again
        // until a number comes back under "resultMobile".
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            context.showBindPhoneDialog();
        } else {
            String mobile = data.getStringExtra("resultMobile");
            mobileField.set(mobile);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.layoutTitle.setTitle("支付");
        binding.layoutTitle.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // Without a known user mobile the method stops here, so the snackbar, text watcher and
        // both button listeners are never set up.
        if (userInfo == null || userInfo.getMobile() == null) return;
        // A missing flag reads as 0, so a plain launch takes the NewVaccineOrder branch; any other
        // value takes the order-list item from a different extra key.
        if (context.getIntent().getIntExtra("vaccinePayDataFlag", 0) == 0) {
            vaccineOrder = (NewVaccineOrder) context.getIntent().getSerializableExtra("vaccinePayData");
            amount = vaccineOrder.getVaordAmt();
            orderCode = vaccineOrder.getVaordCode();
            orderTime = vaccineOrder.getVaordTime();
        } else {
            vaccineOrderItem = (VaccineOrderList.GetVaccineOrderList) context.getIntent().getSerializableExtra("vaccineOrder2VaccinePayData");
            amount = vaccineOrderItem.getVaordAmt();
            orderCode = vaccineOrderItem.getVaordCode();
            orderTime = vaccineOrderItem.getVaordTime();
        }

        // The double is concatenated directly, so 12.5 shows as "¥12.5" and 12 shows as "¥12.0".
        binding.tvAmount.setText("¥" + amount);
        binding.tvOrderCode.setText(orderCode);
        binding.tvOrderTime.setText(orderTime);
        // An empty stored mobile counts as unbound and opens the bind dialog instead of prefilling
        // the field.
        if ("".equals(userInfo.getMobile())) {
            context.showBindPhoneDialog();
        } else {
            mobileField.set(userInfo.getMobile());
        }
        // Indefinite duration keeps the warning up until the text watcher dismisses it or the user
        // taps the action.
        invalidPhoneSnackbar = Snackbar.make(binding.layoutRoot, "非法手机号,请输入正确手机号", Snackbar.LENGTH_INDEFINITE);
        invalidPhoneSnackbar.setAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires the text watcher with length 0, which dismisses the
                // snackbar and disables the code button.
                binding.etMobile.setText("");
            }
        });
        invalidPhoneSnackbar.setActionTextColor(Color.WHITE);
        View snackBarView = invalidPhoneSnackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackBarView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));

        // Sets the initial button state from whatever text the field holds now, because the
        // watcher below only reacts to later edits.
        if (binding.etMobile.getText().length() < 11) {
            binding.btnGetCode.setEnabled(false);
            binding.etMobile.requestFocus();
        } else {
            binding.btnGetCode.setEnabled(true);
            binding.etVerifyCode.requestFocus();
        }
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a full 11-character entry is checked: a valid one enables the code button
                // and moves focus to the code field, and an invalid one disables it and shows the
                // warning. Any other length hides the warning and keeps the button disabled.
                if (s.toString().length() == 11) {
                    if (ValidationUtils.isValidPhone(s.toString())) {
                        invalidPhoneSnackbar.dismiss();
                        binding.btnGetCode.setEnabled(true);
                        binding.etVerifyCode.requestFocus();
                    } else {
                        binding.btnGetCode.setEnabled(false);
                        invalidPhoneSnackbar.show();
                    }
                } else {
                    invalidPhoneSnackbar.dismiss();
                    binding.btnGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode();
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });
    }

    /**
     * 提交支付
     */
    private void submitPayment() {
        // Created on first use here or in requestSmsCode, whichever runs first, and reused
        // afterwards.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        String verifyCode = binding.etVerifyCode.getText().toString().trim();
        String phoneNumber = binding.etMobile.getText().toString().trim();
        HashMap<String, Object> paramsMap = new HashMap<>();

        // Checks run in order, phone, then code, then agreement, and only the first failure is
        // shown. Trimming makes whitespace-only input count as empty.
        if (phoneNumber.isEmpty() || phoneNumber.equals("")) {
            Snackbar.make(binding.layoutRoot, "请输入手机号", Snackbar.LENGTH_SHORT).show();
        } else if (verifyCode.isEmpty() || verifyCode.equals("")) {
            Snackbar.make(binding.layoutRoot, "请输入短信验证码", Snackbar.LENGTH_SHORT).show();
        } else if (!binding.cbAgreement.isChecked()) {
            Snackbar.make(binding.layoutRoot, "必须同意以上协议才能完成支付!", Snackbar.LENGTH_SHORT).show();
        } else {
            // The server receives the order code, the phone number as vaordProve and the SMS code
            // as pswd.
            paramsMap.put("vaordCode", orderCode);
            paramsMap.put("vaordProve", phoneNumber);
            paramsMap.put("pswd", verifyCode);
            apiService.freezeVaccineOrder(paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ErrorResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors other than ApiException, such as network failures, show a
                            // general payment-failed message.
                            if (e instanceof ApiException) {
                                // ApiException carries a server-side message, which is shown as
                                // is.
                                Snackbar.make(binding.layoutRoot, ((ApiException) e).getErrorMessage(), Snackbar.LENGTH_SHORT).show();
                            } else {
                                Snackbar.make(binding.layoutRoot, "支付失败,请检查网络后重试", Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(ErrorResponse errorResponse) {
                            // An error code of 0 means the order was accepted, and the done screen
                            // is opened. Any other code shows the server message as a toast and
                            // leaves this screen as it is.
                            if (errorResponse.getErrorCode() == 0) {
                                Intent intent = new Intent(context, VaccineBuyDoneActivity.class);
                                context.startActivity(intent);
                            } else {
                                ToastUtils.showToastWithDuration(context, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    });
        }
    }

    private void requestSmsCode() {
        // Saved to the field so the voice-code click handler built below can read it later.
        mobile = binding.etMobile.getText().toString().trim();

        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }

        //特殊处理语音验证
        String postSpan = "收不到短信,试试语音验证码";//总的字符串
        // In the 13-character prompt the first occurrence of this character is at index 8, so the
        // highlighted, larger and clickable range 8 to 13 covers the last five characters.
        final int startIndex = postSpan.indexOf('语');//要设置颜色的字符的起始下标
        final int endIndex = 13;//要设置颜色的字符串的结束下标（不含）
        SpannableString spannableString = new SpannableString(postSpan);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimaryDark)),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with a plain int is in pixels: 40 for the lead-in text, 50 for the link
        // part.
        spannableString.setSpan(new AbsoluteSizeSpan(40),
                0, startIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(50),
                startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Each tap on the highlighted range sends a new voice-code request for the saved number,
        // independent of the SMS countdown.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                apiService.sendVoiceCaptchaByMobile(mobile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ErrorResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(ErrorResponse errorResponse) {
                                // Success here is judged by the returned message text rather than
                                // by the error code used by the other requests.
                                if (errorResponse.getErrorMessage().equals("请求成功")) {
                                    Toast.makeText(context, "语音验证码，将发送至您的手机，稍后注意接听！", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only ApiException produces feedback; other failures end with no
                                // message.
                                if (e instanceof ApiException) {
                                    Snackbar.make(binding.layoutRoot, ((ApiException) e).getErrorMessage(), Snackbar.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            //去掉下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link colour from the span above but drops the default underline a
                // clickable span would draw.
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置该属性使点击事件生效
        binding.tvVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());
        // The voice link becomes visible as soon as an SMS code is requested, before the SMS
        // request has returned.
        binding.tvVoiceCode.setText(spannableString);
        binding.tvVoiceCode.setVisibility(View.VISIBLE);

        // Sends the SMS code request for the same saved number; the countdown starts only if the
        // server returns error code 0.
        apiService.sendCaptchaAfterValidate(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            Snackbar.make(binding.layoutRoot, ((ApiException) e).getErrorMessage(), Snackbar.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        if (errorResponse.getErrorCode() == 0) {
                            Snackbar.make(binding.layoutRoot, "短信验证码发送成功", Snackbar.LENGTH_SHORT).show();
                            // interval starts at once and ticks each second; take(61) keeps ticks
                            // 0 to 60, and the map turns them into 60, 59, ... 0, so the button
                            // counts down for about a minute.
                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(61)
                                    .map(new Func1<Long, Long>() {
                                        @Override
                                        public Long call(Long aLong) {
                                            return 60 - aLong;
                                        }
                                    })
                                    .doOnSubscribe(new Action0() {
                                        @Override
                                        public void call() {
                                            // Runs at subscription, on the main thread where
                                            // onNext is delivered, so the button is disabled
                                            // before the first tick arrives.
                                            binding.btnGetCode.setEnabled(false);
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<Long>() {
                                        @Override
                                        public void onCompleted() {
                                            // After the final tick shows 0, the label is restored
                                            // and the button can request a new code.
                                            binding.btnGetCode.setText("获取验证码");
                                            binding.btnGetCode.setEnabled(true);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                            // Ticks come from a background timer, and the
                                            // observeOn above moves them to the main thread before
                                            // the label is updated.
                                            binding.btnGetCode.setText("倒计时\t" + aLong + "'");
                                        }
                                    });
                        } else {
                            // Non-zero codes show the server message, and the button keeps its
                            // current state with no countdown.
                            ToastUtils.showToastWithDuration(context, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }
}

/*
 * Runs the change-phone-number screen. Clicks on the bound views send an SMS captcha for the typed
 * number, offer a voice-captcha link once the SMS has been requested, and submit the number with
 * the captcha to bind it. Each request runs on the RxJava io scheduler and reports on the main
 * thread. The SMS and bind requests report to inner ErrorSubscriber callbacks that close the
 * progress dialog. apiService is created on first use and shared by all three requests, so
 * sendCaptcha has to run before the voice link exists. A successful bind updates the cached user
 * info and hands the new number back to the calling activity.
 */
package com.nordaria.guohuibao.personal.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityReviseTelBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.util.ValidationUtils;

import rx.Subscriber;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ReviseTelViewModel extends BaseViewModel<ReviseTelActivity, ActivityReviseTelBinding> {

    /**
     * Created by whichever of sendCaptcha or submitMobile runs first, then reused; the
     * voice-captcha click handler relies on sendCaptcha having set it.
     */
    private ApiService apiService;
    /**
     * Request body for bindMobile; the same map is reused, and each submit overwrites its "mobile"
     * and "captcha" keys.
     */
    private HashMap<String, String> params;

    public ReviseTelViewModel(ReviseTelActivity context, ActivityReviseTelBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString2(R.string.revise_tel));
        // The Toolbar's own title is blanked before it becomes the support action bar; the visible
        // title is the one passed to the included layout on the line above.
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
    }

    /**
     * Dispatches clicks by view id; ids other than the send-message and commit views are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_sendMsg:
                sendCaptcha();
                break;
            case R.id.bt_commit:
                submitMobile();
                break;
            default:
                break;
        }
    }

    private void sendCaptcha() {
        // Unlike submitMobile, the number is not trimmed here, so surrounding spaces reach
        // isValidPhone.
        final String mobile = binding.etMobile.getText().toString();
        if (!ValidationUtils.isValidPhone(mobile)) {

            context.showToast("请输入正确的手机号");
            return;
        }

        // SendCodeCallback dismisses this dialog on both success and error.
        context.showProgressDialog(getString2(R.string.progressing));
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The result goes to SendCodeCallback, which starts the resend countdown on success; the
        // voice link below is set up right away, without waiting for that result.
        apiService.sendCaptchaWithoutValidate(mobile)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SendCodeCallback(context));


        // "语音验证码"部分可点击，点击后请求语音验证码
        String suggest = "收不到短信,试试语音验证码";
        // The first '语' is at index 8, so characters 0–7 are the prompt and 8–12 the clickable
        // link; the text must contain that character, since an index of -1 would make setSpan
        // throw.
        int suggestIndex = suggest.indexOf('语');
        SpannableString spannableString = new SpannableString(suggest);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimaryDark)),
                suggestIndex, suggest.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with one argument is in pixels: 30 px for the prompt, 40 px for the
        // link.
        spannableString.setSpan(new AbsoluteSizeSpan(30), 0, suggestIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(40), suggestIndex, suggest.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Each tap sends a new voice-captcha request without a progress dialog; its plain
        // Subscriber handles the outcome itself rather than going through ErrorSubscriber.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                apiService.sendVoiceCaptchaByMobile(mobile).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            public void onSuccess(ErrorResponse response) {
                                // The server message is compared with the success text; on a match
                                // a notice to expect a call is shown, otherwise the server's own
                                // message is shown.
                                Toast.makeText(context, response.getErrorMessage().equals("请求成功") ?
                                        "语音验证码，将发送至您的手机，稍后注意接听！" : response.getErrorMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every error, whatever its cause, shows the same
                                // retry-in-30-seconds message.
                                Toast.makeText(context, "该用户请求过于频繁，请30秒后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(Object o) {
                                onSuccess((ErrorResponse) o);
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline while keeping the colour span set above.
                ds.setUnderlineText(false);
            }
        }, suggestIndex, suggest.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text
        // would show but not react.
        binding.tvVoiceCaptcha.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvVoiceCaptcha.setText(spannableString);
        // The voice option is made visible only after an SMS request has been issued.
        binding.tvVoiceCaptcha.setVisibility(View.VISIBLE);

    }

    private void submitMobile() {
        // Both inputs are trimmed, but only the number is validated here; the captcha is sent as
        // typed, even when empty.
        final String mobile = binding.etMobile.getText().toString().trim();
        String captcha = binding.authCodeEdit.getText().toString().trim();
        if (!ValidationUtils.isValidPhone(mobile)) {
            ToastUtils.showToastWithDuration(context, "请输入正确的手机号", Toast.LENGTH_SHORT);
            return;
        }
        context.showProgressDialog(getString2(R.string.progressing));
        if (params == null) params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        apiService.bindMobile(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReviseTelCallback(context));
    }

    /**
     * Result handler for bindMobile; onNext casts each item to ErrorResponse and routes it to
     * onSuccess.
     */
    private class ReviseTelCallback extends ErrorSubscriber {

        ReviseTelCallback(Context context) {
            super(context);
        }

        public void onSuccess(ErrorResponse response) {
            // The ErrorSubscriber base handles the response first, before the dialog is closed.
            super.onNext(response);
            context.dismissProgressDialog();
            // errorCode 0 means success; any other code only shows the failure toast and keeps the
            // screen open.
            if (response.getErrorCode() == 0) {
                context.showToastResId(R.string.revise_tel_success);
                // The stored and returned number is read from the input field again when the
                // response arrives, not taken from the submitted params.
                App.getUserInfo().setMobile(binding.etMobile.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("resultMobile", binding.etMobile.getText().toString().trim());
                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the
                // caller has to check for 1 to read "resultMobile".
                context.setResult(1, intent);
                context.finish();
            } else {
                context.showToastResId(R.string.revise_tel_failed);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
        }

        @Override
        public void onNext(Object o) {
            onSuccess((ErrorResponse) o);
        }
    }

    /**
     * Result handler for the SMS captcha request; a null response counts as a failed send and
     * starts no countdown.
     */
    private class SendCodeCallback extends ErrorSubscriber {

        SendCodeCallback(Context context) {
            super(context);
        }

        public void onSuccess(ErrorResponse response) {
            super.onNext(response);
            context.dismissProgressDialog();
            if (response == null) {
                context.showToastResId(R.string.send_msg_fail);
            } else {
                context.showToastResId(R.string.send_msg_success);
                // 每秒更新一次倒计时，60秒后才可再次发送
                rx.Observable.interval(1L, TimeUnit.SECONDS)
                        .take(61)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // The interval stops after tick 60; any tick past 60 would be ignored.
                                if (aLong > 60) return;
                                // interval emits 0, 1, 2… one second apart, starting after the
                                // first second, and take(61) ends after 60; tick 0 shows 60, tick
                                // 59 shows 1, tick 60 shows 0.
                                context.updateCountdown((int) (60 - aLong));
                                // The send button stays unclickable for ticks 0–59 and becomes
                                // clickable again only on tick 60, about 61 seconds after the send
                                // succeeded.
                                binding.sendCodeButton.setClickable(aLong == 60);
                            }
                        });
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure only the base handling runs and the dialog closes; no countdown starts.
            context.dismissProgressDialog();
        }

        @Override
        public void onNext(Object o) {
            onSuccess((ErrorResponse) o);
        }
    }
}

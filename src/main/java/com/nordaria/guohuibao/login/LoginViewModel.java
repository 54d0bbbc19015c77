/*
 * Drives the login screen. It reads the account and password fields, checks them, and sends one of
 * two login requests depending on whether the screen is in card/phone mode or ID-card mode. The
 * first-step response is routed by card count, card state and user sign to a multi-account screen,
 * to a dialog on the activity, or to a second card-code login whose user data is saved to shared
 * preferences before the home screen opens. It also requests SMS or voice captchas, runs a
 * 60-second resend countdown, and registers an SMS receiver in initData that onDestroy must
 * unregister. Results arrive on the main thread through three ErrorSubscriber subclasses that
 * share the binding, the snackbar field and countdownSubscription with the outer class.
 */
package com.nordaria.guohuibao.login;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiException;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityLoginBinding;
import com.nordaria.guohuibao.home.HomeActivity;
import com.nordaria.guohuibao.login.activate.ActivationActivity;
import com.nordaria.guohuibao.login.pwd.ResetPwdActivity;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.LoginFamilyFirst;
import com.nordaria.guohuibao.model.User;
import com.nordaria.guohuibao.util.CipherUtils;
import com.nordaria.guohuibao.util.ObjectCache;
import com.nordaria.guohuibao.util.PackageUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.util.ValidationUtils;
import com.nordaria.guohuibao.widget.ConfirmDialog;
import com.trycatch.mysnackbar.TSnackbar;
import com.trycatch.mysnackbar.Prompt;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录页逻辑
 */
public class LoginViewModel extends BaseViewModel<LoginActivity, ActivityLoginBinding> {

    private static final String EXTRA_URI = "http://m.app.so.com/detail/index?pname=com.nordaria.guohuibao&id=3502587";
    /**
     * Bound version label. It is set once in initData and stays unset when the package lookup
     * fails.
     */
    public ObservableField<String> versionText = new ObservableField<>();
    /**
     * True for card/phone login and false for ID-card login. Only onSwitchLoginMode flips it, and
     * doLogin and the account text watcher both read it.
     */
    private boolean isAccountMode = true;
    /**
     * Holds the last account text, trimmed when doLogin sets it and raw when onSendSmsClick sets
     * it. The voice captcha link sends whatever value is here when it is tapped, not the value at
     * the time the link was built.
     */
    private String account;
    private IntentFilter smsFilter;
    /**
     * Registered in initData and unregistered in onDestroy, so those two calls must run as a pair.
     */
    private BroadcastReceiver smsReceiver;
    /**
     * Created lazily by the first method that needs it and reused afterwards. The voice captcha
     * click relies on onSendSmsClick having already created it.
     */
    private ApiService apiService;
    /**
     * The progress snackbar from the latest doLogin. LoginObserver dismisses it on several paths,
     * so it must be set before any login response arrives.
     */
    private TSnackbar snackbar;
    /**
     * The running resend countdown. A successful send replaces it, and onDestroy stops it.
     */
    private Subscription countdownSubscription;

    public LoginViewModel(LoginActivity activity, ActivityLoginBinding database) {
        super(activity, database);
    }

    private String getCurrentProcessName(Context context) {

        // Finds the running app process whose pid matches this one and returns its name, or an
        // empty string when none matches.
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }

    /**
     * Second login step for a single card. It builds card-code params, adds the terminal, the
     * stored client id (empty when none was saved) and the version, then passes the User result
     * and the first-step response to UserObserver.
     */
    private void requestFamilyLogin(String cardCode, LoginFamilyFirst loginFamilyFirst) {
        Map<String, String> params = CipherUtils.buildCardCodeParams(cardCode);
        params.put("terminal", "Android");
        String cid = (String) SharedPrefsUtils.getSharedPreference(context, "clientId", "");
        params.put("cid", cid);
        // When the package can't be found, the version comes from the version_name string
        // resource, so the parameter is always sent.
        try {
            params.put("version", PackageUtils.getVersionName(context));
        } catch (PackageManager.NameNotFoundException e) {
            params.put("version", context.getString(R.string.version_name));
        }

        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // UserObserver touches views and starts activities.
        apiService.loginFamilySecond(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserObserver(context, loginFamilyFirst));
    }

    private void openUpgradePage(String currentProcessName, String packageName) {
        // Starts a generic VIEW intent on EXTRA_URI, so the system chooses which app shows it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(EXTRA_URI);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any IME action on the password field starts a login, whatever its action id. Returning
        // true consumes the action.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                doLogin();
                return true;
            }
        });
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send-code button shows only while the account field has text and the screen
                // is in card/phone mode; otherwise the voice captcha prompt is hidden as well. For
                // example, switching modes clears the field, this callback fires with empty text,
                // and both views go GONE.
                if (!ValidationUtils.isEmpty(String.valueOf(s)) && isAccountMode) {
                    binding.sendCodeView.setVisibility(View.VISIBLE);
                } else {
                    binding.sendCodeView.setVisibility(View.GONE);
                    binding.tvVoiceCaptcha.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //获取验证码监听
        smsFilter = new IntentFilter();
        // Listens for incoming SMS broadcasts at the highest priority value, so this receiver is
        // ordered ahead of lower-priority receivers.
        smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsFilter.setPriority(Integer.MAX_VALUE);
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                Object messages[] = (Object[]) bundle.get("pdus");
                //返回对象是一个pdu数组
                //首先进行循环，我们一条短信可能被截取多次发送过来
                StringBuilder body = new StringBuilder();
                // One long message can arrive split across several PDUs, so their bodies are
                // joined in order before the code is pulled out.
                for (Object message : messages) {
                    //对每条短信进行一个还原操作，转为SmsMessage对象
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) message);
                    body.append(smsMessage.getMessageBody());
                }
                //正则表达式截取短信中的数字
                Pattern p = Pattern.compile("[^0-9]");

                // Every non-digit character is removed and all remaining digits are kept in order.
                // For example, a body reading "验证码123456" yields "123456". The result goes into
                // the password field and a login starts at once.
                Matcher m = p.matcher(body.toString());
                String s = m.replaceAll("").trim();
                binding.etPassword.setText(s);
                doLogin();
            }
        };
        context.registerReceiver(smsReceiver, smsFilter);
        try {
            // Fills the bound label with the package version name.
            versionText.set("version：" + PackageUtils.getVersionName(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onLoginClick(View v) {
        doLogin();
    }

    private boolean isEmpty(String str) {
        // Null-safe empty check. Whitespace counts as text, which is why callers trim first.
        return null == str || str.length() == 0;
    }

    private void doLogin() {
        // Both fields are trimmed, so input made only of spaces is treated as missing.
        account = binding.etAccount.getText().toString().trim();
        String pwd = binding.etPassword.getText().toString().trim();

        if (isAccountMode) {//卡号/手机号登录时判断
            // The both-empty case is checked first so the user gets one combined prompt instead of
            // only the account prompt. The wording of every prompt depends on the current mode.
            if (isEmpty(account) && isEmpty(pwd)) {
                TSnackbar.make(binding.etAccount, "请您输入卡号/手机号与密码/验证码后再进行登录", -1, 0)
                        .setPromptThemBackground(Prompt.WARNING).show();
                return;
            } else if (isEmpty(account)) {
                TSnackbar.make(binding.etAccount, "请您输入卡号/手机号后再进行登录", -1, 0)
                        .setPromptThemBackground(Prompt.WARNING).show();
                return;
            } else if (isEmpty(pwd)) {
                TSnackbar.make(binding.etAccount, "请您输入密码/验证码后再进行登录", -1, 0)
                        .setPromptThemBackground(Prompt.WARNING).show();
                return;
            }
        } else {//身份证登录时判断
            if (isEmpty(account) && isEmpty(pwd)) {
                TSnackbar.make(binding.etAccount, "请您输入身份证号与密码后再进行登录", -1, 0)
                        .setPromptThemBackground(Prompt.WARNING).show();
                return;
            } else if (isEmpty(account)) {
                TSnackbar.make(binding.etAccount, "请您输入身份证号后再进行登录", -1, 0)
                        .setPromptThemBackground(Prompt.WARNING).show();
                return;
            } else if (isEmpty(pwd)) {
                TSnackbar.make(binding.etAccount, "请您输入密码后再进行登录", -1, 0)
                        .setPromptThemBackground(Prompt.WARNING).show();
                return;
            }
        }

        // CipherUtils builds the base params from the account and password. The terminal and
        // version are added afterwards, using the same version fallback as requestFamilyLogin.
        Map<String, String> params = CipherUtils.buildLoginParams(account, pwd);
        params.put("terminal", "Android");
        try {
            params.put("version", PackageUtils.getVersionName(context));
        } catch (PackageManager.NameNotFoundException e) {
            params.put("version", context.getString(R.string.version_name));
        }
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // Shown before the request and kept in a field so LoginObserver can dismiss it on the
        // paths that open a dialog.
        snackbar = TSnackbar.make(binding.rootLayout, "正在登录,请稍后...", -2, 0);
        snackbar.addIconProgressLoading(0, true, false)
                        .setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark)).show();
        // ID-card mode calls loginByPerc and card/phone mode calls loginFamilyFirst. Both
        // responses are handled by the same LoginObserver.
        if (!isAccountMode) {
            apiService.loginByPerc(params)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginObserver(context));
        } else {
            apiService.loginFamilyFirst(params)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginObserver(context));
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initData. Unregistering a receiver that was never
        // registered throws, so this relies on initData having run. The countdown is then stopped
        // so it no longer updates views after the screen is gone.
        context.unregisterReceiver(smsReceiver);
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void onSendSmsClick(View v) {
        //点击获取验证码触发输入框获得焦点
        binding.etPassword.requestFocus();
        // The raw, untrimmed account text is what the SMS and voice captcha requests send.
        account = binding.etAccount.getText().toString();
        // SendCodeObserver dismisses this dialog on both success and error.
        context.showProgressDialog(getString2(R.string.progressing));
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        apiService.sendCaptchaAfterValidate(account)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SendCodeObserver(context));
        String str = "收不到短信,试试语音验证码";
        // In this 13-character string '语' sits at index 8. Characters 0 to 7 get a 30px size, and
        // characters 8 to 12 get 40px, the primary dark color and the click handler.
        int indexForeground = str.indexOf('语');
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimaryDark)), indexForeground, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(30), 0, indexForeground, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(40), indexForeground, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Asks for a voice call to the account held in the field at tap time, using the
                // apiService that onSendSmsClick created.
                apiService.sendVoiceCaptchaByMobile(account)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            public void onResponse(ErrorResponse errorResponse) {
                                // A server message equal to the success text is replaced with a
                                // notice to expect a phone call. Any other server message is shown
                                // as it is.
                                Toast.makeText(context, errorResponse.getErrorMessage().equals("请求成功") ? "语音验证码，将发送至您的手机，稍后注意接听！" : errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every error, of any kind, shows the same fixed "too frequent,
                                // retry in 30 seconds" toast.
                                Toast.makeText(context, "该用户请求过于频繁，请30秒后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(Object value) {
                                // Because this is a raw Subscriber, each value is cast to
                                // ErrorResponse here.
                                onResponse((ErrorResponse) value);
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline while the color span stays in effect.
                ds.setUnderlineText(false);
            }
        }, indexForeground, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tvVoiceCaptcha.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvVoiceCaptcha.setText(spannableString);
        binding.tvVoiceCaptcha.setVisibility(View.VISIBLE);
    }

    public void onLoginFailed() {
        // Shows a failure snackbar, then chooses App tab 2 when the account field is empty and tab
        // 1 otherwise, before moving to ActivationActivity.
        TSnackbar.make(binding.rootLayout, "登录失败", -1, 0)
                .setPromptThemBackground(Prompt.ERROR).setDuration(-1).show();
        App.setCurrentTab(ValidationUtils.isEmpty(binding.etAccount.getText().toString().trim()) ? 2 : 1);
        context.navigateTo(ActivationActivity.class);
    }

    public void onResetPwdClick(View view) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        context.startActivity(intent);
    }

    /**
     * Toggles between the two modes. Both branches clear the fields, swap the hints and the switch
     * label, and flip isAccountMode. Clearing the account fires the text watcher with empty text,
     * which hides the captcha views.
     */
    public void onSwitchLoginMode(View view) {
        if (isAccountMode) {
            binding.etAccount.requestFocus();
            binding.etAccount.setText("");
            binding.etPassword.setText("");
            binding.tvSwitchMode.setText("切换到卡号(手机号)登录");
            binding.etAccount.setHint("您的身份证号码");
            binding.etPassword.setHint("请输入密码");
            isAccountMode = false;
            TSnackbar.make(binding.etAccount, "身份证登录", -1, 0).show();
        } else {
            binding.etAccount.requestFocus();
            binding.etAccount.setText("");
            binding.etPassword.setText("");
            binding.tvSwitchMode.setText("切换到身份证登录");
            binding.etAccount.setHint("您的卡号/手机号");
            binding.etPassword.setHint("请输入密码/验证码");
            isAccountMode = true;
            TSnackbar.make(binding.etAccount, "卡号/手机号登录", -1, 0).show();
        }
    }

    //用户信息
    private class UserObserver extends ErrorSubscriber {

        /**
         * The first-step response. Its card state and user sign decide whether the home screen
         * opens after the user data is saved.
         */
        LoginFamilyFirst loginInfo;
        /**
         * Set only when onUserLoaded opens the home screen. onCompleted reads it to decide whether
         * to show the success snackbar.
         */
        private boolean loggedIn;

        public UserObserver(Context context, LoginFamilyFirst
                loginFamilyFirst) {
            super(context);
            this.loginInfo = loginFamilyFirst;
        }

        /**
         * Saves the user fields to shared preferences. A null user shows a network-error toast and
         * saves nothing. The corp and mobile lines expect getPerson() and its corp to be non-null.
         */
        public void onUserLoaded(User info) {
            super.onNext(info);
            if (null == info) {
                ((LoginActivity) context).showToastResId(R.string.login_net_error);
                return;
            }
            SharedPrefsUtils.putSharedPreference(context, "userId", info.getId());
            SharedPrefsUtils.putSharedPreference(context, "userCardCode", info.getCardCode());
            SharedPrefsUtils.putSharedPreference(context, "userName", info.getUserName());
            SharedPrefsUtils.putSharedPreference(context, "userCityId", info.getCityId());
            SharedPrefsUtils.putSharedPreference(context, "userCityName", info.getCityName());
            SharedPrefsUtils.putSharedPreference(context, "cardType", info.getCardType());
            SharedPrefsUtils.putSharedPreference(context, "cardState", info.getCardState());
            SharedPrefsUtils.putSharedPreference(context, "userLocation", info.getCityName());
            SharedPrefsUtils.putSharedPreference(context, "needRequestUser", true);
            SharedPrefsUtils.putSharedPreference(context, "corpName", info.getPerson().getPersonCorp().getCorpName());
            SharedPrefsUtils.putSharedPreference(context, "userMobile", info.getPerson().getPersonMobile1());
            if (null != loginInfo) {
                // Only card state 1 with user sign 1 counts as logged in. In that case isInvoke is
                // cleared, isLogin is set, HomeActivity starts and the login activity finishes. In
                // every other case the data is saved but the screen stays put.
                if (loginInfo.getCardState() == 1 && loginInfo.getUserSign() == 1) {
                    SharedPrefsUtils.putSharedPreference(context, "isInvoke", false);
                    boolean isLogin = true;
                    loggedIn = true;
                    SharedPrefsUtils.putSharedPreference(context, "isLogin", isLogin);
                    Intent intent = new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                    ((LoginActivity) context).finish();
                }
            } else {
                // Without a first-step response there is nothing to check the state against, so
                // only a failure toast is shown.
                ToastUtils.showToastWithDuration(context, "获取数据失败！", Toast.LENGTH_SHORT);
            }
        }


        @Override
        public void onError(Throwable e) {
            // After the base error handling runs, a failure snackbar is added.
            super.onError(e);
            TSnackbar.make(binding.rootLayout, "登录失败", -1, 0)
                    .setPromptThemBackground(Prompt.ERROR).setDuration(-1).show();
        }

        @Override
        public void onNext(Object value) {
            // Values from loginFamilySecond are cast to User.
            onUserLoaded((User) value);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The success snackbar appears only when onUserLoaded actually opened the home screen.
            if (loggedIn) {
                TSnackbar.make(binding.rootLayout, "登录成功", -1, 0)
                        .setPromptThemBackground(Prompt.SUCCESS).setDuration(-1).show();
            }
        }
    }

    //登录
    private class LoginObserver extends ErrorSubscriber {

        public LoginObserver(Context context) {
            super(context);
        }

        /**
         * Caches the whole response in ObjectCache under "user" and saves the mobile number, corp
         * name, card count, flags, and the first card's code, name and cert id. Every
         * getCardList().get(0) here expects at least one card.
         */
        public void onLoginSuccess(LoginFamilyFirst loginResp) {
            if (null == loginResp) {
                ((LoginActivity) context).showToastResId(R.string.login_net_error);
                return;
            }
            //交换数据
            ObjectCache.getInstance().put("user", loginResp);
            //将手机号保存
            SharedPrefsUtils.putSharedPreference(context, "userMobile", loginResp.getCardMobile());
            // When the first card has no account list, the corp name is saved as empty. Otherwise
            // it comes from that card's first account.
            if (loginResp.getCardList().get(0).getAccountList() == null) {
                SharedPrefsUtils.putSharedPreference(context, "corpName", "");
            } else {
                SharedPrefsUtils.putSharedPreference(context, "corpName", loginResp.getCardList().get(0).getAccountList().get(0).getAccountCorpName());
            }
            SharedPrefsUtils.putSharedPreference(context, "cardListSize", loginResp.getCardList().size());
            SharedPrefsUtils.putSharedPreference(context, "isUploadCertID", loginResp.getIsUploadCertID());
            SharedPrefsUtils.putSharedPreference(context, "isUpdatePassword", loginResp.getIsUpdatePassword());
            //保存cardCode
            SharedPrefsUtils.putSharedPreference(context, "userCardCode", loginResp.getCardList().get(0).getCardCode());
            SharedPrefsUtils.putSharedPreference(context, "personName", loginResp.getCardList().get(0).getPersonName());
            SharedPrefsUtils.putSharedPreference(context, "personCertId", loginResp.getCardList().get(0).getPersonCertId());
            // The branching depends on whether the account field still holds text when the
            // response arrives. Worked cases: 3 cards with state 2 and sign 1 open
            // MultipleAccountsActivity; 1 card with state 1 and sign 1 goes to requestFamilyLogin;
            // 1 card with state 2 shows the "card state abnormal" toast.
            if (!ValidationUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
                if (loginResp.getCardList().size() > 1 && loginResp.getCardState() != 0 &&
                        loginResp.getUserSign() == 1) {
                    Intent intent = new Intent(context, MultipleAccountsActivity.class);
                    context.startActivity(intent);
                } else if (loginResp.getCardList().size() == 1 && loginResp.getCardState() == 1 &&
                        loginResp.getUserSign() == 1) {
                    String cardCode = loginResp.getCardList().get(0).getCardCode();
                    requestFamilyLogin(cardCode, loginResp);
                } else if (loginResp.getCardList().size() == 1 && loginResp.getCardState() != 0 &&
                        loginResp.getCardState() != 1) {
                    ToastUtils.showToastWithDuration(context, "卡状态异常", Toast.LENGTH_SHORT);
                } else if (loginResp.getCardState() == 1 && loginResp.getUserSign() == 0) {
                    if (loginResp.getCardList().size() == 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 0);
                    } else if (loginResp.getCardList().size() > 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 1);
                    }
                    snackbar.dismiss();
                    ((LoginActivity) context).showInvokeDialog();
                } else if (loginResp.getCardState() == 0) {
                    if (loginResp.getCardList().size() == 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 0);
                    } else if (loginResp.getCardList().size() > 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 1);
                    }
                    snackbar.dismiss();
                    ((LoginActivity) context).showInvokeDialog();
                }
            } else {
                // In this branch the card count is not checked for the state 1, sign 1 case, and
                // the second step always uses the first card.
                if (loginResp.getCardState() == 1 && loginResp.getUserSign() == 1) {
                    snackbar.dismiss();
                    String cardCode = loginResp.getCardList().get(0).getCardCode();
                    requestFamilyLogin(cardCode, loginResp);
                } else if (loginResp.getCardState() != 0 && loginResp.getCardState() != 1 && loginResp.getUserSign() == 1) {
                    ToastUtils.showToastWithDuration(context, "卡状态异常", Toast.LENGTH_SHORT);
                } else if (loginResp.getCardState() == 1 && loginResp.getUserSign() == 0) {
                    if (loginResp.getCardList().size() == 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 0);
                    } else if (loginResp.getCardList().size() > 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 1);
                    }
                    snackbar.dismiss();
                    ((LoginActivity) context).showInvokeDialog();
                } else if (loginResp.getCardState() == 0) {
                    if (loginResp.getCardList().size() == 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 0);
                    } else if (loginResp.getCardList().size() > 1) {
                        SharedPrefsUtils.putSharedPreference(context, "agreement", 1);
                    }
                    snackbar.dismiss();
                    ((LoginActivity) context).showInvokeDialog();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // super.onError is not called, so only this handling runs. A failure snackbar always
            // shows first.
            TSnackbar errorSnackbar = TSnackbar.make(binding.rootLayout, "登录失败", -1, 0);
            errorSnackbar.setPromptThemBackground(Prompt.ERROR).setDuration(-1).show();
            if (e instanceof ApiException) {
                // An ApiException also opens a confirm dialog with the server's message. Both of
                // its buttons close the dialog and the failure snackbar.
                ConfirmDialog confirmDialog = new ConfirmDialog(context);
                confirmDialog.setTitleText("提示").
                        setCancelVisible(true).
                        setMessageText(((ApiException) e).getErrorMessage()).
                        setConfirmListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                errorSnackbar.dismiss();
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                errorSnackbar.dismiss();
                                confirmDialog.dismiss();
                            }
                        }).show();
            }
            // This check is independent of the ApiException check. An HTTP status of 418 opens the
            // upgrade prompt, while any other code leaves only the snackbar.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                if (httpException.response().code() == 418) {
                    showUpgradeDialog();
                }
            }
        }

        @Override
        public void onNext(Object value) {
            // Values from either login call are cast to LoginFamilyFirst.
            onLoginSuccess((LoginFamilyFirst) value);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();

        }
    }

    private void showUpgradeDialog() {

        // Builds a cancelable dialog whose one labeled button opens the upgrade page. The negative
        // button has an empty label and no listener.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle("您的国惠宝需升级方可正常使用")
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUpgradePage(getCurrentProcessName(context), "");
                    }
                })
                .setNegativeButton("", null)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    //  发送短信
    private class SendCodeObserver extends ErrorSubscriber {
        public SendCodeObserver(Context context) {
            super(context);
        }

        public void onSmsSent(ErrorResponse response) {
            // The progress dialog is dismissed before the null check, so it closes either way. A
            // null response shows the failure toast and starts no countdown.
            super.onNext(response);
            ((LoginActivity) context).dismissProgressDialog();
            if (response == null) {
                ((LoginActivity) context).showToastResId(R.string.send_msg_fail);
                return;
            }
            ((LoginActivity) context).showToastResId(R.string.send_msg_success);
            //倒计时
            if (countdownSubscription != null) {
                // Any countdown still running is stopped first, so two timers never update the
                // view at once.
                countdownSubscription.unsubscribe();
            }
            // interval emits 0, 1, 2 and so on, one second apart, with the first value after one
            // second. take(61) ends the stream after the value 60.
            countdownSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(61)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Long>() {

                        @Override
                        public void call(Long times) {
                            // A guard on the tick value; take(61) stops the stream after 60, so
                            // the last tick to arrive is 60.
                            if (times > 60)
                                return;

                            ((LoginActivity) context).updateCountdown((int) (60 - times));
                            // Worked ticks: tick 0 shows 60 and disables the button, tick 59 shows
                            // 1, and tick 60 shows 0 and makes the button clickable again. Tick 60
                            // is the only one that sets clickable to true.
                            binding.sendCodeView.setClickable(times == 60);
                        }
                    });
        }

        @Override
        public void onError(Throwable e) {
            // A failed send also closes the progress dialog. No countdown starts, so the button
            // stays usable.
            super.onError(e);
            ((LoginActivity) context).dismissProgressDialog();
        }

        @Override
        public void onNext(Object value) {
            onSmsSent((ErrorResponse) value);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();

        }
    }
}

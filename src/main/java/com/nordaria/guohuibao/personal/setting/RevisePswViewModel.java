/*
 * Backs the password change screen. loadData asks the server which functions are open, takes the
 * open flag of the entry named "MMXG", and then shows either a no-permission message or the
 * password form. submitPassword checks the three fields locally in a fixed order and stops at the
 * first failure with a toast. Only then does it show a progress dialog and post the old and new
 * passwords. PasswordChangeCallback reports success and closes the screen on any non-null reply,
 * and reports failure on a null one.
 */
package com.nordaria.guohuibao.personal.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRevisePwdBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.ValidationUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

import rx.functions.Func1;

import java.util.HashMap;

public class RevisePswViewModel extends BaseViewModel<RevisePwdActivity, ActivityRevisePwdBinding> {
    private ApiService apiService;
    /**
     * Starts true, so the form is shown when the server list is missing or has no "MMXG" entry.
     */
    private boolean pwdChangeAllowed = true;

    private HashMap<String, String> passwordParams;

    public RevisePswViewModel(RevisePwdActivity context, ActivityRevisePwdBinding binding) {
        super(context, binding);

    }

    @Override
    public void loadData() {
        //判断是否开放该功能 并设置
        ApiService apiService = RetrofitFactory.createApi(context);
        apiService.confirmIsFunctionOpen()
                .map(new Func1<UserPermissionInfo, Boolean>() {
                    @Override
                    public Boolean call(UserPermissionInfo userPermissionInfo) {
                        // The result is true whenever the list is present, whether or not "MMXG"
                        // was found. onNext decides visibility from pwdChangeAllowed, not from
                        // this value.
                        boolean isHave = false;
                        if (userPermissionInfo != null && userPermissionInfo.getMyInfoList() != null) {
                            for (UserPermissionInfo.MyInfoListBean it : userPermissionInfo.getMyInfoList()) {
                                if ("MMXG".equals(it.getFunctionName())) {
                                    // Written during the map step on the io thread, and read in
                                    // onNext on the main thread after observeOn.
                                    pwdChangeAllowed = it.isOpen();
                                    // The first matching entry wins, and any later duplicates are
                                    // ignored.
                                    break;
                                }
                            }
                            isHave = true;
                        }
                        return isHave;
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<Boolean>(context) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (!pwdChangeAllowed) {
                            binding.noPermissionLayout.setVisible(true);
                            binding.noPermissionLayout.setMessage("客官，您的保单暂未提供密码修改的功能哦");
                        } else {
                            binding.pwdLayout.setVisibility(View.VISIBLE);
                        }


                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is hidden only on normal completion. The error path is left
                        // entirely to ErrorSubscriber.
                        RevisePswViewModel.this.context.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        ;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.mine_revise_pwd));

        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
    }

    public void submitPassword(View view) {

        String oldPwd = binding.oldPwdEdit.getText().toString();
        String newPwd = binding.newPwdEdit.getText().toString();
        String confirmPwd = binding.verifyPwdEdit.getText().toString();

        // Reads a stored card type with a default of 0. Type 1 is refused before any field is
        // checked.
        Integer cardType = (int) SharedPrefsUtils.getSharedPreference(context, "cardType", 0);
        if (cardType == 1) {
            context.showToast("不能修改密码");
            return;
        }

        if (oldPwd.length() == 0) {
            context.showToast("原密码不能为空");
            return;
        }

        if (newPwd.length() == 0) {
            context.showToast("新密码不能为空");
            return;
        }

        // Mismatch is checked before format. For example, new "1234567" with confirm "123456"
        // reports the mismatch, not the six-digit rule.
        if (!confirmPwd.equals(newPwd)) {
            context.showToast("两次密码必须一致");
            return;
        }

        // Format is checked on the new password only, which equals the confirmation at this point.
        if (!ValidationUtils.isSixDigitPassword(newPwd)) {
            context.showToast("密码只能为6位数字");
            return;
        }

        // Comparing the confirmation is the same as comparing the new password, because they were
        // already checked to be equal. For example, old, new and confirm all "123456" pass every
        // earlier check and stop here.
        if (confirmPwd.equals(oldPwd)) {
            context.showToast("新密码不能与原密码相同");
            return;
        }

        context.showProgressDialog(getString(R.string.progressing));

        // The map is created once and reused. Each submit overwrites the same three keys.
        if (passwordParams == null) {
            passwordParams = new HashMap<String, String>();
        }

        passwordParams.put("password", oldPwd);
        passwordParams.put("newpassword", newPwd);
        passwordParams.put("newpassword2", confirmPwd);

        if (this.apiService == null) {
            this.apiService = RetrofitFactory.createApi(context);
        }
        apiService.changePassword(passwordParams).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PasswordChangeCallback(context));
    }

    /**
     * Delegates each event to ErrorSubscriber first, then decides success only from whether the
     * reply is null.
     */
    private class PasswordChangeCallback extends ErrorSubscriber<ErrorResponse> {
        PasswordChangeCallback(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            handleResponse(errorResponse);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        /**
         * The reply's contents are not inspected. Any non-null ErrorResponse counts as success,
         * and the screen closes.
         */
        private void handleResponse(ErrorResponse response) {
            if (response == null) {
                ((RevisePwdActivity) RevisePswViewModel.this.context).showToastResId(R.string.revise_pwd_failed);
                return;
            }

            ((RevisePwdActivity) RevisePswViewModel.this.context).showToastResId(R.string.revise_pwd_success);
            ((RevisePwdActivity) RevisePswViewModel.this.context).finish();
        }
    }
}

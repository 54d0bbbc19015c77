/*
 * Hosts the phone number change screen. It inflates activity_revise_tel, creates a
 * ReviseTelViewModel over the generated binding, and exposes updateCountdown to relabel the
 * send-code button.
 */
package com.nordaria.guohuibao.personal.setting;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityReviseTelBinding;

public class ReviseTelActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise_tel;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected ReviseTelViewModel showUpdateDialog() {
        ReviseTelViewModel viewModel = new ReviseTelViewModel(this, (ActivityReviseTelBinding) binding);
        ((ActivityReviseTelBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    /**
     * Zero restores the "send code" label. Any other value is shown as seconds left; for example,
     * 59 becomes "倒计时(59s)". Negative values are printed as given.
     */
    public void updateCountdown(int duration) {
        if (duration == 0) {
            ((ActivityReviseTelBinding)binding).sendCodeButton.setText("发送验证码");
        } else{
            String text = "倒计时("+ duration +"s)";
            ((ActivityReviseTelBinding)binding).sendCodeButton.setText(text);
        }

    }
}

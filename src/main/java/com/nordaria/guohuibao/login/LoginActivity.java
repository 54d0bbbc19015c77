/*
 * Log-in screen that builds a LoginViewModel and binds it to the layout. It also shows the
 * verification-code countdown, requires a double back press to exit, and asks for confirmation
 * before running the view model's onLoginFailed.
 */
package com.nordaria.guohuibao.login;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityLoginBinding;
import com.nordaria.guohuibao.util.ToastUtils;

import java.util.Date;

public class LoginActivity extends BaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected BaseViewModel createViewModel() {
		// The base activity takes this return value as its view model; the layout is bound to it
		// as a side effect.
		return showUpdateDialog();
	}

	private long lastBackTime;

	@Override
	public void handleBackPressed() {
		Date date = new Date();

		// The first press, or a press more than 2000 ms after the last one, only shows the hint
		// and restarts the window. Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and
		// 2500 ms show the hint twice.
		if(lastBackTime==0){
			lastBackTime=date.getTime();
			ToastUtils.showToastWithDuration(context,getString(R.string.click_to_back),Toast.LENGTH_SHORT);
		}else if(date.getTime()-lastBackTime>2000){
			lastBackTime=date.getTime();
			ToastUtils.showToastWithDuration(context,getString(R.string.click_to_back),Toast.LENGTH_SHORT);
		}else {
			// All activities are finished before the default back handling runs.
			finishAll();
			super.handleBackPressed();
		}
	}

	/**
	 * 创建 LoginViewModel 并绑定到布局
	 * 
	 * @return LoginViewModel
	 */
	protected LoginViewModel showUpdateDialog() {
		LoginViewModel loginViewModel = new LoginViewModel(this, (ActivityLoginBinding) binding);
		((ActivityLoginBinding) binding).setViewModel(loginViewModel);
		return loginViewModel;
	}

	public void updateCountdown(int time) {
		// Zero restores the send label; any other value shows it as "倒计时(Ns)".
		if (time == 0) {
			((ActivityLoginBinding) binding).sendCodeView.setText("发送验证码");
		} else {
			String text = "倒计时(" + time + "s)";
			((ActivityLoginBinding) binding).sendCodeView.setText(text);
		}
	}

	/**
	 * Only the positive button acts. The dialog cannot be dismissed by back or an outside tap, so
	 * one of the two buttons has to be pressed.
	 */
	public void showInvokeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
		builder.setTitle(R.string.invoke)
				.setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((LoginViewModel) viewModel).onLoginFailed();
					}
				})
				.setNegativeButton(R.string.dialog_negative, null)
				.setCancelable(false)
				.create()
				.show();
	}
}

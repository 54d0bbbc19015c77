/*
 * Gates the phone-doctor screen on a permission check. loadData asks the API which functions are
 * open, and the call layout is shown only when the entry named DHYS is open; otherwise the
 * no-permission layout and its message are shown instead. onClick places a call to the
 * phone_number string resource through PhoneAndMapHelper and passes along a confirmation text
 * resource.
 */
package com.nordaria.guohuibao.home.function.hotline;

import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityCallDoctorBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

/**
 * 电话医生：开通了 DHYS 功能时可拨打电话
 */
public class CallDoctorViewModel extends BaseViewModel<CallDoctorActivity, ActivityCallDoctorBinding> {

    public CallDoctorViewModel(CallDoctorActivity context, ActivityCallDoctorBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // There is no onError override here. Failures go to ErrorSubscriber's own handling, and
        // the visibility toggle runs only on a successful response.
        RetrofitFactory.createApi(context).confirmIsFunctionOpen()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<UserPermissionInfo>(context) {
                    @Override
                    public void onNext(UserPermissionInfo userPermissionInfo) {
                        // The flag starts closed, so a null response, a null list or a missing
                        // DHYS entry all lead to the no-permission layout.
                        boolean open = false;
                        if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                            for (UserPermissionInfo.OpenListBean bean : userPermissionInfo.getOpenList()) {
                                // The first DHYS entry wins, and the break ignores any later
                                // duplicates. Putting the constant first tolerates null function
                                // names.
                                if ("DHYS".equals(bean.getFunctionName())) {
                                    open = bean.isOpen();
                                    break;
                                }
                            }
                        }
                        // The two layouts are set as opposites. For example, open = true shows
                        // rlCallDoctor and hides the no-permission layout.
                        binding.rlCallDoctor.setVisibility(open ? View.VISIBLE : View.GONE);
                        binding.layoutNoPermission.setVisible(!open);
                        // The message is set on every response but is visible only when open is
                        // false.
                        binding.layoutNoPermission.setMessage("客官，您的保单暂未提供电话医生的功能哦");
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.call_doctor));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
    }

    /**
     * This is public and takes a View, which fits its use as a layout click handler through the
     * view model the activity sets on the binding.
     */
    public void onClick(View view) {
        new PhoneAndMapHelper(context).makeCall(getString(R.string.phone_number),
                getString(R.string.is_call_call_doctor_phone));
    }
}

/*
 * Gates the service-hotline screen on a permission check. loadData asks the API which functions
 * are open, and bodyLayout is shown only when the entry named FWRX is open; otherwise the
 * no-permission layout and its message are shown. callHotline dials the company_tel string
 * resource through PhoneAndMapHelper with a confirmation text resource.
 */
package com.nordaria.guohuibao.home.function.hotline;

import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityServiceHotlineBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

/**
 * 服务热线：开通了 FWRX 功能时可拨打客服电话
 */
public class ServiceHotlineViewModel extends BaseViewModel<ServiceHotlineActivity, ActivityServiceHotlineBinding> {

    public ServiceHotlineViewModel(ServiceHotlineActivity context, ActivityServiceHotlineBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // There is no onError override. Failures go to ErrorSubscriber, and the layouts are
        // toggled only after a successful response.
        RetrofitFactory.createApi(context).confirmIsFunctionOpen()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<UserPermissionInfo>(context) {
                    @Override
                    public void onNext(UserPermissionInfo userPermissionInfo) {
                        // The flag starts closed, so a null response, a null list or a missing
                        // FWRX entry all show the no-permission layout.
                        boolean open = false;
                        if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                            for (UserPermissionInfo.OpenListBean bean : userPermissionInfo.getOpenList()) {
                                // The first FWRX entry decides the result, and break skips any
                                // duplicates. Comparing with the constant first tolerates null
                                // names.
                                if ("FWRX".equals(bean.getFunctionName())) {
                                    open = bean.isOpen();
                                    break;
                                }
                            }
                        }
                        // The two layouts are set as opposites. For example, open = false hides
                        // bodyLayout and shows noPermissionLayout.
                        binding.bodyLayout.setVisibility(open ? View.VISIBLE : View.GONE);
                        binding.noPermissionLayout.setVisible(!open);
                        // The message is set on every response but is seen only when the function
                        // is closed.
                        binding.noPermissionLayout.setMessage("客官，您的保单暂未提供客服热线的功能哦");
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("服务热线");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
    }

    /**
     * This is public and takes a View, which fits its use as a layout click handler via the view
     * model bound in the activity.
     */
    public void callHotline(View view) {
        new PhoneAndMapHelper(context).makeCall(getString(R.string.company_tel),
                getString(R.string.is_call_company_phone));
    }
}

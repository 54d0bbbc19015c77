/*
 * View model for the appointment activity: it sets up the toolbar and a three-tab pager, and
 * separately asks the server whether the appointment feature is open. initData builds one
 * MyAppointmentFragment per order status, 0, 10 and 30, in the order the pager adapter's titles
 * expect. loadData maps the permission list to a Boolean and then, on the main thread, hides the
 * tabs and shows a no-permission message when the feature is closed.
 */
package com.nordaria.guohuibao.personal.appointment;

import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyAppointmentBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentViewModel extends BaseViewModel<MyAppointmentActivity, ActivityMyAppointmentBinding> {
    /**
     * Defaults to open, so the tabs stay visible when the list lacks a "WDYY" entry or is missing.
     * The map step writes it on the io thread, and onPermissionLoaded reads it on the main thread
     * afterwards.
     */
    private boolean permissionOpen = true;

    public MyAppointmentViewModel(MyAppointmentActivity context, ActivityMyAppointmentBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        RetrofitFactory.createApi(context).confirmIsFunctionOpen()
                .map(new Func1<UserPermissionInfo, Boolean>() {
                    @Override
                    public Boolean call(UserPermissionInfo permissionInfo) {
                        // The returned Boolean only says whether a permission list arrived; the
                        // open flag itself travels through permissionOpen, and onPermissionLoaded
                        // does not use the Boolean.
                        if(permissionInfo == null || permissionInfo.getMyInfoList() == null) {
                            return false;
                        } else {
                            // Stops at the first entry whose function name equals "WDYY"; later
                            // duplicates are ignored.
                            for(UserPermissionInfo.MyInfoListBean bean : permissionInfo.getMyInfoList()) {
                                if("WDYY".equals(bean.getFunctionName())) {
                                    permissionOpen = bean.isOpen();
                                    break;
                                }
                            }
                            return true;
                        }
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber(context){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        Boolean is = (Boolean) o;
                        onPermissionLoaded(is);

                    }

                    public void onPermissionLoaded(Boolean and) {
                        super.onNext(and);
                        // For example, a "WDYY" entry with isOpen false hides the tab layout and
                        // shows the message; with true, or with no such entry, the tabs are made
                        // visible.
                        if(!permissionOpen) {
                            binding.tabLayout.setVisibility(View.GONE);
                            binding.layoutNoPermission.setVisible(true);
                            binding.layoutNoPermission.setMessage("客官，您的保单暂未提供预约查询的功能哦");
                        } else {
                            binding.tabLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void initData(Bundle bundle) {
        binding.toolbar.setTitle(getString2(R.string.mine_my_appointment));
        binding.toolbar.toolbarView.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbarView);
        binding.toolbar.toolbarView.setNavigationOnClickListener(new ContextClickListener());
        // The bundle order here must match the adapter's title order, since the pager pairs
        // fragments and titles by index.
        List<MyAppointmentFragment> fragments = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("orderStatus", 0);
        fragments.add(MyAppointmentFragment.newInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("orderStatus", 10);
        fragments.add(MyAppointmentFragment.newInstance(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putInt("orderStatus", 30);
        fragments.add(MyAppointmentFragment.newInstance(bundle3));
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(context.getSupportFragmentManager(), fragments);
        // An offscreen limit of 2 keeps all three pages attached, so switching tabs does not tear
        // down a tab's loaded list.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

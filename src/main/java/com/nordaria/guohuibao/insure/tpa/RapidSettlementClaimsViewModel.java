/*
 * Chooses which fragment fills the fl_rsc container based on the function permissions the server
 * returns. loadData turns on the spinner and calls confirmIsFunctionOpen on the IO scheduler, with
 * results delivered on the main thread; onNext stores the response, and onCompleted scans its open
 * list. For each entry named "KSLP", it shows the photo notes fragment when that function is open
 * and the non-open page otherwise. onError only stops the spinner and logs, so no fragment is
 * shown after a failed request.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;
import android.util.Log;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public class RapidSettlementClaimsViewModel extends BaseViewModel<RapidSettlementClaimsActivity, ActivityRapidSettlementClaimsBinding> {

    /**
     * Created on the first loadData call and reused by later calls.
     */
    private ApiService userService;
    /**
     * Written in onNext and read in onCompleted, so the response must be emitted before the stream
     * completes.
     */
    private UserPermissionInfo userPermission;

    public RapidSettlementClaimsViewModel(RapidSettlementClaimsActivity activity, ActivityRapidSettlementClaimsBinding binding) {
        super(activity, binding);
    }

    @Override
    public void loadData() {
        binding.swipeRefresh.setRefreshing(true);
        if(userService==null){
            userService = RetrofitFactory.createApi(context);
        }
        userService.confirmIsFunctionOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserPermissionInfo>() {
                    @Override
                    public void onNext(UserPermissionInfo userPermissionInfo) {
                        Log.e("userPermissionInfo", "onNext: "+userPermissionInfo );

                        userPermission = userPermissionInfo;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.swipeRefresh.setRefreshing(false);
                        Log.e("userPermissionInfo", "onError: " );
                    }

                    @Override
                    public void onCompleted() {
                        binding.swipeRefresh.setRefreshing(false);
                        // Each matching entry calls startFragmentAt; if no entry is named "KSLP",
                        // the container stays empty.
                        List<UserPermissionInfo.OpenListBean> openList = userPermission.getOpenList();
                        Iterator<UserPermissionInfo.OpenListBean> iterator = openList.iterator();
                        while (iterator.hasNext()) {
                            UserPermissionInfo.OpenListBean openListBean = iterator.next();
                            if(openListBean.getFunctionName().equals("KSLP")){
                                if(openListBean.isOpen()){//已开通：注意事项页(拍照)
                                    startFragmentAt(R.id.fl_rsc, PhotoClaimsNotesFragment.newInstance());
                                }else{//未开通：未开通页面
                                    startFragmentAt(R.id.fl_rsc, CommNonOpenFragment.newInstance(getString(R.string.home_fast_record)));
                                }
                            }
                        }
                        Log.e("userPermissionInfo", "onCompleted: " );
                    }
                });
    }

    @Override
    public void initData(Bundle bundle) {
        binding.swipeRefresh.setColorSchemeColors(-12614717);
        // Pull-to-refresh is disabled, so the indicator is driven only by loadData and its
        // subscriber.
        binding.swipeRefresh.setEnabled(false);
    }
}

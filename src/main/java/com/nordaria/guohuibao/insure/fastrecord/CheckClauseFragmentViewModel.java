/*
 * Loads the fast-record clause screen by zipping a permission request with the clause-rules
 * request for type "3", then shows the clause, a no-permission panel or an error state. The zip
 * function stores the permission list and clause in fields and emits one Boolean;
 * PermissionObserver reads those fields on the main thread, so it depends on the zip function
 * having run first. The observable fields showContent, showError and clauseField drive the layout,
 * and the upload button opens the claims information upload fragment with no arguments.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentCheckApplyClauseBinding;
import com.nordaria.guohuibao.model.FastRecordClauseInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.functions.Func2;
import rx.Observable;

public class CheckClauseFragmentViewModel extends BaseFragmentViewModel<CheckClauseFragment, FragmentCheckApplyClauseBinding> {

    public ObservableField<FastRecordClauseInfo> clauseField = new ObservableField<>();
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showContent = new ObservableField<>(false);
    /**
     * Starts true and is only overwritten when the permission list contains a KSLP entry, so a
     * list without that entry leaves the function enabled.
     */
    private boolean clauseEnabled = true;
    private UserPermissionInfo permissionInfo;
    private FastRecordClauseInfo clauseInfo;

    public CheckClauseFragmentViewModel(CheckClauseFragment fragment, FragmentCheckApplyClauseBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData() {
        ApiService apiService = RetrofitFactory.createApi(context);
        Observable clause = apiService.getClaimRules("3");
        // combine the permission list with the clause info; true only when the permission list is present
        Observable permission = Observable.zip(apiService.confirmIsFunctionOpen(), clause, new Func2<UserPermissionInfo, FastRecordClauseInfo, Boolean>() {
            @Override
            public Boolean call(UserPermissionInfo userPermissionInfo, FastRecordClauseInfo t1) {
                if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                    permissionInfo = userPermissionInfo;
                    clauseInfo = t1;
                    return true;
                }
                return false;
            }
        });
        // The last observeOn puts onNext and onError on the Android main thread, where the binding
        // and observable fields are touched.
        permission.observeOn(rx.schedulers.Schedulers.io()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PermissionObserver(context));
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // The title goes on the custom toolbar binding while the inner toolbar's own title is
        // blanked; FinishClickListener handles the navigation icon.
        binding.toolbar.setTitle(getString(R.string.home_fast_record));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishClickListener());
    }

    public void onUploadClick(View view) {
        fragment.start(InsuranceClaimsInformationUploadFragment.newInstance(null));
    }

    private class PermissionObserver extends ErrorSubscriber {

        PermissionObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object o) {
            Boolean hasPermission = (Boolean) o;
            // the KSLP entry of the permission list switches this function on or off
            if (hasPermission) {
                // permissionInfo is non-null here because the zip function returns true only after
                // assigning it.
                for (UserPermissionInfo.OpenListBean info : permissionInfo.getOpenList()) {
                    if ("KSLP".equals(info.getFunctionName())) {
                        clauseEnabled = info.isOpen();
                        break;
                    }
                }
            }
            // A disabled function takes precedence: the no-permission panel shows its message and
            // the clause is never published.
            if (!clauseEnabled) {
                showError.set(true);
                showContent.set(false);
                binding.noPermissionLayout.setVisible(true);
                binding.noPermissionLayout.setMessage(getString(R.string.l));
                return;
            }
            // False means the permission list came back null, so an error toast is shown instead
            // of the clause.
            if (!hasPermission) {
                showContent.set(false);
                fragment.showToastResId(R.string.http_post_error);
                showError.set(true);
                setUserVisible(true);
            } else {
                clauseField.set(clauseInfo);
                showContent.set(true);
                showError.set(false);
            }

        }

        @Override
        public void onError(Throwable t) {
            // The base ErrorSubscriber handles the error first; this override then hides the
            // content and shows the error state.
            super.onError(t);
            showContent.set(false);
            showError.set(true);
        }

        @Override
        public void onCompleted() {
        }
    }
}

/*
 * Loads claim rule text for the photo-claim notes screen and exposes it through an observable
 * field that the layout binds to. initData turns on the refresh spinner and requests the rules
 * with the argument "3", running the call on the IO scheduler and delivering results on the main
 * thread to ClauseInfoSubscriber. That subscriber stores the result when its error code is 0 and
 * otherwise shows the server's message as a toast. The spinner is cleared on completion or on
 * error, and onRegisterClick moves on to the information registration fragment.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPhotoClaimsNotesBinding;
import com.nordaria.guohuibao.model.FastRecordClauseInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoClaimsNotesViewModel extends BaseFragmentViewModel<PhotoClaimsNotesFragment, FragmentPhotoClaimsNotesBinding> {
    /**
     * Set only when a response arrives with error code 0; it stays empty after a failed request.
     */
    public ObservableField<FastRecordClauseInfo> clauseInfo = new ObservableField<>();

    public PhotoClaimsNotesViewModel(PhotoClaimsNotesFragment fragment, FragmentPhotoClaimsNotesBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData() {
        // The spinner is switched off only by the subscriber's onCompleted or onError, and
        // pull-to-refresh is disabled in handleArguments, so this request alone drives the
        // indicator.
        binding.swipeRefreshLayout.setRefreshing(true);
        RetrofitFactory.createApi(context)
                .getClaimRules("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClauseInfoSubscriber(context));
    }

    @Override
    public void handleArguments(Bundle bundle) {
        binding.toolbar.setTitle(getString(R.string.photo_claims_notes));
        binding.toolbar.toolbarView.setTitle("");
        binding.toolbar.toolbarView.setNavigationOnClickListener(new FinishClickListener());
        binding.swipeRefreshLayout.setColorSchemeColors(-12614717);
        // Disabled so the user cannot start a refresh by pulling; the layout uses it only as a
        // loading indicator.
        binding.swipeRefreshLayout.setEnabled(false);
    }

    private class ClauseInfoSubscriber extends ErrorSubscriber{

        public ClauseInfoSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object o) {
            // The response must be a FastRecordClauseInfo, otherwise this cast throws.
            onClauseLoaded((FastRecordClauseInfo) o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        public void onClauseLoaded(FastRecordClauseInfo data) {
            // The base subscriber's onNext runs first, before the error code is checked.
            super.onNext(data);
            //得到需要的数据
            if(data.getErrorCode()==0){
                clauseInfo.set(data);
            }else{
                Toast.makeText(PhotoClaimsNotesViewModel.this.context,data.getErrorMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onRegisterClick(View view){
        fragment.startFragment(InformationRegisterFragment.newInstance());
    }
}

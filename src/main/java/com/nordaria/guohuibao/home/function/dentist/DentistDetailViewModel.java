/*
 * Loads and shows the introduction of one dentist store, taken from the shop row handed to the
 * screen. initData must run first: it stores that row in shop, and loadData and callStore both
 * read it. loadData sends the store's merchant code to the API, and the nested subscriber puts the
 * reply into intro or sets loadFailed. The layout reads the public observable fields, so changing
 * them updates the view.
 */
package com.nordaria.guohuibao.home.function.dentist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityDentistDetailBinding;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreDetailInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DentistDetailViewModel extends BaseViewModel<DentistDetailActivity, ActivityDentistDetailBinding> {

    public ObservableField<ShopsListInfo.RowsBean> shop = new ObservableField<>();
    public ObservableField<StoreDetailInfo.IntroBean> intro = new ObservableField<>();
    /**
     * Starts false and is set true on a network error or an empty reply, so the layout can show a
     * failure state.
     */
    public ObservableField<Boolean> loadFailed = new ObservableField<>(false);

    private ApiService apiService;
    private IntroObserver observer;

    public DentistDetailViewModel(DentistDetailActivity context, ActivityDentistDetailBinding b) {
        super(context, b);
    }

    @Override
    public void loadData() {
        // The dialog shown here is closed by the subscriber in onError or showIntro.
        context.showProgressDialog(getString2(R.string.progressing));
        if (null == apiService) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The observer is kept and reused; once a request has ended it is unsubscribed, so a
        // later call to loadData builds a new one.
        if (null == observer || observer.isUnsubscribed()) {
            observer = new IntroObserver(context);
        }
        // The request runs on an IO thread, and results come back on the main thread, so the field
        // updates and dialog calls below happen on the UI thread.
        apiService.getShopIntro(shop.get().getMerchantCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString2(R.string.appointment_detail));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.ivBigImage.setAdjustViewBounds(true);
        // limit the image to the window width
        binding.ivBigImage.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels);
        // The key must match the one the sender used, and the extra must be a
        // ShopsListInfo.RowsBean or the cast throws.
        ShopsListInfo.RowsBean s = (ShopsListInfo.RowsBean) context.getIntent().getSerializableExtra("rowBean");
        shop.set(s);
    }

    /**
     * Takes a View so the layout can bind it as a click handler; it dials the phone number of the
     * shop set in initData.
     */
    public void callStore(View v) {
        new PhoneAndMapHelper(context).makeCall(shop.get().getShopPhone(), getString2(R.string.is_call_store_phone));
    }

    /**
     * Forwards each callback to ErrorSubscriber first, and adds the updates to this screen's
     * state.
     */
    private class IntroObserver extends ErrorSubscriber {

        IntroObserver(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(Object o) {
            // Any reply that is not a StoreDetailInfo makes this cast throw.
            showIntro((StoreDetailInfo) o);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadFailed.set(true);
            // The progress dialog shown in loadData is closed on both the error path and the
            // success path, so it never stays up after a reply.
            context.dismissProgressDialog();
        }

        public void showIntro(StoreDetailInfo storeDetailInfo) {
            super.onNext(storeDetailInfo);
            context.dismissProgressDialog();
            // A null reply counts as a failure, the same as a network error: the flag is set and a
            // toast is shown.
            if (null == storeDetailInfo) {
                loadFailed.set(true);
                context.showToastResId(R.string.http_post_error);
                return;
            }
            intro.set(storeDetailInfo.getIntro());
        }
    }
}

/*
 * Loads and shows one store's details. initData reads the store passed in the launching Intent
 * under "rowBean", sets up the toolbar and picks which phone number to show. loadData then
 * requests the store's intro by merchant code on the io scheduler. DetailObserver fills intro and
 * closes the progress dialog on the main thread. The observable fields are what the layout binds
 * to. onClick9 handles taps on the address row and the phone row.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityStoreDetailBinding;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreDetailInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

public class StoreDetailViewModel extends
        BaseViewModel<StoreDetailActivity, ActivityStoreDetailBinding> {

    public ObservableField<ShopsListInfo.RowsBean> shop = new ObservableField<>();
    public ObservableField<StoreDetailInfo.IntroBean> intro = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Stays false until the request returns or fails, and becomes true either way.
     */
    public ObservableField<Boolean> loaded = new ObservableField<>(false);

    public StoreDetailViewModel(StoreDetailActivity context,
                                ActivityStoreDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // The dialog is closed in DetailObserver on success, on a null body and on error.
        context.showProgressDialog(getString2(R.string.progressing));

        // Needs shop to have been set by initData; before that shop.get() is null. The result is
        // delivered on the main thread, so the observer can update fields and the dialog.
        RetrofitFactory.createApi(context)
                .getShopIntro(shop.get().getMerchantCode())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DetailObserver(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString2(R.string.store_detail));

        // The inner Toolbar's own title is blanked; the visible title goes through the include's
        // binding, set just above.
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        shop.set((ShopsListInfo.RowsBean) context.getIntent().getSerializableExtra("rowBean"));
        // The landline is preferred, then the mobile, then a fixed placeholder; null and empty
        // both count as missing. onClick9 tests for that exact placeholder, so the two literals
        // must match.
        if (shop.get().getShopPhone() != null && !"".equals(shop.get().getShopPhone())) {
            phone.set(shop.get().getShopPhone());
        } else {
            phone.set(shop.get().getShopMobile() != null &&
                    !"".equals(shop.get().getShopMobile()) ? shop.get().getShopMobile() : "暂无电话");
        }
    }

    public void onClick9(View view) {
        switch (view.getId()) {
            case R.id.rl_store_detail_location: {
                // Only an empty address is refused; a null address still opens the chooser with
                // the coordinates.
                if ("".equals(shop.get().getShopAddress())) {
                    context.showToast(getString2(R.string.store_have_no_address));
                } else {
                    PhoneAndMapHelper.showMapNavigationChooser(context,
                            shop.get().getLatitude(), shop.get().getLongitude(),
                            shop.get().getShortName(), shop.get().getShopName());
                }
                break;
            }
            case R.id.rl_store_detail_tel: {
                // The placeholder set in initData marks a store with no number.
                if ("暂无电话".equals(phone.get())) {
                    context.showToast(getString2(R.string.store_have_no_phone));
                } else {
                    new PhoneAndMapHelper(context).makeCall(phone.get(),
                            getString2(R.string.is_call_store_phone));
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Every item from onNext is routed through onSuccess.
     */
    private class DetailObserver extends ErrorSubscriber {
        DetailObserver(Context context) {
            super(context);
        }

        public void onSuccess(StoreDetailInfo storeDetailInfo) {
            // Hands the body to ErrorSubscriber's onNext before handling it here.
            super.onNext(storeDetailInfo);

            loaded.set(true);

            // On a null body the progress dialog is closed and only the toast is shown.
            if (storeDetailInfo == null) {
                ((StoreDetailActivity) context).dismissProgressDialog();
                ((StoreDetailActivity) context).showToastResId(R.string.http_post_error);
                return;
            }

            // intro is filled only for a non-null body.
            intro.set(storeDetailInfo.getIntro());

            ((StoreDetailActivity) context).dismissProgressDialog();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);

            // loaded is set on failure too, and the dialog is closed after ErrorSubscriber has
            // handled the error.
            loaded.set(true);
            ((StoreDetailActivity) context).dismissProgressDialog();
        }

        @Override
        public void onNext(Object t) {
            // Assumes the stream emits StoreDetailInfo; any other type throws ClassCastException.
            StoreDetailInfo storeDetailInfo = (StoreDetailInfo) t;
            onSuccess(storeDetailInfo);

        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

}

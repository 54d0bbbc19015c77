/*
 * Loads the detail of one package by its id, shows its product image, and on the appointment
 * button opens AppointmentNowFragment with the package and, if it has one, a chosen child package.
 * initData sends the detail request, and PackageInfoCallback stores the result in packageInfo. For
 * merchants whose group is "AKGB", it then sends a second request whose result
 * ChildPackageCallback stores in childPackageInfo. Otherwise it shows the images at once. onClick
 * reads both fields to decide whether to book directly, show an error toast or ask the user to
 * pick a child package. The progress dialog opened in handleArguments is closed by whichever
 * callback ends the loading.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPackageDetailBinding;
import com.nordaria.guohuibao.model.ChildPackageInfo;
import com.nordaria.guohuibao.model.PackageInfo;
import com.nordaria.guohuibao.util.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PackageDetailFragmentViewModel
        extends BaseFragmentViewModel<PackageDetailFragment, FragmentPackageDetailBinding> {

    /**
     * Both flags are changed only by the callbacks: loading becomes true whenever a request
     * finishes, with or without data, and hasData becomes false on an error or an empty response.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    public ObservableField<PackageInfo> packageInfo = new ObservableField<>();
    private int packageId;
    private HashMap<String, String> requestParams;
    /**
     * Stays null unless the merchant group matched and the child request returned; onClick treats
     * null as "no child packages" and books without one.
     */
    private ChildPackageInfo childPackageInfo;


    public PackageDetailFragmentViewModel(PackageDetailFragment fragment, FragmentPackageDetailBinding binding, int id) {
        super(fragment, binding);
        packageId = id;
    }

    /**
     * Needs packageInfo to be set with a non-null product detail, so it runs only from the success
     * paths. The same URL, the base URL plus the product content path, goes into both the inline
     * image and the full-screen photo view. Tapping the photo view hides it again, undoing what
     * onClick shows.
     */
    private void loadImages() {
        Glide.with(context).load(UrlConfig.defaultUrl + packageInfo.get().getProductDetail().getProductContext())
             .into(((FragmentPackageDetailBinding) binding).imageView);
        Glide.with(context).load(UrlConfig.defaultUrl + packageInfo.get().getProductDetail().getProductContext())
             .into(((FragmentPackageDetailBinding) binding).photoView);
        ((FragmentPackageDetailBinding) binding).photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ((FragmentPackageDetailBinding) binding).photoView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // The map is reused, so calling initData again overwrites the same two keys rather than
        // adding new ones.
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.put("productId", String.valueOf(packageId));
        requestParams.put("cityId", App.getToken());
        // The request runs on the io scheduler, and its result is delivered on the main thread
        // because the callbacks touch views and observable fields.
        RetrofitFactory.createApi(context).getProductDetail(requestParams)
                       .subscribeOn(rx.schedulers.Schedulers.io())
                       .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                       .subscribe(new PackageInfoCallback(context));
    }

    @Override
    public void handleArguments(Bundle arguments) {
        ((FragmentPackageDetailBinding) binding).toolbar.setTitle(getString3(R.string.package_detail));
        ((FragmentPackageDetailBinding) binding).toolbar.toolbar.setTitle("");
        ((FragmentPackageDetailBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new PopClickListener());
        // This dialog is dismissed in every path that ends the loading: a null detail, a
        // non-matching group, a child response, or an error from either request.
        fragment.showProgressDialogRes(R.string.progressing);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_product_content:
                // Tapping the image before the detail has arrived does nothing.
                if (packageInfo.get() != null) {
                    ((FragmentPackageDetailBinding) binding).photoView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_appointment:
                // Cases: if childPackageInfo is null (the group did not match or the child request
                // has not returned), the package is booked with a null child. Exactly one child
                // books that child directly. A non-null response with a null or empty list shows a
                // toast and stops. Two or more children open a picker, so 3 children give a 3-item
                // dialog.
                if (childPackageInfo == null || childPackageInfo.getProductChildren() == null
                        || childPackageInfo.getProductChildren().size() == 1
                        || childPackageInfo.getProductChildren().size() == 0) {
                    Bundle bundle;
                    if (childPackageInfo != null && childPackageInfo.getProductChildren() != null
                            && childPackageInfo.getProductChildren().size() == 1) {
                        bundle = new Bundle();
                        bundle.putSerializable("packageInfo", packageInfo.get());
                        bundle.putSerializable("childPackageInfo", childPackageInfo.getProductChildren().get(0));
                    } else if (childPackageInfo != null && (childPackageInfo.getProductChildren() == null
                            || childPackageInfo.getProductChildren().size() == 0)) {
                        ToastUtils.showToastWithDuration(context, "套餐信息异常,暂时无法预约", 0);
                        return;
                    } else {
                        bundle = new Bundle();
                        bundle.putSerializable("packageInfo", packageInfo.get());
                        // The key is put with a null value, so the receiving fragment finds the
                        // key but no child.
                        bundle.putSerializable("childPackageInfo", null);
                    }
                    fragment.startFragment(AppointmentNowFragment.newInstance(bundle));
                } else {
                    String[] volume = new String[childPackageInfo.getProductChildren().size()];
                    for (int i = 0; i < childPackageInfo.getProductChildren().size(); i++) {
                        volume[i] = childPackageInfo.getProductChildren().get(i).getPpcName();
                    }
                    new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                            .setItems(volume, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("packageInfo", packageInfo.get());
                                    // childPackageInfo is read when the item is clicked, not when
                                    // the dialog was built.
                                    bundle.putSerializable("childPackageInfo", childPackageInfo.getProductChildren().get(which));
                                    fragment.startFragment(AppointmentNowFragment.newInstance(bundle));
                                }
                            })
                            .create()
                            .show();
                }
                break;
        }
    }

    private class PackageInfoCallback extends ErrorSubscriber<PackageInfo> {

        PackageInfoCallback(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(PackageInfo packageInfo) {
            super.onNext(packageInfo);
            // The response is stored first, and the null check reads the stored value. On null, a
            // no-data toast is shown and no images are loaded.
            PackageDetailFragmentViewModel.this.packageInfo.set(packageInfo);
            if (PackageDetailFragmentViewModel.this.packageInfo.get() == null) {
                fragment.showToastResId(R.string.http_no_data);
                hasData.set(false);
                fragment.dismissProgressDialog();
                return;
            }

            // Assumes the product detail and its merchant-with-shop are non-null. On a match, the
            // progress dialog stays open and the images wait until ChildPackageCallback handles
            // the second response.
            if ("AKGB".equals(
                    PackageDetailFragmentViewModel.this.packageInfo.get().getProductDetail().getPkecMerchantWithShop()
                                                                   .getMcGroup())) {
                RetrofitFactory.createApi(context)
                               .getProductChildren(PackageDetailFragmentViewModel.this.packageInfo.get()
                                                                                 .getProductDetail()
                                                                                 .getProductCode())
                               .subscribeOn(rx.schedulers.Schedulers.io())
                               .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                               .subscribe(new ChildPackageCallback(context));
            } else {
                fragment.dismissProgressDialog();
                loading.set(true);
                hasData.set(true);
                loadImages();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure, loading is marked finished and hasData is set false, so the no-data
            // state shows.
            loading.set(true);
            hasData.set(false);
            fragment.dismissProgressDialog();
        }
    }

    private class ChildPackageCallback extends ErrorSubscriber<ChildPackageInfo> {

        ChildPackageCallback(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(ChildPackageInfo packageInfo) {
            super.onNext(packageInfo);
            // Stored before the null check because onClick reads this field to choose how to book.
            PackageDetailFragmentViewModel.this.childPackageInfo = packageInfo;
            fragment.dismissProgressDialog();
            // The dialog is dismissed and loading is set before the null check, so both also
            // happen on an empty response.
            loading.set(true);
            if (childPackageInfo == null) {
                fragment.showToastResId(R.string.http_no_data);
                hasData.set(false);
                return;
            }
            hasData.set(true);
            loadImages();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loading.set(true);
            hasData.set(false);
            fragment.dismissProgressDialog();
        }
    }
}

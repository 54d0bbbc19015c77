/*
 * Holds the data for the booking confirmation dialog: the chosen package detail, the checkup shop
 * and the appointment time, all set once by the constructor.
 */
package com.nordaria.guohuibao.home.function.appointment;

import androidx.databinding.BaseObservable;

import com.nordaria.guohuibao.model.PackageInfo;

/**
 * 立即预约确认框的 viewModel：套餐、体检机构和预约日期
 */
public class AppointmentDialogViewModel extends BaseObservable {
    private final AppointmentActivity activity;
    /**
     * These are plain public fields, not observables, so reassigning one later does not update
     * bound views.
     */
    public PackageInfo.ProductDetailBean productDetail;
    public PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean shopDetail;
    public String appointmentTime;

    public AppointmentDialogViewModel(AppointmentActivity activity, PackageInfo.ProductDetailBean productDetail,
                                      PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean shopDetail,
                                      String appointmentTime) {
        this.activity = activity;
        this.productDetail = productDetail;
        this.shopDetail = shopDetail;
        this.appointmentTime = appointmentTime;
    }
}

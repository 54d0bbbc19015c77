/*
 * Wraps an error code, an error message and a list of used shops, with its own error fields rather
 * than a response superclass. The list elements are PackageInfo's nested shop bean, so they share
 * that class's fields. Serializing this object needs each element to be serializable at runtime.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class AppointmentShopsInfo implements Serializable {

    private String errorCode;
    private String errorMessage;
    private List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> usedShops;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> getUsedShops() {
        return usedShops;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setUsedShops(List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> usedShops) {
        this.usedShops = usedShops;
    }
}

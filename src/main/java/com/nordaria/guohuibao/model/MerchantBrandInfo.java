/*
 * Holds a response that lists merchants as code and name pairs on top of the fields inherited from
 * ErrorResponse; both the list and each pair are read and written through plain accessors.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class MerchantBrandInfo extends ErrorResponse{

    private List<MerchantNameListBean> merchantNameList;

    public List<MerchantNameListBean> getMerchantNameList() {
        return merchantNameList;
    }

    public void setMerchantNameList(List<MerchantNameListBean> merchantNameList) {
        this.merchantNameList = merchantNameList;
    }

    /**
     * An inner class rather than a static one, so each MerchantNameListBean needs a
     * MerchantBrandInfo instance to be created.
     */
    public class MerchantNameListBean {

        private String merchantCode;
        private String merchantName;

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }
}

/*
 * Carries a list of partner entries on top of what it inherits from ErrorResponse. Each entry is a
 * bean of seven text fields that are stored and returned as given, with no parsing of the links or
 * the count.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class PartnerOrderInfo extends ErrorResponse {

    /**
     * Null until setPartnerOrderList runs. The getter returns this same list, so changes made
     * through it alter the object.
     */
    private List<PartnerOrderListBean> partnerOrderList;

    public List<PartnerOrderListBean> getPartnerOrderList() {
        return partnerOrderList;
    }

    public void setPartnerOrderList(List<PartnerOrderListBean> partnerOrderList) {
        this.partnerOrderList = partnerOrderList;
    }

    /**
     * Only this entry class is declared Serializable in this file, so single entries can be
     * serialized on their own.
     */
    public static class PartnerOrderListBean implements Serializable {

        private String partnerName;
        /**
         * The link and image fields are plain strings, and nothing here checks their form.
         */
        private String orderUrl;
        /**
         * The count is kept as text, so numeric use needs Integer.parseInt. "12" gives 12, but
         * null or "12a" throws NumberFormatException.
         */
        private String orderCount;
        private String partnerImage;
        private String indexUrl;
        private String orderImage;
        private String merchantDescrip;

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getPartnerImage() {
            return partnerImage;
        }

        public void setPartnerImage(String partnerImage) {
            this.partnerImage = partnerImage;
        }

        public String getIndexUrl() {
            return indexUrl;
        }

        public void setIndexUrl(String indexUrl) {
            this.indexUrl = indexUrl;
        }

        public String getOrderImage() {
            return orderImage;
        }

        public void setOrderImage(String orderImage) {
            this.orderImage = orderImage;
        }

        public String getMerchantDescrip() {
            return merchantDescrip;
        }

        public void setMerchantDescrip(String merchantDescrip) {
            this.merchantDescrip = merchantDescrip;
        }
    }
}

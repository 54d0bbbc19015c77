/*
 * Carries a list of transaction rows and a separate total on top of ErrorResponse; total is stored
 * as given and is not kept equal to rows.size(), and both start unset (null and 0).
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class TransDetailInfo extends ErrorResponse {

    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable with no declared serialVersionUID, so changing its fields changes the computed
     * id and older serialized forms stop reading back. Every field is a String, amounts and times
     * included.
     */
    public static class RowsBean implements Serializable {
        private String merchantName;
        private String shopName;
        /**
         * Amount kept as text, so sums need parsing first, e.g. new java.math.BigDecimal("12.50")
         * gives 12.50; text that is not a number makes that constructor throw
         * NumberFormatException.
         */
        private String transAmt;
        /**
         * Date and time as plain text; no format is checked, so sorting these strings orders them
         * by characters, not by time.
         */
        private String transDatetime;
        private String transTypeDisplay;

        public String getMerchantName() {
            return merchantName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public String getTransDatetime() {
            return transDatetime;
        }

        public String getTransTypeDisplay() {
            return transTypeDisplay;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public void setTransDatetime(String transDatetime) {
            this.transDatetime = transDatetime;
        }

        public void setTransTypeDisplay(String transTypeDisplay) {
            this.transTypeDisplay = transTypeDisplay;
        }
    }
}

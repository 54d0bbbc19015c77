/*
 * Carries a list of claim-detail rows plus a separate total count, alongside whatever
 * ErrorResponse declares. rows and total are stored independently: total is never computed from
 * rows.size(), so a list of 10 rows can sit next to a total of 37, and setting one never updates
 * the other.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class TpaDetailInfo extends ErrorResponse {
    private List<RowsBean> rows;
    private int total;

    /**
     * Returns the stored list itself, null until setRows runs; changes made through it show up in
     * this object.
     */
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
     * Static nested, so rows can be created with new TpaDetailInfo.RowsBean() without an outer
     * instance. Unlike TPAPclaimDetail it has no image type, deleted flag or second image field,
     * and its id is an int.
     */
    public static class RowsBean {
        private String pclaimCode;
        private String pclaimDetailCardcode;
        private String pclaimDetailCode;
        /**
         * int id, so values beyond 2147483647 cannot be held here.
         */
        private int pclaimDetailId;
        private String pclaimDetailImgurl;
        private String pclaimDetailPersoncode;
        private int pclaimDetailStatus;

        public String getPclaimCode() {
            return pclaimCode;
        }

        public String getPclaimDetailCardcode() {
            return pclaimDetailCardcode;
        }

        public String getPclaimDetailCode() {
            return pclaimDetailCode;
        }

        public int getPclaimDetailId() {
            return pclaimDetailId;
        }

        public String getPclaimDetailImgurl() {
            return pclaimDetailImgurl;
        }

        public String getPclaimDetailPersoncode() {
            return pclaimDetailPersoncode;
        }

        public int getPclaimDetailStatus() {
            return pclaimDetailStatus;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimDetailCardcode(String pclaimDetailCardcode) {
            this.pclaimDetailCardcode = pclaimDetailCardcode;
        }

        public void setPclaimDetailCode(String pclaimDetailCode) {
            this.pclaimDetailCode = pclaimDetailCode;
        }

        public void setPclaimDetailId(int pclaimDetailId) {
            this.pclaimDetailId = pclaimDetailId;
        }

        public void setPclaimDetailImgurl(String pclaimDetailImgurl) {
            this.pclaimDetailImgurl = pclaimDetailImgurl;
        }

        public void setPclaimDetailPersoncode(String pclaimDetailPersoncode) {
            this.pclaimDetailPersoncode = pclaimDetailPersoncode;
        }

        public void setPclaimDetailStatus(int pclaimDetailStatus) {
            this.pclaimDetailStatus = pclaimDetailStatus;
        }
    }

}

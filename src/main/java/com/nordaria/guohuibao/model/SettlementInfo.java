/*
 * Wraps a list of settlement rows on top of ErrorResponse's fields; each row holds two double
 * amounts, a slip code, an int status and two timestamps kept as Strings. Nothing here computes
 * totals or interprets status.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class SettlementInfo extends ErrorResponse{

    /**
     * Null until setRows is called; the getter hands back this same list.
     */
    private List<RowsBean> rows;


    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * A binary double, so sums of amounts can carry rounding error: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double accountDeduction;
        private double applyAmt;
        private String createDate;
        private String slipCode;
        /**
         * Any int is accepted, the code gives no meaning to particular values, and an unset status
         * reads as 0.
         */
        private int status;
        private String updatetime;

        public double getAccountDeduction() {
            return accountDeduction;
        }

        public double getApplyAmt() {
            return applyAmt;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getSlipCode() {
            return slipCode;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setAccountDeduction(double accountDeduction) {
            this.accountDeduction = accountDeduction;
        }

        public void setApplyAmt(double applyAmt) {
            this.applyAmt = applyAmt;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setSlipCode(String slipCode) {
            this.slipCode = slipCode;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}

/*
 * Holds a list of insurance slip entries and a boolean flag, both filled through setters. Each
 * slip entry keeps its dates, amount, names and code as strings exactly as stored.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class InsuranceInfo extends ErrorResponse{

    /**
     * Reads false until setSlipFieldShowChange(true) runs.
     */
    private boolean slipFieldShowChange;
    private List<SlipListBean> slipList;

    public boolean isSlipFieldShowChange() {
        return slipFieldShowChange;
    }

    public void setSlipFieldShowChange(boolean slipFieldShowChange) {
        this.slipFieldShowChange = slipFieldShowChange;
    }

    public List<SlipListBean> getSlipList() {
        return slipList;
    }

    public void setSlipList(List<SlipListBean> slipList) {
        this.slipList = slipList;
    }

    /**
     * Static nested, so entries can be made without an outer InsuranceInfo.
     */
    public static class SlipListBean {

        /**
         * Begin and end dates are Strings, so checking whether a date lies between them requires
         * parsing both first.
         */
        private String beginDate;
        private String coreName;
        /**
         * Amount held as a String, so any arithmetic or comparison needs parsing, and a null or
         * non-numeric value must be handled by the caller.
         */
        private String currAmt;
        private String endDate;
        private String insuName;
        private String slipCode;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getCoreName() {
            return coreName;
        }

        public void setCoreName(String coreName) {
            this.coreName = coreName;
        }

        public String getCurrAmt() {
            return currAmt;
        }

        public void setCurrAmt(String currAmt) {
            this.currAmt = currAmt;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getInsuName() {
            return insuName;
        }

        public void setInsuName(String insuName) {
            this.insuName = insuName;
        }

        public String getSlipCode() {
            return slipCode;
        }

        public void setSlipCode(String slipCode) {
            this.slipCode = slipCode;
        }
    }
}

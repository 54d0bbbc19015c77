/*
 * Carries a list of child entries under ErrorResponse. Each entry holds a code, a name,
 * ppcProCode, sex, married, deleted and status values, and create and update times. The outer list
 * and the nested bean's fields are read and written only through plain accessors. Nothing here
 * filters out entries flagged as deleted or checks the flags' values.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class ChildPackageInfo extends ErrorResponse {

    /**
     * Null until set and returned without copying; callers must handle both null and empty lists.
     */
    private List<ProductChildrenBean> productChildren;

    public List<ProductChildrenBean> getProductChildren() {
        return productChildren;
    }

    public void setProductChildren(List<ProductChildrenBean> productChildren) {
        this.productChildren = productChildren;
    }

    public static class ProductChildrenBean implements Serializable {
        private String ppcCode;
        /**
         * The timestamps are kept as unparsed text, so sorting or comparing them relies on their
         * string format.
         */
        private String ppcCreatTime;
        /**
         * ppcDeleted, ppcMarried, ppcSex and ppcStatus are Strings, so comparisons must use equals
         * on the exact text. A null flag and an empty one are different values.
         */
        private String ppcDeleted;
        /**
         * ppcId is the only int here and reads as 0 when unset.
         */
        private int ppcId;
        private String ppcMarried;
        private String ppcName;
        private String ppcProCode;
        private String ppcSex;
        private String ppcStatus;
        private String ppcUpdateTime;

        public String getPpcCode() {
            return ppcCode;
        }

        public String getPpcCreatTime() {
            return ppcCreatTime;
        }

        public String getPpcDeleted() {
            return ppcDeleted;
        }

        public int getPpcId() {
            return ppcId;
        }

        public String getPpcMarried() {
            return ppcMarried;
        }

        public String getPpcName() {
            return ppcName;
        }

        public String getPpcProCode() {
            return ppcProCode;
        }

        public String getPpcSex() {
            return ppcSex;
        }

        public String getPpcStatus() {
            return ppcStatus;
        }

        public String getPpcUpdateTime() {
            return ppcUpdateTime;
        }

        public void setPpcCode(String ppcCode) {
            this.ppcCode = ppcCode;
        }

        public void setPpcCreatTime(String ppcCreatTime) {
            this.ppcCreatTime = ppcCreatTime;
        }

        public void setPpcDeleted(String ppcDeleted) {
            this.ppcDeleted = ppcDeleted;
        }

        public void setPpcId(int ppcId) {
            this.ppcId = ppcId;
        }

        public void setPpcMarried(String ppcMarried) {
            this.ppcMarried = ppcMarried;
        }

        public void setPpcName(String ppcName) {
            this.ppcName = ppcName;
        }

        public void setPpcProCode(String ppcProCode) {
            this.ppcProCode = ppcProCode;
        }

        public void setPpcSex(String ppcSex) {
            this.ppcSex = ppcSex;
        }

        public void setPpcStatus(String ppcStatus) {
            this.ppcStatus = ppcStatus;
        }

        public void setPpcUpdateTime(String ppcUpdateTime) {
            this.ppcUpdateTime = ppcUpdateTime;
        }
    }
}

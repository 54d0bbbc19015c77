/*
 * Holds a date string and one ThirdInfosBean, on top of what it inherits from ErrorResponse, each
 * stored and returned as given. The nested bean carries a product code, two int counts and a time
 * string, with none of them checked.
 */
package com.nordaria.guohuibao.model;

public class PackageTimeInfo extends ErrorResponse{

    private String latestDate;
    /**
     * Null until setThirdInfos runs, so it must be checked before any count is read.
     */
    private ThirdInfosBean thirdInfos;

    public String getLatestDate() {
        return latestDate;
    }

    public ThirdInfosBean getThirdInfos() {
        return thirdInfos;
    }

    public void setLatestDate(String latestDate) {
        this.latestDate = latestDate;
    }

    public void setThirdInfos(ThirdInfosBean thirdInfos) {
        this.thirdInfos = thirdInfos;
    }

    public static class ThirdInfosBean {

        private String productCode;
        /**
         * maxNum and unusedNum are independent ints; nothing compares unusedNum with maxNum. Both
         * read 0 when unset.
         */
        private int maxNum;
        private int unusedNum;
        private String usableTime;

        public String getProductCode() {
            return productCode;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public int getUnusedNum() {
            return unusedNum;
        }

        public String getUsableTime() {
            return usableTime;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public void setUnusedNum(int unusedNum) {
            this.unusedNum = unusedNum;
        }

        public void setUsableTime(String usableTime) {
            this.usableTime = usableTime;
        }
    }
}

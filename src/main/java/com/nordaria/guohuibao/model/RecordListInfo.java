/*
 * Carries a page of claim records on top of the fields inherited from ErrorResponse: a total count
 * and a list of ClaimListBean entries. Each entry is a flat holder of Strings, ints and
 * Object-typed values, with one getter and one setter per field. No method here computes or checks
 * anything. Every getter returns exactly the value or reference last passed to its setter, or the
 * Java default (0 for int, null for references) if that setter was never called.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class RecordListInfo extends ErrorResponse{

    /**
     * Held apart from claimList, and no code here compares the two, so a total of 40 next to a
     * list of 10 entries is a valid state; callers must not derive one from the other.
     */
    private int total;
    /**
     * Null until setClaimList is called, so code that iterates it must handle null as well as an
     * empty list.
     */
    private List<ClaimListBean> claimList;

    /**
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * object's contents directly.
     */
    public List<ClaimListBean> getClaimList() {
        return claimList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the caller's reference without copying, so later changes the caller makes to that
     * list show through getClaimList.
     */
    public void setClaimList(List<ClaimListBean> claimList) {
        this.claimList = claimList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so a bean can be created without a RecordListInfo instance. It implements
     * Serializable, so Java serialization can write it only while the values in its Object-typed
     * fields are serializable too; the String and int fields always are.
     */
    public static class ClaimListBean implements Serializable {

        /**
         * Typed Object, so it accepts any value, a number and a string alike; readers must check
         * the runtime type before casting, for example testing instanceof Number before calling
         * doubleValue.
         */
        private Object applyMoney;
        private Object billCount;
        private String claimApplierName;
        private String claimPersonName;
        private Object compensatePay;
        /**
         * Kept as a String, so it must be parsed before any arithmetic; no format check is made
         * here, and a bad value only fails where it is parsed.
         */
        private String compensatePayRatio;
        private String needStatusValue;
        private String neededAmt;
        private String neededId;
        private String neededMerchantName;
        private String neededStatus;
        /**
         * Times are kept as raw Strings with no parsing, so comparing two of them as Strings
         * orders them correctly only if their format sorts character by character.
         */
        private String neededTime;
        private String neededType;
        /**
         * Held as an int alongside the String neededType; nothing here keeps the two consistent,
         * so setting one leaves the other unchanged.
         */
        private int neededTypeCode;
        private String noCompensatePay;
        private String noCompensateReason;
        private String payeeBank;
        private String payeeBankAccount;
        private String payeeCertid;
        /**
         * An int, so an absent value reads as 0 rather than null and cannot be told apart from a
         * real id of 0.
         */
        private int payeeId;
        private String payeeName;
        private String pclaimCode;
        private String pclaimConclusion;
        private String pclaimEndtime;
        private String pclaimTpaClaimCode;
        /**
         * Paired with pclaimTypeStr in the same way as neededTypeCode and neededType: each setter
         * updates only its own field.
         */
        private int pclaimType;
        private String pclaimTypeStr;
        private String recognizeeCertid;
        private String recognizeeCerttype;
        /**
         * Set independently of recognizeeCerttype; no code here derives this text from the code
         * value or checks that the two agree.
         */
        private String recognizeeCerttypeStr;
        /**
         * Defaults to 0 when never set, like every int field in this bean.
         */
        private int recognizeeId;
        private String recognizeeName;
        private String selfPay;

        public Object getApplyMoney() {
            return applyMoney;
        }

        public Object getBillCount() {
            return billCount;
        }

        public String getClaimApplierName() {
            return claimApplierName;
        }

        public String getClaimPersonName() {
            return claimPersonName;
        }

        public Object getCompensatePay() {
            return compensatePay;
        }

        public String getCompensatePayRatio() {
            return compensatePayRatio;
        }

        public String getNeedStatusValue() {
            return needStatusValue;
        }

        public String getNeededAmt() {
            return neededAmt;
        }

        public String getNeededId() {
            return neededId;
        }

        public String getNeededMerchantName() {
            return neededMerchantName;
        }

        public String getNeededStatus() {
            return neededStatus;
        }

        public String getNeededTime() {
            return neededTime;
        }

        public String getNeededType() {
            return neededType;
        }

        public int getNeededTypeCode() {
            return neededTypeCode;
        }

        public String getNoCompensatePay() {
            return noCompensatePay;
        }

        public String getNoCompensateReason() {
            return noCompensateReason;
        }

        public String getPayeeBank() {
            return payeeBank;
        }

        public String getPayeeBankAccount() {
            return payeeBankAccount;
        }

        public String getPayeeCertid() {
            return payeeCertid;
        }

        public int getPayeeId() {
            return payeeId;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPclaimCode() {
            return pclaimCode;
        }

        public String getPclaimConclusion() {
            return pclaimConclusion;
        }

        public String getPclaimEndtime() {
            return pclaimEndtime;
        }

        public String getPclaimTpaClaimCode() {
            return pclaimTpaClaimCode;
        }

        public int getPclaimType() {
            return pclaimType;
        }

        public String getPclaimTypeStr() {
            return pclaimTypeStr;
        }

        public String getRecognizeeCertid() {
            return recognizeeCertid;
        }

        public String getRecognizeeCerttype() {
            return recognizeeCerttype;
        }

        public String getRecognizeeCerttypeStr() {
            return recognizeeCerttypeStr;
        }

        public int getRecognizeeId() {
            return recognizeeId;
        }

        public String getRecognizeeName() {
            return recognizeeName;
        }

        public String getSelfPay() {
            return selfPay;
        }

        /**
         * Accepts any Object, including null, with no type or range check; the same holds for
         * every Object-typed setter in this bean.
         */
        public void setApplyMoney(Object applyMoney) {
            this.applyMoney = applyMoney;
        }

        public void setBillCount(Object billCount) {
            this.billCount = billCount;
        }

        public void setClaimApplierName(String claimApplierName) {
            this.claimApplierName = claimApplierName;
        }

        public void setClaimPersonName(String claimPersonName) {
            this.claimPersonName = claimPersonName;
        }

        public void setCompensatePay(Object compensatePay) {
            this.compensatePay = compensatePay;
        }

        public void setCompensatePayRatio(String compensatePayRatio) {
            this.compensatePayRatio = compensatePayRatio;
        }

        public void setNeedStatusValue(String needStatusValue) {
            this.needStatusValue = needStatusValue;
        }

        public void setNeededAmt(String neededAmt) {
            this.neededAmt = neededAmt;
        }

        public void setNeededId(String neededId) {
            this.neededId = neededId;
        }

        public void setNeededMerchantName(String neededMerchantName) {
            this.neededMerchantName = neededMerchantName;
        }

        public void setNeededStatus(String neededStatus) {
            this.neededStatus = neededStatus;
        }

        public void setNeededTime(String neededTime) {
            this.neededTime = neededTime;
        }

        public void setNeededType(String neededType) {
            this.neededType = neededType;
        }

        public void setNeededTypeCode(int neededTypeCode) {
            this.neededTypeCode = neededTypeCode;
        }

        public void setNoCompensatePay(String noCompensatePay) {
            this.noCompensatePay = noCompensatePay;
        }

        public void setNoCompensateReason(String noCompensateReason) {
            this.noCompensateReason = noCompensateReason;
        }

        public void setPayeeBank(String payeeBank) {
            this.payeeBank = payeeBank;
        }

        public void setPayeeBankAccount(String payeeBankAccount) {
            this.payeeBankAccount = payeeBankAccount;
        }

        public void setPayeeCertid(String payeeCertid) {
            this.payeeCertid = payeeCertid;
        }

        public void setPayeeId(int payeeId) {
            this.payeeId = payeeId;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimConclusion(String pclaimConclusion) {
            this.pclaimConclusion = pclaimConclusion;
        }

        public void setPclaimEndtime(String pclaimEndtime) {
            this.pclaimEndtime = pclaimEndtime;
        }

        public void setPclaimTpaClaimCode(String pclaimTpaClaimCode) {
            this.pclaimTpaClaimCode = pclaimTpaClaimCode;
        }

        public void setPclaimType(int pclaimType) {
            this.pclaimType = pclaimType;
        }

        public void setPclaimTypeStr(String pclaimTypeStr) {
            this.pclaimTypeStr = pclaimTypeStr;
        }

        public void setRecognizeeCertid(String recognizeeCertid) {
            this.recognizeeCertid = recognizeeCertid;
        }

        public void setRecognizeeCerttype(String recognizeeCerttype) {
            this.recognizeeCerttype = recognizeeCerttype;
        }

        public void setRecognizeeCerttypeStr(String recognizeeCerttypeStr) {
            this.recognizeeCerttypeStr = recognizeeCerttypeStr;
        }

        public void setRecognizeeId(int recognizeeId) {
            this.recognizeeId = recognizeeId;
        }

        public void setRecognizeeName(String recognizeeName) {
            this.recognizeeName = recognizeeName;
        }

        public void setSelfPay(String selfPay) {
            this.selfPay = selfPay;
        }
    }
}

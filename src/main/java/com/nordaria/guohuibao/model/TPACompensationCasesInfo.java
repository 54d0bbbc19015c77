/*
 * Holds one claim header together with its list of detail records, on top of whatever
 * ErrorResponse declares. The outer object owns a single TPAPclaim and a list of TPAPclaimDetail.
 * All three types are plain holders: each getter returns exactly what the matching setter last
 * stored, with no checks, copies or derived values. Both nested types are inner (non-static)
 * classes, so each instance is tied to an enclosing TPACompensationCasesInfo and must be created
 * through one, as outer.new TPAPclaimDetail(). Until a setter runs, object and list fields read as
 * null and numeric fields as 0.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

/**
 * Extends ErrorResponse, so every field declared there is also part of each instance; this class
 * adds only the claim header and its detail list.
 */
public class TPACompensationCasesInfo extends ErrorResponse {

    /**
     * Single claim header, null until setTpaPclaim runs. Its type is package-private, so code
     * outside this package can call getTpaPclaim but cannot name the type TPAPclaim in a
     * declaration.
     */
    private TPAPclaim tpaPclaim;


    /**
     * Detail records kept beside the header; nothing here ties their number or their pclaimCode
     * values to the header held in tpaPclaim.
     */
    private List<TPAPclaimDetail> tpaPclaimDetail;

    public TPAPclaim getTpaPclaim() {
        return tpaPclaim;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's contents.
     */
    public List<TPAPclaimDetail> getTpaPclaimDetail() {
        return tpaPclaimDetail;
    }

    /**
     * Replacing the header leaves tpaPclaimDetail untouched, so the header and the detail list are
     * always set independently of each other.
     */
    public void setTpaPclaim(TPAPclaim tpaPclaim) {
        this.tpaPclaim = tpaPclaim;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * through getTpaPclaimDetail, and passing null makes the getter return null.
     */
    public void setTpaPclaimDetail(List<TPAPclaimDetail> tpaPclaimDetail) {
        this.tpaPclaimDetail = tpaPclaimDetail;
    }

    /**
     * Claim header with 32 fields: 21 typed Object, 9 String, one double id and one int status. As
     * an inner class, each instance keeps a hidden reference to the enclosing
     * TPACompensationCasesInfo and can only be created through one.
     */
    class TPAPclaim {
        /**
         * Amount fields such as this one are typed Object, so they hold whatever value was set; a
         * reader must check the runtime type before casting, since a cast to the wrong type throws
         * ClassCastException.
         */
        private Object pclaimActualamt;
        private Object pclaimApprovedamt;
        private Object pclaimBatchcode;
        private String pclaimCardcode;
        private Object pclaimClaimcode;
        private String pclaimCode;
        /**
         * Times here are raw strings; this class never checks or parses their format.
         */
        private String pclaimCreatetime;
        private Object pclaimCreateuser;
        private Object pclaimDeductabtamt;
        private Object pclaimDeductamt;
        /**
         * A String here, whereas TpaInfo.RowsBean keeps its pclaimDeleted as Object, so copying a
         * value from that class into this field needs a cast or a conversion.
         */
        private String pclaimDeleted;
        private Object pclaimEffectiveamt;
        /**
         * Kept as double: whole numbers up to 2^53 (9007199254740992) are exact, but above that
         * neighbouring ids merge, e.g. 9007199254740993 is stored as 9007199254740992.
         */
        private double pclaimId;
        private Object pclaimInvoicenum;
        private Object pclaimLockedamt;
        private Object pclaimMemo;
        private Object pclaimNotclaimamt;
        private Object pclaimPersonageamt;
        private Object pclaimPersoncertno;
        private Object pclaimPersoncerttype;
        private String pclaimPersoncode;
        private String pclaimPersonname;
        private Object pclaimRatios;
        private Object pclaimRefcode;
        private Object pclaimRuleClaimratio;
        private Object pclaimSlipcode;
        /**
         * Primitive int, so a status that was never set reads as 0 and cannot be told apart from
         * one that was set to 0.
         */
        private int pclaimStatus;
        private String pclaimTerminal;
        private Object pclaimTotalamt;
        private String pclaimUpdatetime;
        private Object pclaimUpdateuser;
        private String pclaimUploadtime;

        public Object getPclaimActualamt() {
            return pclaimActualamt;
        }

        public Object getPclaimApprovedamt() {
            return pclaimApprovedamt;
        }

        public Object getPclaimBatchcode() {
            return pclaimBatchcode;
        }

        public String getPclaimCardcode() {
            return pclaimCardcode;
        }

        public Object getPclaimClaimcode() {
            return pclaimClaimcode;
        }

        public String getPclaimCode() {
            return pclaimCode;
        }

        public String getPclaimCreatetime() {
            return pclaimCreatetime;
        }

        public Object getPclaimCreateuser() {
            return pclaimCreateuser;
        }

        public Object getPclaimDeductabtamt() {
            return pclaimDeductabtamt;
        }

        public Object getPclaimDeductamt() {
            return pclaimDeductamt;
        }

        public String getPclaimDeleted() {
            return pclaimDeleted;
        }

        public Object getPclaimEffectiveamt() {
            return pclaimEffectiveamt;
        }

        /**
         * Returns the double as stored; converting it with (int) to match the int id in
         * TpaInfo.RowsBean drops any fraction, and values above 2147483647 become
         * Integer.MAX_VALUE.
         */
        public double getPclaimId() {
            return pclaimId;
        }

        public Object getPclaimInvoicenum() {
            return pclaimInvoicenum;
        }

        public Object getPclaimLockedamt() {
            return pclaimLockedamt;
        }

        public Object getPclaimMemo() {
            return pclaimMemo;
        }

        public Object getPclaimNotclaimamt() {
            return pclaimNotclaimamt;
        }

        public Object getPclaimPersonageamt() {
            return pclaimPersonageamt;
        }

        public Object getPclaimPersoncertno() {
            return pclaimPersoncertno;
        }

        public Object getPclaimPersoncerttype() {
            return pclaimPersoncerttype;
        }

        public String getPclaimPersoncode() {
            return pclaimPersoncode;
        }

        public String getPclaimPersonname() {
            return pclaimPersonname;
        }

        public Object getPclaimRatios() {
            return pclaimRatios;
        }

        public Object getPclaimRefcode() {
            return pclaimRefcode;
        }

        public Object getPclaimRuleClaimratio() {
            return pclaimRuleClaimratio;
        }

        public Object getPclaimSlipcode() {
            return pclaimSlipcode;
        }

        public int getPclaimStatus() {
            return pclaimStatus;
        }

        public String getPclaimTerminal() {
            return pclaimTerminal;
        }

        public Object getPclaimTotalamt() {
            return pclaimTotalamt;
        }

        public String getPclaimUpdatetime() {
            return pclaimUpdatetime;
        }

        public Object getPclaimUpdateuser() {
            return pclaimUpdateuser;
        }

        public String getPclaimUploadtime() {
            return pclaimUploadtime;
        }

        /**
         * Each setter stores its argument unchanged, with no null, format or range check; null is
         * accepted for every Object and String field.
         */
        public void setPclaimActualamt(Object pclaimActualamt) {
            this.pclaimActualamt = pclaimActualamt;
        }

        public void setPclaimApprovedamt(Object pclaimApprovedamt) {
            this.pclaimApprovedamt = pclaimApprovedamt;
        }

        public void setPclaimBatchcode(Object pclaimBatchcode) {
            this.pclaimBatchcode = pclaimBatchcode;
        }

        public void setPclaimCardcode(String pclaimCardcode) {
            this.pclaimCardcode = pclaimCardcode;
        }

        public void setPclaimClaimcode(Object pclaimClaimcode) {
            this.pclaimClaimcode = pclaimClaimcode;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimCreatetime(String pclaimCreatetime) {
            this.pclaimCreatetime = pclaimCreatetime;
        }

        public void setPclaimCreateuser(Object pclaimCreateuser) {
            this.pclaimCreateuser = pclaimCreateuser;
        }

        public void setPclaimDeductabtamt(Object pclaimDeductabtamt) {
            this.pclaimDeductabtamt = pclaimDeductabtamt;
        }

        public void setPclaimDeductamt(Object pclaimDeductamt) {
            this.pclaimDeductamt = pclaimDeductamt;
        }

        public void setPclaimDeleted(String pclaimDeleted) {
            this.pclaimDeleted = pclaimDeleted;
        }

        public void setPclaimEffectiveamt(Object pclaimEffectiveamt) {
            this.pclaimEffectiveamt = pclaimEffectiveamt;
        }

        /**
         * Any double is accepted, including fractions and negatives; nothing here checks that the
         * id is a whole number.
         */
        public void setPclaimId(double pclaimId) {
            this.pclaimId = pclaimId;
        }

        public void setPclaimInvoicenum(Object pclaimInvoicenum) {
            this.pclaimInvoicenum = pclaimInvoicenum;
        }

        public void setPclaimLockedamt(Object pclaimLockedamt) {
            this.pclaimLockedamt = pclaimLockedamt;
        }

        public void setPclaimMemo(Object pclaimMemo) {
            this.pclaimMemo = pclaimMemo;
        }

        public void setPclaimNotclaimamt(Object pclaimNotclaimamt) {
            this.pclaimNotclaimamt = pclaimNotclaimamt;
        }

        public void setPclaimPersonageamt(Object pclaimPersonageamt) {
            this.pclaimPersonageamt = pclaimPersonageamt;
        }

        public void setPclaimPersoncertno(Object pclaimPersoncertno) {
            this.pclaimPersoncertno = pclaimPersoncertno;
        }

        public void setPclaimPersoncerttype(Object pclaimPersoncerttype) {
            this.pclaimPersoncerttype = pclaimPersoncerttype;
        }

        public void setPclaimPersoncode(String pclaimPersoncode) {
            this.pclaimPersoncode = pclaimPersoncode;
        }

        public void setPclaimPersonname(String pclaimPersonname) {
            this.pclaimPersonname = pclaimPersonname;
        }

        public void setPclaimRatios(Object pclaimRatios) {
            this.pclaimRatios = pclaimRatios;
        }

        public void setPclaimRefcode(Object pclaimRefcode) {
            this.pclaimRefcode = pclaimRefcode;
        }

        public void setPclaimRuleClaimratio(Object pclaimRuleClaimratio) {
            this.pclaimRuleClaimratio = pclaimRuleClaimratio;
        }

        public void setPclaimSlipcode(Object pclaimSlipcode) {
            this.pclaimSlipcode = pclaimSlipcode;
        }

        /**
         * Accepts any int; no allowed set of status values is enforced in this class.
         */
        public void setPclaimStatus(int pclaimStatus) {
            this.pclaimStatus = pclaimStatus;
        }

        public void setPclaimTerminal(String pclaimTerminal) {
            this.pclaimTerminal = pclaimTerminal;
        }

        public void setPclaimTotalamt(Object pclaimTotalamt) {
            this.pclaimTotalamt = pclaimTotalamt;
        }

        public void setPclaimUpdatetime(String pclaimUpdatetime) {
            this.pclaimUpdatetime = pclaimUpdatetime;
        }

        public void setPclaimUpdateuser(Object pclaimUpdateuser) {
            this.pclaimUpdateuser = pclaimUpdateuser;
        }

        public void setPclaimUploadtime(String pclaimUploadtime) {
            this.pclaimUploadtime = pclaimUploadtime;
        }
    }

    /**
     * Public but still inner, so code elsewhere must write outer.new TPAPclaimDetail() with an
     * existing TPACompensationCasesInfo, and each detail keeps that enclosing instance reachable
     * for as long as the detail lives.
     */
    public class TPAPclaimDetail {
        /**
         * Two image locations sit side by side, detailImgOssUrl and pclaimDetailImgurl; no code
         * here derives one from the other or keeps them in step.
         */
        private String detailImgOssUrl;
        /**
         * Same name as the header's pclaimCode, but nothing here checks that a detail's value
         * matches the claim it is listed under.
         */
        private String pclaimCode;
        private String pclaimDetailCardcode;
        private String pclaimDetailCode;
        /**
         * double here, while TpaDetailInfo.RowsBean keeps pclaimDetailId as int; a double holds
         * every int exactly, so moving ids from that class into this one loses nothing.
         */
        private double pclaimDetailId;
        /**
         * Plain int used as a flag with no range enforced; unset reads as 0, the same as an
         * explicit 0.
         */
        private int pclaimDetailImagedeleted;
        private String pclaimDetailImagetype;
        private String pclaimDetailImgurl;
        private String pclaimDetailPersoncode;
        /**
         * Primitive int like the header's status: unset and 0 look the same to a reader.
         */
        private int pclaimDetailStatus;

        public String getDetailImgOssUrl() {
            return detailImgOssUrl;
        }

        public String getPclaimCode() {
            return pclaimCode;
        }

        public String getPclaimDetailCardcode() {
            return pclaimDetailCardcode;
        }

        public String getPclaimDetailCode() {
            return pclaimDetailCode;
        }

        public double getPclaimDetailId() {
            return pclaimDetailId;
        }

        public int getPclaimDetailImagedeleted() {
            return pclaimDetailImagedeleted;
        }

        public String getPclaimDetailImagetype() {
            return pclaimDetailImagetype;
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

        public void setDetailImgOssUrl(String detailImgOssUrl) {
            this.detailImgOssUrl = detailImgOssUrl;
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

        /**
         * Stores the double unchanged; for ids above 2^53 the same precision loss as pclaimId
         * applies.
         */
        public void setPclaimDetailId(double pclaimDetailId) {
            this.pclaimDetailId = pclaimDetailId;
        }

        public void setPclaimDetailImagedeleted(int pclaimDetailImagedeleted) {
            this.pclaimDetailImagedeleted = pclaimDetailImagedeleted;
        }

        public void setPclaimDetailImagetype(String pclaimDetailImagetype) {
            this.pclaimDetailImagetype = pclaimDetailImagetype;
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

/*
 * Carries a list of payee records under ErrorResponse. Each record holds bank details, identity
 * and code text, an image URL and visit address, create and update dates, and numeric ids. Both
 * the outer class and Row implement Serializable, so a Row can be serialized on its own. Every
 * field is a private value with a plain getter and setter and no validation.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class ClaimInformationData extends ErrorResponse implements Serializable{

    /**
     * Null until set and returned without copying; callers must handle null as well as an empty
     * list.
     */
    private List<Row> row;

    public List<Row> getRow() {
        return row;
    }

    public void setRow(List<Row> row) {
        this.row = row;
    }

    public static class Row implements Serializable{
        /**
         * bankImgVisitAddress and payeeBankImgurl are two separate strings; neither is derived
         * from the other here, so each must be set on its own.
         */
        private String bankImgVisitAddress;
        private String payeeBank;
        /**
         * The account number is kept as a String, which keeps leading zeros that an integer type
         * would drop.
         */
        private String payeeBankAccount;
        private String payeeBankImgurl;
        private String payeeCertid;
        private String payeeCode;
        private String payeeCreatedate;
        /**
         * payeeDelete, payeeId and userId are primitive ints, so an unset value reads as 0;
         * nothing here filters rows by payeeDelete.
         */
        private int payeeDelete;
        private int payeeId;
        private String payeeName;
        private String payeeUpdatedate;
        private int userId;

        public String getBankImgVisitAddress() {
            return bankImgVisitAddress;
        }

        public String getPayeeBank() {
            return payeeBank;
        }

        public String getPayeeBankAccount() {
            return payeeBankAccount;
        }

        public String getPayeeBankImgurl() {
            return payeeBankImgurl;
        }

        public String getPayeeCertid() {
            return payeeCertid;
        }

        public String getPayeeCode() {
            return payeeCode;
        }

        public String getPayeeCreatedate() {
            return payeeCreatedate;
        }

        public int getPayeeDelete() {
            return payeeDelete;
        }

        public int getPayeeId() {
            return payeeId;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeUpdatedate() {
            return payeeUpdatedate;
        }

        public int getUserId() {
            return userId;
        }

        public void setBankImgVisitAddress(String bankImgVisitAddress) {
            this.bankImgVisitAddress = bankImgVisitAddress;
        }

        public void setPayeeBank(String payeeBank) {
            this.payeeBank = payeeBank;
        }

        public void setPayeeBankAccount(String payeeBankAccount) {
            this.payeeBankAccount = payeeBankAccount;
        }

        public void setPayeeBankImgurl(String payeeBankImgurl) {
            this.payeeBankImgurl = payeeBankImgurl;
        }

        public void setPayeeCertid(String payeeCertid) {
            this.payeeCertid = payeeCertid;
        }

        public void setPayeeCode(String payeeCode) {
            this.payeeCode = payeeCode;
        }

        public void setPayeeCreatedate(String payeeCreatedate) {
            this.payeeCreatedate = payeeCreatedate;
        }

        public void setPayeeDelete(int payeeDelete) {
            this.payeeDelete = payeeDelete;
        }

        public void setPayeeId(int payeeId) {
            this.payeeId = payeeId;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setPayeeUpdatedate(String payeeUpdatedate) {
            this.payeeUpdatedate = payeeUpdatedate;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

/*
 * Holds a list of cards, each with holder, validity and balance fields plus its own list of
 * accounts, as plain mutable fields with getters and setters and no checks or derived values. The
 * type extends ErrorResponse, so it carries whatever that superclass declares next to the card
 * list. The nesting forms a three-level tree: the outer object owns a List of CardList, and each
 * CardList owns a List of AccountList. Both nested classes are non-static inner classes, so every
 * CardList is tied to an enclosing MyFamilyCardList and every AccountList to an enclosing
 * CardList.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class MyFamilyCardList extends ErrorResponse {


    /**
     * Stays null until setCardList is called; callers should check for null before iterating,
     * since no empty list is put in its place.
     */
    private List<CardList> cardList;

    public List<CardList> getCardList() {
        return cardList;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * through getCardList.
     */
    public void setCardList(List<CardList> cardList) {
        this.cardList = cardList;
    }


    /**
     * Non-static inner class: creating one outside the outer class needs an existing outer
     * instance, as in outer.new CardList(), and each instance keeps a hidden reference to that
     * outer object.
     */
    public class CardList{

        private String cardCode;
        /**
         * Begin and end dates are kept as raw strings; nothing here parses them or checks that the
         * begin date comes before the end date.
         */
        private String accBeginDate;
        private String accEndDate;
        /**
         * familyRelation is a numeric code and familyRelationDisplay its text form; the two are
         * set separately, so nothing keeps them consistent.
         */
        private int familyRelation;
        private String familyRelationDisplay;
        private String cardPersonCode;
        private String personName;
        private String personCertId;
        /**
         * cardStatus, cardDefault and cardMaster are int codes with no mapping defined here; unset
         * they read as 0, which can't be told apart from an explicit 0.
         */
        private int cardStatus;
        private String cardBindMobile;
        private int cardDefault;
        private int cardMaster;
        /**
         * Balance as a double, 0.0 until set; it is independent of the accountCurAmt values in
         * accountList, since no sum is computed.
         */
        private double currentAmt;
        /**
         * Null until setAccountList runs; the setter keeps the caller's list without copying.
         */
        private List<AccountList> accountList;

        public String getCardCode() {
            return cardCode;
        }

        public String getAccBeginDate() {
            return accBeginDate;
        }

        public String getAccEndDate() {
            return accEndDate;
        }

        public int getFamilyRelation() {
            return familyRelation;
        }

        public String getFamilyRelationDisplay() {
            return familyRelationDisplay;
        }

        public String getCardPersonCode() {
            return cardPersonCode;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPersonCertId() {
            return personCertId;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public String getCardBindMobile() {
            return cardBindMobile;
        }

        public int getCardDefault() {
            return cardDefault;
        }

        public int getCardMaster() {
            return cardMaster;
        }

        public double getCurrentAmt() {
            return currentAmt;
        }

        public List<AccountList> getAccountList() {
            return accountList;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public void setAccBeginDate(String accBeginDate) {
            this.accBeginDate = accBeginDate;
        }

        public void setAccEndDate(String accEndDate) {
            this.accEndDate = accEndDate;
        }

        public void setFamilyRelation(int familyRelation) {
            this.familyRelation = familyRelation;
        }

        public void setFamilyRelationDisplay(String familyRelationDisplay) {
            this.familyRelationDisplay = familyRelationDisplay;
        }

        public void setCardPersonCode(String cardPersonCode) {
            this.cardPersonCode = cardPersonCode;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPersonCertId(String personCertId) {
            this.personCertId = personCertId;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardBindMobile(String cardBindMobile) {
            this.cardBindMobile = cardBindMobile;
        }

        public void setCardDefault(int cardDefault) {
            this.cardDefault = cardDefault;
        }

        public void setCardMaster(int cardMaster) {
            this.cardMaster = cardMaster;
        }

        public void setCurrentAmt(double currentAmt) {
            this.currentAmt = currentAmt;
        }

        public void setAccountList(List<AccountList> accountList) {
            this.accountList = accountList;
        }

        /**
         * Inner class of CardList, so each account keeps a hidden reference to its enclosing
         * CardList and needs one to be created.
         */
        public class AccountList {
            /**
             * accountSlipCode : 0000
             * familyRelation : 1
             * familyRelationText : 员工
             * accountBeginDate : 2018-01-01 00:00:00
             * accountEndDate : 2018-01-31 00:00:00
             * accountCurAmt : 0
             * accountCorpName :
             */

            private String accountSlipCode;
            /**
             * Same name as CardList.familyRelation but a separate field; setting one does not
             * change the other.
             */
            private int familyRelation;
            private String familyRelationText;
            /**
             * Dates stay strings in the sample's "yyyy-MM-dd HH:mm:ss" shape; nothing here parses
             * or validates them.
             */
            private String accountBeginDate;
            private String accountEndDate;
            /**
             * A double, so the sample's 0 reads back as 0.0.
             */
            private double accountCurAmt;
            /**
             * The sample shows an empty corp name, so callers may get "" as well as null.
             */
            private String accountCorpName;

            public String getAccountSlipCode() {
                return accountSlipCode;
            }

            public int getFamilyRelation() {
                return familyRelation;
            }

            public String getFamilyRelationText() {
                return familyRelationText;
            }

            public String getAccountBeginDate() {
                return accountBeginDate;
            }

            public String getAccountEndDate() {
                return accountEndDate;
            }

            public double getAccountCurAmt() {
                return accountCurAmt;
            }

            public String getAccountCorpName() {
                return accountCorpName;
            }

            public void setAccountSlipCode(String accountSlipCode) {
                this.accountSlipCode = accountSlipCode;
            }

            public void setFamilyRelation(int familyRelation) {
                this.familyRelation = familyRelation;
            }

            public void setFamilyRelationText(String familyRelationText) {
                this.familyRelationText = familyRelationText;
            }

            public void setAccountBeginDate(String accountBeginDate) {
                this.accountBeginDate = accountBeginDate;
            }

            public void setAccountEndDate(String accountEndDate) {
                this.accountEndDate = accountEndDate;
            }

            public void setAccountCurAmt(double accountCurAmt) {
                this.accountCurAmt = accountCurAmt;
            }

            public void setAccountCorpName(String accountCorpName) {
                this.accountCorpName = accountCorpName;
            }
        }
    }
}

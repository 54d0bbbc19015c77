/*
 * Holds one decoded response that adds card and family data to the fields inherited from
 * ErrorResponse. The top level carries the card holder's mobile number and several integer flags,
 * cardList holds one CardListBean per card, and each card holds its own list of AccountListBean
 * entries. Values move only through plain get and set methods, so nothing here checks, converts or
 * links them, and a field never set keeps Java's default: null for references, 0 for numbers. Both
 * nested types are inner classes rather than static ones, so each instance is tied to an enclosing
 * instance and can only be created through one.
 */
package com.nordaria.guohuibao.model;

import java.util.ArrayList;

public class LoginFamilyFirst extends ErrorResponse{

    private String cardMobile;
    private int cardState;
    private int userSign;
    private int cardType;
    private int isUploadCertID;
    /**
     * These integer flags are stored without any range check, so any value, including a negative
     * one, is kept exactly as given.
     */
    private int isUpdatePassword;
    /**
     * Null until setCardList is called or a parser fills it, so code that loops over the cards
     * must handle that case.
     */
    private ArrayList<CardListBean> cardList;

    public ArrayList<CardListBean> getCardList() {
        // Returns the stored list itself rather than a copy, so changes the caller makes to it
        // show up in this object.
        return cardList;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public int getCardState() {
        return cardState;
    }

    public int getCardType() {
        return cardType;
    }

    public int getIsUpdatePassword() {
        return isUpdatePassword;
    }

    public int getIsUploadCertID() {
        return isUploadCertID;
    }

    public int getUserSign() {
        return userSign;
    }

    public void setCardList(ArrayList<CardListBean> cardList) {
        // Keeps the caller's list reference instead of copying it, so later edits to that list
        // also reach this object.
        this.cardList = cardList;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setIsUpdatePassword(int isUpdatePassword) {
        this.isUpdatePassword = isUpdatePassword;
    }

    public void setIsUploadCertID(int isUploadCertID) {
        this.isUploadCertID = isUploadCertID;
    }

    public void setUserSign(int userSign) {
        this.userSign = userSign;
    }

    /**
     * As an inner class, each CardListBean carries a hidden reference to a LoginFamilyFirst;
     * outside that class one is created as outer.new CardListBean().
     */
    public class CardListBean {

        private String cardCode;
        private String personName;
        private String cardPersonCode;
        private int cardStatus;
        private int cardDefault;
        /**
         * Stored as a double, so amounts can carry binary rounding error, for example 0.1 + 0.2
         * gives 0.30000000000000004; round the value before showing or comparing it.
         */
        private double currentAmt;
        private String personCertId;
        private int familyRelation;
        private String familyRelationDisplay;
        /**
         * The begin and end dates are kept as strings exactly as received, so any parsing or
         * ordering is left to the caller.
         */
        private String accBeginDate;
        private String accEndDate;
        /**
         * Per-card account list; it is null when absent and is shared through its getter and
         * setter in the same way as cardList.
         */
        private ArrayList<AccountListBean> accountList;

        public String getAccBeginDate() {
            return accBeginDate;
        }

        public String getAccEndDate() {
            return accEndDate;
        }

        public ArrayList<AccountListBean> getAccountList() {
            return accountList;
        }

        public String getCardCode() {
            return cardCode;
        }

        public int getCardDefault() {
            return cardDefault;
        }

        public String getCardPersonCode() {
            return cardPersonCode;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public double getCurrentAmt() {
            return currentAmt;
        }

        public int getFamilyRelation() {
            return familyRelation;
        }

        public String getFamilyRelationDisplay() {
            return familyRelationDisplay;
        }

        public String getPersonCertId() {
            return personCertId;
        }

        public String getPersonName() {
            return personName;
        }

        public void setAccBeginDate(String accBeginDate) {
            this.accBeginDate = accBeginDate;
        }

        public void setAccEndDate(String accEndDate) {
            this.accEndDate = accEndDate;
        }

        public void setAccountList(ArrayList<AccountListBean> accountList) {
            this.accountList = accountList;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public void setCardDefault(int cardDefault) {
            this.cardDefault = cardDefault;
        }

        public void setCardPersonCode(String cardPersonCode) {
            this.cardPersonCode = cardPersonCode;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCurrentAmt(double currentAmt) {
            this.currentAmt = currentAmt;
        }

        public void setFamilyRelation(int familyRelation) {
            this.familyRelation = familyRelation;
        }

        public void setFamilyRelationDisplay(String familyRelationDisplay) {
            this.familyRelationDisplay = familyRelationDisplay;
        }

        public void setPersonCertId(String personCertId) {
            this.personCertId = personCertId;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        /**
         * Nested inside CardListBean, so creating one needs a CardListBean instance, which in turn
         * needs a LoginFamilyFirst.
         */
        public class AccountListBean {

            private String accountSlipCode;
            private double accountCurAmt;
            private String accountCorpName;
            private String accountBeginDate;
            private String accountEndDate;
            /**
             * Set apart from the card-level familyRelation; the two are assigned independently and
             * nothing here keeps them equal.
             */
            private int familyRelation;
            /**
             * Held apart from the integer familyRelation above; neither value is derived from the
             * other.
             */
            private String familyRelationText;

            public String getAccountBeginDate() {
                return accountBeginDate;
            }

            public String getAccountCorpName() {
                return accountCorpName;
            }

            public double getAccountCurAmt() {
                return accountCurAmt;
            }

            public String getAccountEndDate() {
                return accountEndDate;
            }

            public String getAccountSlipCode() {
                return accountSlipCode;
            }

            public int getFamilyRelation() {
                return familyRelation;
            }

            public String getFamilyRelationText() {
                return familyRelationText;
            }

            public void setAccountBeginDate(String accountBeginDate) {
                this.accountBeginDate = accountBeginDate;
            }

            public void setAccountCorpName(String accountCorpName) {
                this.accountCorpName = accountCorpName;
            }

            public void setAccountCurAmt(double accountCurAmt) {
                this.accountCurAmt = accountCurAmt;
            }

            public void setAccountEndDate(String accountEndDate) {
                this.accountEndDate = accountEndDate;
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
        }
    }
}

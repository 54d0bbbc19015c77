/*
 * Models a set of cards as a three-level tree. The outer object holds a list of cards. Each card
 * holds holder and card details, a balance and its own list of accounts, and each account holds a
 * corporate name, a slip code, begin and end dates, a balance and a family relation. All three
 * levels are mutable beans with plain getters and setters. The two nested types are inner classes,
 * not static ones, so each of their instances is tied to an instance of the type that encloses it.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class DefaultFamilyCard extends ErrorResponse {

    private List<CardList> cardList;

    public List<CardList> getCardList() { return cardList; }

    public void setCardList(List<CardList> cardList) { this.cardList = cardList; }

    /**
     * Because this is a non-static inner class, a CardList can only be constructed through an
     * existing DefaultFamilyCard, as in outerCard.new CardList(), and it keeps a hidden reference
     * to that card.
     */
    public class CardList {

        private String accBeginDate;
        private String accEndDate;
        private List<AccountList> accountList;
        private String cardBindMobile;
        private String cardCode;
        /**
         * cardDefault, cardMaster and cardStatus are ints stored as given, with no range check;
         * each reads 0 when it is unset.
         */
        private int cardDefault;
        private int cardMaster;
        private String cardPersonCode;
        private int cardStatus;
        /**
         * The balance is a double, so decimal amounts are held as binary floating-point
         * approximations, unlike the BigDecimal used for orderPrice in CreateAKGBOrderInfo.
         */
        private double currentAmt;
        /**
         * familyRelation and familyRelationDisplay are set independently; nothing here keeps the
         * display text in step with the int.
         */
        private int familyRelation;
        private String familyRelationDisplay;
        private String personCertId;
        private String personName;

        public String getAccBeginDate() { return accBeginDate; }

        public String getAccEndDate() { return accEndDate; }

        public List<AccountList> getAccountList() { return accountList; }

        public String getCardBindMobile() { return cardBindMobile; }

        public String getCardCode() { return cardCode; }

        public int getCardDefault() { return cardDefault; }

        public int getCardMaster() { return cardMaster; }

        public String getCardPersonCode() { return cardPersonCode; }

        public int getCardStatus() { return cardStatus; }

        public double getCurrentAmt() { return currentAmt; }

        public int getFamilyRelation() { return familyRelation; }

        public String getFamilyRelationDisplay() { return familyRelationDisplay; }

        public String getPersonCertId() { return personCertId; }

        public String getPersonName() { return personName; }

        public void setAccBeginDate(String accBeginDate) { this.accBeginDate = accBeginDate; }

        public void setAccEndDate(String accEndDate) { this.accEndDate = accEndDate; }

        public void setAccountList(List<AccountList> accountList) { this.accountList = accountList; }

        public void setCardBindMobile(String cardBindMobile) { this.cardBindMobile = cardBindMobile; }

        public void setCardCode(String cardCode) { this.cardCode = cardCode; }

        public void setCardDefault(int cardDefault) { this.cardDefault = cardDefault; }

        public void setCardMaster(int cardMaster) { this.cardMaster = cardMaster; }

        public void setCardPersonCode(String cardPersonCode) { this.cardPersonCode = cardPersonCode; }

        public void setCardStatus(int cardStatus) { this.cardStatus = cardStatus; }

        public void setCurrentAmt(double currentAmt) { this.currentAmt = currentAmt; }

        public void setFamilyRelation(int familyRelation) { this.familyRelation = familyRelation; }

        public void setFamilyRelationDisplay(String familyRelationDisplay) { this.familyRelationDisplay = familyRelationDisplay; }

        public void setPersonCertId(String personCertId) { this.personCertId = personCertId; }

        public void setPersonName(String personName) { this.personName = personName; }

        /**
         * AccountList is an inner class of CardList. Creating one needs a CardList instance, which
         * in turn needs a DefaultFamilyCard, as in outer.new CardList().new AccountList().
         */
        public class AccountList {

            private String accountBeginDate;
            private String accountCorpName;
            private double accountCurAmt;
            private String accountEndDate;
            private String accountSlipCode;
            /**
             * This account-level familyRelation is a field separate from the one on the enclosing
             * card, and the two are never compared or kept in sync.
             */
            private int familyRelation;
            private String familyRelationText;

            public String getAccountBeginDate() { return accountBeginDate; }

            public String getAccountCorpName() { return accountCorpName; }

            public double getAccountCurAmt() { return accountCurAmt; }

            public String getAccountEndDate() { return accountEndDate; }

            public String getAccountSlipCode() { return accountSlipCode; }

            public int getFamilyRelation() { return familyRelation; }

            public String getFamilyRelationText() { return familyRelationText; }

            public void setAccountBeginDate(String accountBeginDate) { this.accountBeginDate = accountBeginDate; }

            public void setAccountCorpName(String accountCorpName) { this.accountCorpName = accountCorpName; }

            public void setAccountCurAmt(double accountCurAmt) { this.accountCurAmt = accountCurAmt; }

            public void setAccountEndDate(String accountEndDate) { this.accountEndDate = accountEndDate; }

            public void setAccountSlipCode(String accountSlipCode) { this.accountSlipCode = accountSlipCode; }

            public void setFamilyRelation(int familyRelation) { this.familyRelation = familyRelation; }

            public void setFamilyRelationText(String familyRelationText) { this.familyRelationText = familyRelationText; }
        }
    }
}

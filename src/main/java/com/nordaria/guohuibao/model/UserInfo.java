/*
 * Holds an account summary, covering card, amounts, mobile, score and avatar link, plus one MySlip
 * record, all as mutable fields with direct accessors. Amounts at this level are Strings while
 * MySlip's currAmt is a BigDecimal, so arithmetic on the String values needs parsing first, and
 * malformed text fails at that point, not here. MySlip is an inner, non-static class, so every
 * MySlip is tied to an enclosing UserInfo. Serializing a UserInfo also writes its MySlip.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Declares a success flag of its own. isSuccess returns that field, which is false until
 * setSuccess(true) is called.
 */
public class UserInfo extends ErrorResponse implements Serializable{

    /**
     * amt, consumedAmt and freezedAmt are Strings. Numeric use, for example new BigDecimal(amt),
     * throws NullPointerException when the value is null and NumberFormatException when the text
     * is malformed, so the caller must handle both.
     */
    private String amt;
    private String cardCode;
    private int cardStatus;
    private int cardType;
    private String consumedAmt;
    private String corpGuideImage;
    private String freezedAmt;
    private String mobile;
    /**
     * Null until setMySlip runs, so getMySlip on a fresh instance returns null.
     */
    private MySlip mySlip;
    private boolean success;
    private String userAvatarUrl;
    private String userName;
    /**
     * userScore, cardStatus and cardType are ints that read 0 until set.
     */
    private int userScore;

    public String getAmt() {
        return amt;
    }

    public String getCardCode() {
        return cardCode;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getCardType() {
        return cardType;
    }

    public String getConsumedAmt() {
        return consumedAmt;
    }

    public String getCorpGuideImage() {
        return corpGuideImage;
    }

    public String getFreezedAmt() {
        return freezedAmt;
    }

    public String getMobile() {
        return mobile;
    }

    public MySlip getMySlip() {
        return mySlip;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserScore() {
        return userScore;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setConsumedAmt(String consumedAmt) {
        this.consumedAmt = consumedAmt;
    }

    public void setCorpGuideImage(String corpGuideImage) {
        this.corpGuideImage = corpGuideImage;
    }

    public void setFreezedAmt(String freezedAmt) {
        this.freezedAmt = freezedAmt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMySlip(MySlip mySlip) {
        this.mySlip = mySlip;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }


    /**
     * Not static, so creating one needs an enclosing instance, as in userInfo.new MySlip(). Each
     * MySlip keeps a hidden reference to that UserInfo, so serializing a MySlip on its own also
     * writes the enclosing UserInfo.
     */
    public  class MySlip implements Serializable {

        private String beginDate;
        private String coreName;
        private String corpCode;
        /**
         * BigDecimal keeps exact decimal values, but equals also compares scale: 1.0 and 1.00 are
         * not equal under equals, while compareTo returns 0 for them.
         */
        private BigDecimal currAmt;
        private String endDate;
        private String insuCode;
        private String insuName;
        private String slipCode;
        /**
         * slipEnddate and endDate are separate String fields; nothing here keeps them consistent.
         */
        private String slipEnddate;
        private int slipFieldShow;
        /**
         * slipIsOpen is a long and slipFieldShow an int. Both read 0 until set, and nothing
         * restricts them to 0 or 1.
         */
        private long slipIsOpen;

        public String getBeginDate() {
            return beginDate;
        }

        public String getCoreName() {
            return coreName;
        }

        public String getCorpCode() {
            return corpCode;
        }

        public BigDecimal getCurrAmt() {
            return currAmt;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getInsuCode() {
            return insuCode;
        }

        public String getInsuName() {
            return insuName;
        }

        public String getSlipCode() {
            return slipCode;
        }

        public String getSlipEnddate() {
            return slipEnddate;
        }

        public int getSlipFieldShow() {
            return slipFieldShow;
        }

        public long getSlipIsOpen() {
            return slipIsOpen;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setCoreName(String coreName) {
            this.coreName = coreName;
        }

        public void setCorpCode(String corpCode) {
            this.corpCode = corpCode;
        }

        public void setCurrAmt(BigDecimal currAmt) {
            this.currAmt = currAmt;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setInsuCode(String insuCode) {
            this.insuCode = insuCode;
        }

        public void setInsuName(String insuName) {
            this.insuName = insuName;
        }

        public void setSlipCode(String slipCode) {
            this.slipCode = slipCode;
        }

        public void setSlipEnddate(String slipEnddate) {
            this.slipEnddate = slipEnddate;
        }

        public void setSlipFieldShow(int slipFieldShow) {
            this.slipFieldShow = slipFieldShow;
        }

        public void setSlipIsOpen(long slipIsOpen) {
            this.slipIsOpen = slipIsOpen;
        }
    }
}

/*
 * Carries the details of one transaction as ten String fields, amounts included, so values are
 * stored and returned exactly as given, with no numeric parsing. It extends ErrorResponse,
 * implements Serializable, and offers plain getters and setters plus a toString that lists every
 * field.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;

public class DealResponseInfo extends ErrorResponse implements Serializable{

    private String transDatetime;
    private String transPaymentType;
    private String transTypeDisplay;
    /**
     * Amounts are text, as are transTotalAmt and discountsInfo: a value such as "12.50" is kept as
     * that exact string, so any arithmetic or comparison needs the caller to convert it first.
     */
    private String transAmt;
    private String transShopName;
    private String transPaymentInfo;
    private String transCode;
    private String transTotalAmt;
    private String shopImg;
    private String discountsInfo;

    public String getDiscountsInfo() { return discountsInfo; }

    public String getShopImg() { return shopImg; }

    public String getTransAmt() { return transAmt; }

    public String getTransCode() { return transCode; }

    public String getTransDatetime() { return transDatetime; }

    public String getTransPaymentInfo() { return transPaymentInfo; }

    public String getTransPaymentType() { return transPaymentType; }

    public String getTransShopName() { return transShopName; }

    public String getTransTotalAmt() { return transTotalAmt; }

    public String getTransTypeDisplay() { return transTypeDisplay; }

    public void setDiscountsInfo(String discountsInfo) { this.discountsInfo = discountsInfo; }

    public void setShopImg(String shopImg) { this.shopImg = shopImg; }

    public void setTransAmt(String transAmt) { this.transAmt = transAmt; }

    public void setTransCode(String transCode) { this.transCode = transCode; }

    public void setTransDatetime(String transDatetime) { this.transDatetime = transDatetime; }

    public void setTransPaymentInfo(String transPaymentInfo) { this.transPaymentInfo = transPaymentInfo; }

    public void setTransPaymentType(String transPaymentType) { this.transPaymentType = transPaymentType; }

    public void setTransShopName(String transShopName) { this.transShopName = transShopName; }

    public void setTransTotalAmt(String transTotalAmt) { this.transTotalAmt = transTotalAmt; }

    public void setTransTypeDisplay(String transTypeDisplay) { this.transTypeDisplay = transTypeDisplay; }

    @Override
    public String toString() {
        // Builds one line naming the class and each field in declaration order, with each value in
        // single quotes. A field that was never set prints as 'null', because string concatenation
        // turns a null reference into the text null. Fields inherited from ErrorResponse are not
        // included, since super.toString is never called.
        return "DealResponseInfo{" +
                "transDatetime='" + transDatetime + '\'' +
                ", transPaymentType='" + transPaymentType + '\'' +
                ", transTypeDisplay='" + transTypeDisplay + '\'' +
                ", transAmt='" + transAmt + '\'' +
                ", transShopName='" + transShopName + '\'' +
                ", transPaymentInfo='" + transPaymentInfo + '\'' +
                ", transCode='" + transCode + '\'' +
                ", transTotalAmt='" + transTotalAmt + '\'' +
                ", shopImg='" + shopImg + '\'' +
                ", discountsInfo='" + discountsInfo + '\'' +
                '}';
    }
}

/*
 * Holds an amount, an order code and a timestamp string on top of the ErrorResponse fields, with
 * plain getters and setters and no validation.
 */
package com.nordaria.guohuibao.model;

public class NewVaccineOrder extends ErrorResponse{

    /**
     * vaordAmt : 18800
     * vaordCode : 8100900004
     * vaordTime : 2018-09-10 12:24:10
     */

    private double vaordAmt;
    private String vaordCode;
    private String vaordTime;

    /**
     * A double, so the sample's 18800 reads back as 18800.0; the code and time beside it stay
     * unparsed strings.
     */
    public double getVaordAmt() {
        return vaordAmt;
    }

    public String getVaordCode() {
        return vaordCode;
    }

    public String getVaordTime() {
        return vaordTime;
    }

    public void setVaordAmt(double vaordAmt) {
        this.vaordAmt = vaordAmt;
    }

    public void setVaordCode(String vaordCode) {
        this.vaordCode = vaordCode;
    }

    public void setVaordTime(String vaordTime) {
        this.vaordTime = vaordTime;
    }
}

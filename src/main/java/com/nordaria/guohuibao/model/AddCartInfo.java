/*
 * Cart response holding two double prices, countPrice and singlePrice, beside the ErrorResponse
 * fields; both read 0.0 until set.
 */
package com.nordaria.guohuibao.model;

public class AddCartInfo extends ErrorResponse{

    private double countPrice;
    private double singlePrice;

    public double getCountPrice() {
        return countPrice;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setCountPrice(double countPrice) {
        this.countPrice = countPrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }
}

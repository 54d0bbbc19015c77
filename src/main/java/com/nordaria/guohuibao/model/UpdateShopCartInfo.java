/*
 * Holds three numbers alongside ErrorResponse: a count, a total price and a unit price. They are
 * stored independently, so count 3 with singlePrice 2.5 does not force countPrice to 7.5.
 */
package com.nordaria.guohuibao.model;

public class UpdateShopCartInfo extends ErrorResponse {
    private int count;
    /**
     * double, so binary rounding applies: 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double countPrice;
    private double singlePrice;

    public int getCount() {
        return count;
    }

    public double getCountPrice() {
        return countPrice;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountPrice(double countPrice) {
        this.countPrice = countPrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }
}

/*
 * Carries a single sumPrice double on top of ErrorResponse's fields; it reads 0.0 until set.
 */
package com.nordaria.guohuibao.model;

public class ShopCartSelectResponseInfo extends ErrorResponse{

    private double sumPrice;


    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }
}

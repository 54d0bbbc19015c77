/*
 * Holds the id and price of a created order as a mutable bean extending ErrorResponse; orderId is
 * a boxed Integer, so it stays null until set, and orderPrice is a BigDecimal.
 */
package com.nordaria.guohuibao.model;

import java.math.BigDecimal;

public class CreateAKGBOrderInfo extends ErrorResponse {
    private Integer orderId;
    private BigDecimal orderPrice;

    public Integer getOrderId() {
        return orderId;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }


}

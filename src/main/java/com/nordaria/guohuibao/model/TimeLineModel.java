/*
 * Step of a time line whose message, date text and OrderStatus are fixed in the constructor and
 * only read afterwards; the date is held as a ready-made string.
 */
package com.nordaria.guohuibao.model;

/**
 * One step of an order's time line.
 */
public class TimeLineModel {

    private String message;
    private String date;
    private OrderStatus status;

    public TimeLineModel(String message, String date, OrderStatus status) {
        this.message = message;
        this.date = date;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public OrderStatus getStatus() {
        return status;
    }
}

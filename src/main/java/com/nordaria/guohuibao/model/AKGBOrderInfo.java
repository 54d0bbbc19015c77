/*
 * Holds an order-list response. The error fields come from ErrorResponse, and rows carries one
 * RowsBean per order. Each RowsBean is a plain bag of consignee, payment, gift and status values
 * with getters and setters and no logic.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class AKGBOrderInfo extends ErrorResponse{

    /**
     * Null until set. getRows returns this same list, so changes the caller makes show up in this
     * object.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable, so a row can go through Java serialization on its own. That needs every
     * non-null field value, including those typed Object, to be serializable at that moment, or
     * writing throws NotSerializableException.
     */
    public static class RowsBean implements Serializable{

        /**
         * The int fields read 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int orderId;
        private String orderCode;
        /**
         * Consignee name, address, city, district, province, mobile and email are separate fields;
         * nothing joins them into one address.
         */
        private String orderConsigneeName;
        private String orderConsigneeAddress;
        private String orderConsigneeCity;
        private String orderConsigneeDistrict;
        /**
         * Fields typed Object accept any value they are given, so callers must check the runtime
         * type before casting.
         */
        private Object orderInvoiceType;
        private Object orderMemo;
        private int orderUserId;
        /**
         * Kept as text; nothing here parses or checks its format.
         */
        private String orderTime;
        /**
         * Status codes are stored as given and carry no meaning inside this class.
         */
        private int orderStatus;
        private Object orderPrice;
        private Object orderTitle;
        private int orderPayStatus;
        /**
         * Two independent gift name slots; either may be null.
         */
        private String orderGift1Name;
        private String orderGift2Name;
        private String orderConsigneeMobile;
        private Object orderConsigneeEmail;
        private String orderConsigneeProvince;
        private int orderDeleted;
        /**
         * Stored as text, like orderCode, with no format check.
         */
        private String orderUserCardCode;

        public int getOrderId() {
            return orderId;
        }

        /**
         * Setters assign without validation, so any id, including 0 or a negative one, is
         * accepted.
         */
        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderConsigneeName() {
            return orderConsigneeName;
        }

        public void setOrderConsigneeName(String orderConsigneeName) {
            this.orderConsigneeName = orderConsigneeName;
        }

        public String getOrderConsigneeAddress() {
            return orderConsigneeAddress;
        }

        public void setOrderConsigneeAddress(String orderConsigneeAddress) {
            this.orderConsigneeAddress = orderConsigneeAddress;
        }

        public String getOrderConsigneeCity() {
            return orderConsigneeCity;
        }

        public void setOrderConsigneeCity(String orderConsigneeCity) {
            this.orderConsigneeCity = orderConsigneeCity;
        }

        public String getOrderConsigneeDistrict() {
            return orderConsigneeDistrict;
        }

        public void setOrderConsigneeDistrict(String orderConsigneeDistrict) {
            this.orderConsigneeDistrict = orderConsigneeDistrict;
        }

        public Object getOrderInvoiceType() {
            return orderInvoiceType;
        }

        public void setOrderInvoiceType(Object orderInvoiceType) {
            this.orderInvoiceType = orderInvoiceType;
        }

        public Object getOrderMemo() {
            return orderMemo;
        }

        public void setOrderMemo(Object orderMemo) {
            this.orderMemo = orderMemo;
        }

        public int getOrderUserId() {
            return orderUserId;
        }

        public void setOrderUserId(int orderUserId) {
            this.orderUserId = orderUserId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(Object orderPrice) {
            this.orderPrice = orderPrice;
        }

        public Object getOrderTitle() {
            return orderTitle;
        }

        public void setOrderTitle(Object orderTitle) {
            this.orderTitle = orderTitle;
        }

        public int getOrderPayStatus() {
            return orderPayStatus;
        }

        public void setOrderPayStatus(int orderPayStatus) {
            this.orderPayStatus = orderPayStatus;
        }

        public String getOrderGift1Name() {
            return orderGift1Name;
        }

        public void setOrderGift1Name(String orderGift1Name) {
            this.orderGift1Name = orderGift1Name;
        }

        public String getOrderGift2Name() {
            return orderGift2Name;
        }

        public void setOrderGift2Name(String orderGift2Name) {
            this.orderGift2Name = orderGift2Name;
        }

        public String getOrderConsigneeMobile() {
            return orderConsigneeMobile;
        }

        public void setOrderConsigneeMobile(String orderConsigneeMobile) {
            this.orderConsigneeMobile = orderConsigneeMobile;
        }

        public Object getOrderConsigneeEmail() {
            return orderConsigneeEmail;
        }

        public void setOrderConsigneeEmail(Object orderConsigneeEmail) {
            this.orderConsigneeEmail = orderConsigneeEmail;
        }

        public String getOrderConsigneeProvince() {
            return orderConsigneeProvince;
        }

        public void setOrderConsigneeProvince(String orderConsigneeProvince) {
            this.orderConsigneeProvince = orderConsigneeProvince;
        }

        public int getOrderDeleted() {
            return orderDeleted;
        }

        public void setOrderDeleted(int orderDeleted) {
            this.orderDeleted = orderDeleted;
        }

        public String getOrderUserCardCode() {
            return orderUserCardCode;
        }

        public void setOrderUserCardCode(String orderUserCardCode) {
            this.orderUserCardCode = orderUserCardCode;
        }
    }

}

/*
 * Holds one order's detail, a MecOrderDetailBean, together with an error code and message; the
 * order in turn holds a list of OrderTagListBean name-value tags. Unlike the other models here it
 * extends nothing, so these are its only error fields, and it cannot be passed where an
 * ErrorResponse is expected. All values are stored and returned as set.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class AppointmentDetailInfo {

    private int errorCode;
    private String errorMessage;

    private MecOrderDetailBean mecOrderDetail;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns null until setMecOrderDetail has been called.
     */
    public MecOrderDetailBean getMecOrderDetail() {
        return mecOrderDetail;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMecOrderDetail(MecOrderDetailBean mecOrderDetail) {
        this.mecOrderDetail = mecOrderDetail;
    }

    /**
     * A static nested class that holds the order's fields and owns the tag list, the only
     * collection in this file.
     */
    public static class MecOrderDetailBean {
        /**
         * aboveState and orderState are separate String fields; setting one does not change the
         * other.
         */
        private String aboveState;
        private String merchantName;
        /**
         * Held as a double, so decimal amounts are stored in binary floating point. Adding 0.1 and
         * 0.2 yields 0.30000000000000004, so display code must round or format the value.
         */
        private double orderAmount;
        /**
         * orderCode, orderProductCode and orderRef3Code are text. orderId, orderProductId,
         * orderMerchant and orderUser are ints that default to 0.
         */
        private String orderCode;
        private String orderCreateTime;
        private int orderId;
        private Object orderMemo;
        private int orderMerchant;
        private String orderProductCode;
        private int orderProductId;
        private String orderProductName;
        private String orderRef3Code;
        private String orderState;
        private String orderType;
        private String orderUpdateTime;
        private Object orderUpdateUser;
        private int orderUser;

        /**
         * Null until setOrderTagList runs. The getter and setter pass the same list reference
         * through without copying, so callers must null-check before iterating.
         */
        private List<OrderTagListBean> orderTagList;

        public String getAboveState() {
            return aboveState;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public Object getOrderMemo() {
            return orderMemo;
        }

        public int getOrderMerchant() {
            return orderMerchant;
        }

        public String getOrderProductCode() {
            return orderProductCode;
        }

        public int getOrderProductId() {
            return orderProductId;
        }

        public String getOrderProductName() {
            return orderProductName;
        }

        public String getOrderRef3Code() {
            return orderRef3Code;
        }

        public String getOrderState() {
            return orderState;
        }

        public List<OrderTagListBean> getOrderTagList() {
            return orderTagList;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderUpdateTime() {
            return orderUpdateTime;
        }

        public Object getOrderUpdateUser() {
            return orderUpdateUser;
        }

        public int getOrderUser() {
            return orderUser;
        }

        public void setAboveState(String aboveState) {
            this.aboveState = aboveState;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderMemo(Object orderMemo) {
            this.orderMemo = orderMemo;
        }

        public void setOrderMerchant(int orderMerchant) {
            this.orderMerchant = orderMerchant;
        }

        public void setOrderProductCode(String orderProductCode) {
            this.orderProductCode = orderProductCode;
        }

        public void setOrderProductId(int orderProductId) {
            this.orderProductId = orderProductId;
        }

        public void setOrderProductName(String orderProductName) {
            this.orderProductName = orderProductName;
        }

        public void setOrderRef3Code(String orderRef3Code) {
            this.orderRef3Code = orderRef3Code;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderTagList(List<OrderTagListBean> orderTagList) {
            this.orderTagList = orderTagList;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrderUpdateTime(String orderUpdateTime) {
            this.orderUpdateTime = orderUpdateTime;
        }

        public void setOrderUpdateUser(Object orderUpdateUser) {
            this.orderUpdateUser = orderUpdateUser;
        }

        public void setOrderUser(int orderUser) {
            this.orderUser = orderUser;
        }

        /**
         * Nested inside MecOrderDetailBean, so its full name is
         * AppointmentDetailInfo.MecOrderDetailBean.OrderTagListBean. Each instance is one
         * name-value tag with an id and an order number.
         */
        public static class OrderTagListBean {
            private int orderTagId;
            private String orderTagName;
            /**
             * Only stored; the tag list is not sorted by it here, so element order is whatever the
             * list was given in.
             */
            private int orderTagOrder;
            private String orderTagValue;

            public int getOrderTagId() {
                return orderTagId;
            }

            public String getOrderTagName() {
                return orderTagName;
            }

            public int getOrderTagOrder() {
                return orderTagOrder;
            }

            public String getOrderTagValue() {
                return orderTagValue;
            }

            public void setOrderTagId(int orderTagId) {
                this.orderTagId = orderTagId;
            }

            public void setOrderTagName(String orderTagName) {
                this.orderTagName = orderTagName;
            }

            public void setOrderTagOrder(int orderTagOrder) {
                this.orderTagOrder = orderTagOrder;
            }

            public void setOrderTagValue(String orderTagValue) {
                this.orderTagValue = orderTagValue;
            }
        }
    }
}

/*
 * Holds a response listing orders on top of the ErrorResponse fields, where each MecOrdersBean
 * carries the checkup person, product, merchant, shop, amount and state. Both the outer class and
 * the nested bean implement Serializable, so an instance can be written with Java object
 * serialization, which walks every non-transient field reachable from it. All values pass through
 * plain accessors without checks or conversions.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping members changes it, and older serialized forms then fail to read back with
 * InvalidClassException. If ErrorResponse is not itself Serializable, its fields are skipped on
 * writing, and it needs an accessible no-argument constructor for reading.
 */
public class MyAppointmentInfo extends ErrorResponse implements Serializable {


    /**
     * For serialization to succeed, both the list implementation and each of its elements must be
     * serializable; a null list is simply written as null.
     */
    private List<MecOrdersBean> mecOrders;

    public List<MecOrdersBean> getMecOrders() {
        return mecOrders;
    }

    public void setMecOrders(List<MecOrdersBean> mecOrders) {
        this.mecOrders = mecOrders;
    }

    /**
     * A static nested class, so orders can be created and serialized without an enclosing
     * MyAppointmentInfo; an inner class would pull its outer instance into the stream as well.
     */
    public static class MecOrdersBean implements Serializable {

        private String orderCode;
        /**
         * orderId is an int while orderCode is a String, and neither is derived from the other.
         */
        private int orderId;
        private int orderUser;
        private String checkupUserName;
        private String checkupTel;
        private String userSex;
        /**
         * userMarried, orderMemo, orderUpdateTime and orderUpdateUser are Object; serializing
         * fails with NotSerializableException if any of them holds a value whose class is not
         * Serializable, and readers need instanceof checks before casting.
         */
        private Object userMarried;
        private String idCard;
        /**
         * checkupType and checkupTypeValue are separate strings, and neither is computed from the
         * other.
         */
        private String checkupType;
        private String checkupTime;
        private String orderCreateTime;
        private String orderProductName;
        private String orderRef3Code;
        /**
         * orderProductId and orderMerchant are ints, while mecShopId is a String, so the ids in
         * this bean do not share one type.
         */
        private int orderProductId;
        private String orderType;
        private int orderMerchant;
        /**
         * orderState and orderType are free strings, and no set of allowed values is checked here.
         */
        private String orderState;
        private Object orderMemo;
        private String merchantName;
        private String mecShopId;
        private String mecShopName;
        private String mecShopAddress;
        private String checkupTypeValue;
        private String merchantGroup;
        /**
         * The amount is a String, so sums or comparisons need parsing first; compared as text,
         * "100" sorts before "20".
         */
        private String orderAmount;
        private Object orderUpdateTime;
        private Object orderUpdateUser;
        /**
         * Like the order list, this list and its String elements are serialized with the bean, so
         * its implementation must be serializable; getAddTag returns the stored list itself.
         */
        private List<String> addTag;

        public String getOrderCode() {
            return orderCode;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getOrderUser() {
            return orderUser;
        }

        public String getCheckupUserName() {
            return checkupUserName;
        }

        public String getCheckupTel() {
            return checkupTel;
        }

        public String getUserSex() {
            return userSex;
        }

        public Object getUserMarried() {
            return userMarried;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getCheckupType() {
            return checkupType;
        }

        public String getCheckupTime() {
            return checkupTime;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getCheckupTypeValue() {
            return checkupTypeValue;
        }

        public String getOrderProductName() {
            return orderProductName;
        }

        public String getOrderRef3Code() {
            return orderRef3Code;
        }

        public int getOrderProductId() {
            return orderProductId;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getOrderMerchant() {
            return orderMerchant;
        }

        public String getOrderState() {
            return orderState;
        }

        public Object getOrderMemo() {
            return orderMemo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMecShopId() {
            return mecShopId;
        }

        public String getMecShopName() {
            return mecShopName;
        }

        public String getMecShopAddress() {
            return mecShopAddress;
        }

        public String getMerchantGroup() {
            return merchantGroup;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public Object getOrderUpdateTime() {
            return orderUpdateTime;
        }

        public Object getOrderUpdateUser() {
            return orderUpdateUser;
        }

        public List<String> getAddTag() {
            return addTag;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderUser(int orderUser) {
            this.orderUser = orderUser;
        }

        public void setCheckupUserName(String checkupUserName) {
            this.checkupUserName = checkupUserName;
        }

        public void setCheckupTel(String checkupTel) {
            this.checkupTel = checkupTel;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public void setUserMarried(Object userMarried) {
            this.userMarried = userMarried;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setCheckupType(String checkupType) {
            this.checkupType = checkupType;
        }

        public void setCheckupTime(String checkupTime) {
            this.checkupTime = checkupTime;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setOrderProductName(String orderProductName) {
            this.orderProductName = orderProductName;
        }

        public void setOrderRef3Code(String orderRef3Code) {
            this.orderRef3Code = orderRef3Code;
        }

        public void setOrderProductId(int orderProductId) {
            this.orderProductId = orderProductId;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrderMerchant(int orderMerchant) {
            this.orderMerchant = orderMerchant;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderMemo(Object orderMemo) {
            this.orderMemo = orderMemo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMecShopId(String mecShopId) {
            this.mecShopId = mecShopId;
        }

        public void setMecShopName(String mecShopName) {
            this.mecShopName = mecShopName;
        }

        public void setMecShopAddress(String mecShopAddress) {
            this.mecShopAddress = mecShopAddress;
        }

        public void setCheckupTypeValue(String checkupTypeValue) {
            this.checkupTypeValue = checkupTypeValue;
        }

        public void setMerchantGroup(String merchantGroup) {
            this.merchantGroup = merchantGroup;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderUpdateTime(Object orderUpdateTime) {
            this.orderUpdateTime = orderUpdateTime;
        }

        public void setOrderUpdateUser(Object orderUpdateUser) {
            this.orderUpdateUser = orderUpdateUser;
        }

        public void setAddTag(List<String> addTag) {
            this.addTag = addTag;
        }
    }
}

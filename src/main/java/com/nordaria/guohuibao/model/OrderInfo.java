/*
 * Models a list of order records, each with ids, codes, amounts, state, consignee address, return
 * info and a list of products, where each product has its own list of tags. All three nested types
 * are static and Serializable, so any record, product or tag can be built with plain new and
 * serialized without pulling in an enclosing object. Members are plain fields with getters and
 * setters; apart from the state flag's initial value, nothing is derived, defaulted or validated.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class OrderInfo extends ErrorResponse implements Serializable {


    /**
     * Null until setOrderInfo is called; the setter keeps the caller's list without copying.
     */
    private List<OrderInfoBean> orderInfo;

    public List<OrderInfoBean> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<OrderInfoBean> orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * None of the Serializable types here declares a serialVersionUID, so the runtime computes one
     * from each class shape; changing fields breaks reading of previously serialized instances.
     */
    public static class OrderInfoBean implements Serializable {

        /**
         * omId and orderId are separate int ids, both 0 until set.
         */
        private int omId;
        private int orderId;
        private String orderCode;
        private String orderDate;
        /**
         * orderPayAmt, orderPrice and couponMoney are stored independently; nothing computes one
         * from the others or checks that price minus coupon equals the paid amount.
         */
        private double orderPayAmt;
        private double orderPrice;
        private double couponMoney;
        /**
         * orderState is text and orderStateCode its numeric counterpart; they are set separately
         * and may disagree.
         */
        private String orderState;
        private int orderStateCode;
        /**
         * Unlike every other field this one starts at true, so a freshly built bean reports
         * isState() true until setState(false) is called.
         */
        private boolean state = true;
        private String consigneeName;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * Declared as Object, so any value type can be stored; callers must check the runtime type
         * before casting, and the same holds for returnCreateDate.
         */
        private Object returnResult;
        private Object returnCreateDate;
        private String mc_name;
        /**
         * Null until setProductList runs.
         */
        private List<ProductListBean> productList;

        public int getOmId() {
            return omId;
        }

        public void setOmId(int omId) {
            this.omId = omId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public double getOrderPayAmt() {
            return orderPayAmt;
        }

        public void setOrderPayAmt(double orderPayAmt) {
            this.orderPayAmt = orderPayAmt;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public int getOrderStateCode() {
            return orderStateCode;
        }

        public void setOrderStateCode(int orderStateCode) {
            this.orderStateCode = orderStateCode;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Object returnResult) {
            this.returnResult = returnResult;
        }

        public Object getReturnCreateDate() {
            return returnCreateDate;
        }

        public void setReturnCreateDate(Object returnCreateDate) {
            this.returnCreateDate = returnCreateDate;
        }

        public String getMc_name() {
            return mc_name;
        }

        public void setMc_name(String mc_name) {
            this.mc_name = mc_name;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Product line within an order; static, so it holds no reference to its OrderInfoBean.
         */
        public static class ProductListBean implements Serializable{
            /**
             * productId : 249
             * productName : 仁盛堂 头孢克肟分散片 0.05g*6片小儿用复方 5盒
             * productImage : /Content/PsVSZ/upload/Product/201802/20180224175323251350.png
             * stockPrice : 1380
             * productCount : 5
             * productAmt : 6900
             * tags : []
             */

            private int productId;
            private String productName;
            /**
             * Kept as given; nothing here turns it into a full address.
             */
            private String productImage;
            /**
             * productAmt is stored, not computed: the sample's stockPrice 1380 times productCount
             * 5 gives 6900, matching its productAmt, but this class neither derives nor checks
             * that product.
             */
            private double stockPrice;
            private int productCount;
            private double productAmt;
            /**
             * The sample shows an empty array here, so callers may get an empty list as well as
             * null.
             */
            private List<TagsBean> tags;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public double getStockPrice() {
                return stockPrice;
            }

            public void setStockPrice(double stockPrice) {
                this.stockPrice = stockPrice;
            }

            public int getProductCount() {
                return productCount;
            }

            public void setProductCount(int productCount) {
                this.productCount = productCount;
            }

            public double getProductAmt() {
                return productAmt;
            }

            public void setProductAmt(double productAmt) {
                this.productAmt = productAmt;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            /**
             * Tag attached to a product; static, so it serializes on its own.
             */
            public static class TagsBean implements Serializable{


                /**
                 * pstagId : 6
                 * pstagValue : 服用天数：3天
                 * pstagName : null
                 * pstagProductStockId : null
                 */

                private int pstagId;
                private String pstagValue;
                /**
                 * pstagName and pstagProductStockId are typed Object and null in the sample; any
                 * non-null value must be type-checked before use.
                 */
                private Object pstagName;
                private Object pstagProductStockId;

                public int getPstagId() {
                    return pstagId;
                }

                public void setPstagId(int pstagId) {
                    this.pstagId = pstagId;
                }

                public String getPstagValue() {
                    return pstagValue;
                }

                public void setPstagValue(String pstagValue) {
                    this.pstagValue = pstagValue;
                }

                public Object getPstagName() {
                    return pstagName;
                }

                public void setPstagName(Object pstagName) {
                    this.pstagName = pstagName;
                }

                public Object getPstagProductStockId() {
                    return pstagProductStockId;
                }

                public void setPstagProductStockId(Object pstagProductStockId) {
                    this.pstagProductStockId = pstagProductStockId;
                }
            }
        }
    }
}

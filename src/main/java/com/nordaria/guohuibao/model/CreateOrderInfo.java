/*
 * Models an order request as a tree of mutable beans. The top level holds a user address id and a
 * list of merchants. Each merchant holds a coupon id, a merchant code and a list of products, and
 * each product holds a product id and a count. Every level has plain getters and setters, and the
 * setters store list references as given, with no copy.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class CreateOrderInfo extends ErrorResponse {

    private List<MerchantListBean> merchantList;
    /**
     * This is a primitive int, so it reads 0 rather than null when it is never set; couponId,
     * count and productId behave the same way.
     */
    private int userAddressId;

    public List<MerchantListBean> getMerchantList() { return merchantList; }

    public int getUserAddressId() { return userAddressId; }

    public void setMerchantList(List<MerchantListBean> merchantList) { this.merchantList = merchantList; }

    public void setUserAddressId(int userAddressId) { this.userAddressId = userAddressId; }

    public static class MerchantListBean {

        private int couponId;
        private String merchantCode;
        private List<ProductListBean> productList;

        public int getCouponId() { return couponId; }

        public String getMerchantCode() { return merchantCode; }

        public List<ProductListBean> getProductList() { return productList; }

        public void setCouponId(int couponId) { this.couponId = couponId; }

        public void setMerchantCode(String merchantCode) { this.merchantCode = merchantCode; }

        public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

        public static class ProductListBean {

            private int count;
            private int productId;

            public int getCount() { return count; }

            public int getProductId() { return productId; }

            public void setCount(int count) { this.count = count; }

            public void setProductId(int productId) { this.productId = productId; }
        }
    }
}

/*
 * Describes a shopping cart as three nested levels: the cart holds a sumPrice and a list of
 * CartListBean groups. Each group carries a merchant code and name and a list of StockListBean
 * items, and each item carries a list of TagListBean entries. No method computes, validates or
 * links these levels, so sumPrice is stored as given and is not recalculated when items, counts or
 * selections change. Every list getter returns the stored reference, so edits made through it
 * change the cart directly.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class ShopCartInfo extends ErrorResponse{

    /**
     * Stored value only. With two items priced 12.5 at count 2 and 7.5 at count 1, this still
     * reads whatever was last set, not 32.5, unless a caller sets it.
     */
    private double sumPrice;
    /**
     * Null until set. Code walking the three levels must null-check cartList, each stockList and
     * each tagList separately, since each stays null until its own setter runs.
     */
    private List<CartListBean> cartList;

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setCartList(List<CartListBean> cartList) {
        this.cartList = cartList;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    /**
     * Static nested, as are its own nested classes, so each level can be created without an
     * instance of the level above.
     */
    public static class CartListBean {

        private String merchantCode;
        private String merchantName;
        private List<StockListBean> stockList;

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public List<StockListBean> getStockList() {
            return stockList;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        /**
         * Stores the caller's list without copying, so later edits to it show through
         * getStockList.
         */
        public void setStockList(List<StockListBean> stockList) {
            this.stockList = stockList;
        }

        public static class StockListBean {

            /**
             * An int rather than a boolean, so any value is accepted; the code assigns no meaning
             * to particular values, and an unset item reads as 0.
             */
            private int isSelected;
            private String productName;
            /**
             * Together with productStockPrice, the only data here from which a line total could be
             * derived (3 at 4.5 gives 13.5), but no method here derives one.
             */
            private int productStockCount;
            /**
             * This and the other Object-typed item fields accept any value, including null, and
             * need a runtime type check before casting.
             */
            private Object productStockCreatetime;
            private Object productStockCreateuser;
            private Object productStockDescription;
            private int productStockId;
            private String productStockImage;
            private Object productStockImages;
            private Object productStockLimit;
            private Object productStockOriginalPrice;
            private Object productStockPid;
            /**
             * A binary double, so adding prices such as 0.1 and 0.2 yields 0.30000000000000004,
             * and an exact equality test against a stored sumPrice can fail.
             */
            private double productStockPrice;
            private Object productStockSellCount;
            private Object productStockUpdatetime;
            private Object productStockUpdateuser;
            /**
             * Held per item, apart from productStockId; nothing here requires either to be unique
             * within the cart.
             */
            private int shopCartId;
            /**
             * Null until setTagList runs.
             */
            private List<TagListBean> tagList;

            public int getIsSelected() {
                return isSelected;
            }

            public String getProductName() {
                return productName;
            }

            public int getProductStockCount() {
                return productStockCount;
            }

            public Object getProductStockCreatetime() {
                return productStockCreatetime;
            }

            public Object getProductStockCreateuser() {
                return productStockCreateuser;
            }

            public Object getProductStockDescription() {
                return productStockDescription;
            }

            public int getProductStockId() {
                return productStockId;
            }

            public String getProductStockImage() {
                return productStockImage;
            }

            public Object getProductStockImages() {
                return productStockImages;
            }

            public Object getProductStockLimit() {
                return productStockLimit;
            }

            public Object getProductStockOriginalPrice() {
                return productStockOriginalPrice;
            }

            public Object getProductStockPid() {
                return productStockPid;
            }

            public double getProductStockPrice() {
                return productStockPrice;
            }

            public Object getProductStockSellCount() {
                return productStockSellCount;
            }

            public Object getProductStockUpdatetime() {
                return productStockUpdatetime;
            }

            public Object getProductStockUpdateuser() {
                return productStockUpdateuser;
            }

            public int getShopCartId() {
                return shopCartId;
            }

            public List<TagListBean> getTagList() {
                return tagList;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductStockCount(int productStockCount) {
                this.productStockCount = productStockCount;
            }

            public void setProductStockCreatetime(Object productStockCreatetime) {
                this.productStockCreatetime = productStockCreatetime;
            }

            public void setProductStockCreateuser(Object productStockCreateuser) {
                this.productStockCreateuser = productStockCreateuser;
            }

            public void setProductStockDescription(Object productStockDescription) {
                this.productStockDescription = productStockDescription;
            }

            public void setProductStockId(int productStockId) {
                this.productStockId = productStockId;
            }

            public void setProductStockImage(String productStockImage) {
                this.productStockImage = productStockImage;
            }

            public void setProductStockImages(Object productStockImages) {
                this.productStockImages = productStockImages;
            }

            public void setProductStockLimit(Object productStockLimit) {
                this.productStockLimit = productStockLimit;
            }

            public void setProductStockOriginalPrice(Object productStockOriginalPrice) {
                this.productStockOriginalPrice = productStockOriginalPrice;
            }

            public void setProductStockPid(Object productStockPid) {
                this.productStockPid = productStockPid;
            }

            public void setProductStockPrice(double productStockPrice) {
                this.productStockPrice = productStockPrice;
            }

            public void setProductStockSellCount(Object productStockSellCount) {
                this.productStockSellCount = productStockSellCount;
            }

            public void setProductStockUpdatetime(Object productStockUpdatetime) {
                this.productStockUpdatetime = productStockUpdatetime;
            }

            public void setProductStockUpdateuser(Object productStockUpdateuser) {
                this.productStockUpdateuser = productStockUpdateuser;
            }

            public void setShopCartId(int shopCartId) {
                this.shopCartId = shopCartId;
            }

            /**
             * Stores the reference without copying.
             */
            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            /**
             * Deepest level. Only pstagValue is typed String; the other three fields are Object
             * and need a type check before use.
             */
            public static class TagListBean {

                private Object pstagId;
                private Object pstagName;
                private Object pstagProductStockId;
                private String pstagValue;

                public Object getPstagId() {
                    return pstagId;
                }

                public Object getPstagName() {
                    return pstagName;
                }

                public Object getPstagProductStockId() {
                    return pstagProductStockId;
                }

                public String getPstagValue() {
                    return pstagValue;
                }

                public void setPstagId(Object pstagId) {
                    this.pstagId = pstagId;
                }

                public void setPstagName(Object pstagName) {
                    this.pstagName = pstagName;
                }

                public void setPstagProductStockId(Object pstagProductStockId) {
                    this.pstagProductStockId = pstagProductStockId;
                }

                public void setPstagValue(String pstagValue) {
                    this.pstagValue = pstagValue;
                }
            }
        }
    }
}

/*
 * Models a commodity detail result as a three-level tree. The top object holds image strings and a
 * list of products. Each product holds its own list of stock entries, and each stock entry holds a
 * list of name/value tags. Every class is a plain holder with getters and setters and no checks,
 * so nothing makes nested ids agree or keeps lists non-empty. Reading a value means walking down
 * the lists in order, and any level may be null if it was never set.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Error fields come from ErrorResponse. Both lists here stay null until their setters run, so
 * callers must check before iterating.
 */
public class CommodityDetailInfo extends ErrorResponse {

    /**
     * Plain strings kept in the order they were set; nothing here checks their format or removes
     * duplicates.
     */
    private List<String> introImages;
    private List<ProductDetailBean> productDetail;


    public List<String> getIntroImages() {
        return introImages;
    }

    public List<ProductDetailBean> getProductDetail() {
        return productDetail;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getIntroImages.
     */
    public void setIntroImages(List<String> introImages) {
        this.introImages = introImages;
    }

    /**
     * Keeps the given reference as is, so the product order is whatever the caller built; an empty
     * list is stored unchanged.
     */
    public void setProductDetail(List<ProductDetailBean> productDetail) {
        this.productDetail = productDetail;
    }

    /**
     * Static nested, so it can be created without a CommodityDetailInfo instance. It does not
     * declare Serializable, while its nested stock and tag types do.
     */
    public static class ProductDetailBean {

        private String productCode;
        private String productCreatetime;
        /**
         * Typed Object, so whatever value was assigned comes back unchanged and callers must test
         * its runtime type before casting. The same holds for the other Object fields in this
         * class.
         */
        private Object productCreateuser;
        /**
         * An int that defaults to 0, so an unset value reads the same as an explicit 0.
         */
        private int productDeleted;
        private String productDescription;
        private Object productHtml;
        /**
         * No uniqueness is checked across the entries of a product list, so two beans may share an
         * id.
         */
        private int productId;
        private String productImage;
        private String productMerchant;
        private Object productMinCategory;
        private String productName;
        /**
         * Prices are binary doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004; round
         * before comparing or showing totals. Nothing ties this value to productPrice.
         */
        private double productOriginalPrice;
        private String productPayType;
        private double productPrice;
        /**
         * Plain int with no lower bound; a negative value is stored as given.
         */
        private int productSellCount;
        private String productSendPriceType;
        private String productSendType;
        private String productShop;
        private String productSpec;
        private String productState;
        private String productType;
        private String productUpdatetime;
        private Object productUpdateuser;
        /**
         * Null until setStockList runs. Each stock element carries its own price and counts
         * alongside the product-level ones, and no code here reconciles them.
         */
        private List<StockListBean> stockList;

        public String getProductCode() {
            return productCode;
        }

        public String getProductCreatetime() {
            return productCreatetime;
        }

        public Object getProductCreateuser() {
            return productCreateuser;
        }

        public int getProductDeleted() {
            return productDeleted;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public Object getProductHtml() {
            return productHtml;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductMerchant() {
            return productMerchant;
        }

        public Object getProductMinCategory() {
            return productMinCategory;
        }

        public String getProductName() {
            return productName;
        }

        public double getProductOriginalPrice() {
            return productOriginalPrice;
        }

        public String getProductPayType() {
            return productPayType;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public int getProductSellCount() {
            return productSellCount;
        }

        public String getProductSendPriceType() {
            return productSendPriceType;
        }

        public String getProductSendType() {
            return productSendType;
        }

        public String getProductShop() {
            return productShop;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public String getProductState() {
            return productState;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductUpdatetime() {
            return productUpdatetime;
        }

        public Object getProductUpdateuser() {
            return productUpdateuser;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<StockListBean> getStockList() {
            return stockList;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductCreatetime(String productCreatetime) {
            this.productCreatetime = productCreatetime;
        }

        public void setProductCreateuser(Object productCreateuser) {
            this.productCreateuser = productCreateuser;
        }

        public void setProductDeleted(int productDeleted) {
            this.productDeleted = productDeleted;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public void setProductHtml(Object productHtml) {
            this.productHtml = productHtml;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductMerchant(String productMerchant) {
            this.productMerchant = productMerchant;
        }

        public void setProductMinCategory(Object productMinCategory) {
            this.productMinCategory = productMinCategory;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductOriginalPrice(double productOriginalPrice) {
            this.productOriginalPrice = productOriginalPrice;
        }

        public void setProductPayType(String productPayType) {
            this.productPayType = productPayType;
        }

        /**
         * Stored exactly as passed; negative values and NaN are accepted.
         */
        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductSellCount(int productSellCount) {
            this.productSellCount = productSellCount;
        }

        public void setProductSendPriceType(String productSendPriceType) {
            this.productSendPriceType = productSendPriceType;
        }

        public void setProductSendType(String productSendType) {
            this.productSendType = productSendType;
        }

        public void setProductShop(String productShop) {
            this.productShop = productShop;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public void setProductState(String productState) {
            this.productState = productState;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductUpdatetime(String productUpdatetime) {
            this.productUpdatetime = productUpdatetime;
        }

        public void setProductUpdateuser(Object productUpdateuser) {
            this.productUpdateuser = productUpdateuser;
        }

        /**
         * Stores the caller's list reference without copying; calling it again drops the earlier
         * stock entries from this bean.
         */
        public void setStockList(List<StockListBean> stockList) {
            this.stockList = stockList;
        }

        /**
         * Static nested and Serializable, so a stock entry can be written with Java serialization
         * on its own. The runtime List class held in tagList must also be serializable, or writing
         * fails with NotSerializableException.
         */
        public static class StockListBean implements Serializable{

            /**
             * Object-typed, like productName and the limit fields below. When this bean is written
             * with Java serialization, each such value must itself be serializable or
             * NotSerializableException is thrown.
             */
            private Object isSelected;
            /**
             * Typed Object here, although ProductDetailBean declares productName as String, so the
             * two are read differently.
             */
            private Object productName;
            /**
             * Defaults to 0 when unset; no check keeps it non-negative or relates it to
             * productStockSellCount.
             */
            private int productStockCount;
            private String productStockCreatetime;
            private Object productStockCreateuser;
            private int productStockDeleted;
            private String productStockDescription;
            /**
             * Identifies this stock entry. TagListBean.pstagProductStockId holds an int too, but
             * nothing here checks that the two match.
             */
            private int productStockId;
            private String productStockImage;
            private Object productStockImages;
            private Object productStockLimit;
            private double productStockOriginalPrice;
            /**
             * An int with no link enforced to the enclosing product's productId; a mismatch is
             * stored as given.
             */
            private int productStockPid;
            /**
             * A double, so the same binary rounding applies as for the product prices.
             */
            private double productStockPrice;
            private int productStockSellCount;
            private String productStockUpdatetime;
            private Object productStockUpdateuser;
            private Object shopCartId;
            private Object stockLimit;
            /**
             * Tags for this entry only. It is null until set, and an empty list is stored as is.
             */
            private List<TagListBean> tagList;

            public Object getIsSelected() {
                return isSelected;
            }

            public Object getProductName() {
                return productName;
            }

            public int getProductStockCount() {
                return productStockCount;
            }

            public String getProductStockCreatetime() {
                return productStockCreatetime;
            }

            public Object getProductStockCreateuser() {
                return productStockCreateuser;
            }

            public int getProductStockDeleted() {
                return productStockDeleted;
            }

            public String getProductStockDescription() {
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

            public double getProductStockOriginalPrice() {
                return productStockOriginalPrice;
            }

            public int getProductStockPid() {
                return productStockPid;
            }

            public double getProductStockPrice() {
                return productStockPrice;
            }

            public int getProductStockSellCount() {
                return productStockSellCount;
            }

            public String getProductStockUpdatetime() {
                return productStockUpdatetime;
            }

            public Object getProductStockUpdateuser() {
                return productStockUpdateuser;
            }

            public Object getShopCartId() {
                return shopCartId;
            }

            public Object getStockLimit() {
                return stockLimit;
            }

            public List<TagListBean> getTagList() {
                return tagList;
            }

            public void setIsSelected(Object isSelected) {
                this.isSelected = isSelected;
            }

            public void setProductName(Object productName) {
                this.productName = productName;
            }

            public void setProductStockCount(int productStockCount) {
                this.productStockCount = productStockCount;
            }

            public void setProductStockCreatetime(String productStockCreatetime) {
                this.productStockCreatetime = productStockCreatetime;
            }

            public void setProductStockCreateuser(Object productStockCreateuser) {
                this.productStockCreateuser = productStockCreateuser;
            }

            public void setProductStockDeleted(int productStockDeleted) {
                this.productStockDeleted = productStockDeleted;
            }

            public void setProductStockDescription(String productStockDescription) {
                this.productStockDescription = productStockDescription;
            }

            /**
             * Changing the id does not update any tag's pstagProductStockId.
             */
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

            public void setProductStockOriginalPrice(double productStockOriginalPrice) {
                this.productStockOriginalPrice = productStockOriginalPrice;
            }

            public void setProductStockPid(int productStockPid) {
                this.productStockPid = productStockPid;
            }

            public void setProductStockPrice(double productStockPrice) {
                this.productStockPrice = productStockPrice;
            }

            public void setProductStockSellCount(int productStockSellCount) {
                this.productStockSellCount = productStockSellCount;
            }

            public void setProductStockUpdatetime(String productStockUpdatetime) {
                this.productStockUpdatetime = productStockUpdatetime;
            }

            public void setProductStockUpdateuser(Object productStockUpdateuser) {
                this.productStockUpdateuser = productStockUpdateuser;
            }

            public void setShopCartId(Object shopCartId) {
                this.shopCartId = shopCartId;
            }

            public void setStockLimit(Object stockLimit) {
                this.stockLimit = stockLimit;
            }

            /**
             * Stores the list by reference. For Java serialization its runtime class and every
             * element must be serializable.
             */
            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            /**
             * A separate type from the TagListBean in ConfirmOrderInfo, which has the same simple
             * name but types name and stock id as Object. The two are not interchangeable, so
             * imports must name the right one.
             */
            public static class TagListBean implements Serializable{

                /**
                 * The four tag fields are independent values, and both ints read 0 when unset.
                 */
                private int pstagId;
                private String pstagName;
                private int pstagProductStockId;
                /**
                 * A free-form string paired with pstagName; no format is enforced.
                 */
                private String pstagValue;

                public int getPstagId() {
                    return pstagId;
                }

                public String getPstagName() {
                    return pstagName;
                }

                public int getPstagProductStockId() {
                    return pstagProductStockId;
                }

                public String getPstagValue() {
                    return pstagValue;
                }

                public void setPstagId(int pstagId) {
                    this.pstagId = pstagId;
                }

                public void setPstagName(String pstagName) {
                    this.pstagName = pstagName;
                }

                public void setPstagProductStockId(int pstagProductStockId) {
                    this.pstagProductStockId = pstagProductStockId;
                }

                public void setPstagValue(String pstagValue) {
                    this.pstagValue = pstagValue;
                }
            }
        }
    }
}

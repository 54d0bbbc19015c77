/*
 * Models product detail as a three-level object graph. The outer object holds a success flag and
 * one ProductDetailBean; that bean holds one PkecMerchantWithShopBean, which holds a list of
 * PkecShopsBean entries. At every level, getters return the stored field directly and setters
 * store the given reference, with no copying, validation or conversion. The outer class and each
 * nested class implement Serializable, so the graph can be written with Java serialization only if
 * every reachable value is serializable too. An Object field holding a non-serializable value
 * makes writeObject throw NotSerializableException.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class PackageInfo extends ErrorResponse implements Serializable {

    /**
     * Null until setProductDetail runs. Reading through
     * getProductDetail().getPkecMerchantWithShop() therefore needs a null check at each level.
     */
    private ProductDetailBean productDetail;
    /**
     * Defaults to false, so an object built without a call to setSuccess reads as unsuccessful.
     */
    private boolean success;

    public ProductDetailBean getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    /**
     * The boolean getter uses the is prefix, which JavaBeans-style tools map to a property named
     * success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested and Serializable, so it can be serialized on its own as well as through
     * PackageInfo.
     */
    public static class ProductDetailBean implements Serializable {

        /**
         * productId and productMerchant are ints, so unset values read 0 and cannot be told apart
         * from a real 0.
         */
        private int productId;
        private String productCode;
        private String productType;
        private String productName;
        /**
         * The price is stored as text, so arithmetic needs parsing first, for example new
         * BigDecimal(productPrice). That call throws NumberFormatException on non-numeric text and
         * NullPointerException if the field was never set.
         */
        private String productPrice;
        private int productMerchant;
        /**
         * Typed Object, like productShop and productOriginalPrice, so any value type is accepted
         * and the runtime type must be checked before casting. productPrice is a String while
         * productOriginalPrice is an Object, so comparing the two means converting both.
         */
        private Object productDiscription;
        private String productContext;
        private Object productShop;
        private Object productOriginalPrice;
        private String productCreateUser;
        private String productCreateTime;
        private String productUpdateUser;
        private String productUpdateTime;
        /**
         * The single merchant attached to this product, null until set. Nothing ties its mcId to
         * productMerchant, so the two values are kept separately.
         */
        private PkecMerchantWithShopBean pkecMerchantWithShop;


        public int getProductId() {
            return productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public int getProductMerchant() {
            return productMerchant;
        }

        public Object getProductDiscription() {
            return productDiscription;
        }

        public String getProductContext() {
            return productContext;
        }

        public Object getProductShop() {
            return productShop;
        }

        public Object getProductOriginalPrice() {
            return productOriginalPrice;
        }

        public String getProductCreateUser() {
            return productCreateUser;
        }

        public String getProductCreateTime() {
            return productCreateTime;
        }

        public String getProductUpdateUser() {
            return productUpdateUser;
        }

        public String getProductUpdateTime() {
            return productUpdateTime;
        }

        public PkecMerchantWithShopBean getPkecMerchantWithShop() {
            return pkecMerchantWithShop;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductMerchant(int productMerchant) {
            this.productMerchant = productMerchant;
        }

        public void setProductDiscription(Object productDiscription) {
            this.productDiscription = productDiscription;
        }

        public void setProductContext(String productContext) {
            this.productContext = productContext;
        }

        public void setProductShop(Object productShop) {
            this.productShop = productShop;
        }

        public void setProductOriginalPrice(Object productOriginalPrice) {
            this.productOriginalPrice = productOriginalPrice;
        }

        public void setProductCreateUser(String productCreateUser) {
            this.productCreateUser = productCreateUser;
        }

        public void setProductCreateTime(String productCreateTime) {
            this.productCreateTime = productCreateTime;
        }

        public void setProductUpdateUser(String productUpdateUser) {
            this.productUpdateUser = productUpdateUser;
        }

        public void setProductUpdateTime(String productUpdateTime) {
            this.productUpdateTime = productUpdateTime;
        }

        /**
         * Stores the reference as given. One merchant bean can be shared by several products, and
         * a change to it shows in each of them.
         */
        public void setPkecMerchantWithShop(PkecMerchantWithShopBean pkecMerchantWithShop) {
            this.pkecMerchantWithShop = pkecMerchantWithShop;
        }

        /**
         * Its Object fields and every PkecShopsBean in pkecShops must also be serializable for the
         * enclosing product to serialize.
         */
        public static class PkecMerchantWithShopBean implements Serializable {

            private int mcId;
            private String mcCode;
            private String mcName;
            private String mcType;
            private String mcDescription;
            private String mcTel;
            private String mcImg;
            /**
             * Held exactly as given; nothing here counts orders or checks the value. It reads 0
             * when unset.
             */
            private int mcOrderCount;
            private Object mcContent;
            private String mcState;
            private String mcCreateUser;
            private String mcCreateTime;
            private String mcUpdateUser;
            private String mcUpdateTime;
            /**
             * mcCity is an int while mcProvince and mcDistrict are Object, so the three location
             * parts need different handling. The shop level stores all three as ints instead.
             */
            private int mcCity;
            private String mcGroup;
            private String mcAddress;
            private Object mcProvince;
            private Object mcCoordinates;
            private Object mcDistrict;
            private Object mcHtmlUrl;
            /**
             * Null until setPkecShops runs, which differs from an empty list. Loops over
             * getPkecShops() need a null check first.
             */
            private List<PkecShopsBean> pkecShops;

            public int getMcId() {
                return mcId;
            }

            public String getMcCode() {
                return mcCode;
            }

            public String getMcName() {
                return mcName;
            }

            public String getMcType() {
                return mcType;
            }

            public String getMcDescription() {
                return mcDescription;
            }

            public String getMcTel() {
                return mcTel;
            }

            public String getMcImg() {
                return mcImg;
            }

            public int getMcOrderCount() {
                return mcOrderCount;
            }

            public Object getMcContent() {
                return mcContent;
            }

            public String getMcState() {
                return mcState;
            }

            public String getMcCreateUser() {
                return mcCreateUser;
            }

            public String getMcCreateTime() {
                return mcCreateTime;
            }

            public String getMcUpdateUser() {
                return mcUpdateUser;
            }

            public String getMcUpdateTime() {
                return mcUpdateTime;
            }

            public int getMcCity() {
                return mcCity;
            }

            public String getMcGroup() {
                return mcGroup;
            }

            public String getMcAddress() {
                return mcAddress;
            }

            public Object getMcProvince() {
                return mcProvince;
            }

            public Object getMcCoordinates() {
                return mcCoordinates;
            }

            public Object getMcDistrict() {
                return mcDistrict;
            }

            public Object getMcHtmlUrl() {
                return mcHtmlUrl;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing shops through it
             * changes this merchant.
             */
            public List<PkecShopsBean> getPkecShops() {
                return pkecShops;
            }

            public void setMcId(int mcId) {
                this.mcId = mcId;
            }

            public void setMcCode(String mcCode) {
                this.mcCode = mcCode;
            }

            public void setMcName(String mcName) {
                this.mcName = mcName;
            }

            public void setMcType(String mcType) {
                this.mcType = mcType;
            }

            public void setMcDescription(String mcDescription) {
                this.mcDescription = mcDescription;
            }

            public void setMcTel(String mcTel) {
                this.mcTel = mcTel;
            }

            public void setMcImg(String mcImg) {
                this.mcImg = mcImg;
            }

            public void setMcOrderCount(int mcOrderCount) {
                this.mcOrderCount = mcOrderCount;
            }

            public void setMcContent(Object mcContent) {
                this.mcContent = mcContent;
            }

            public void setMcState(String mcState) {
                this.mcState = mcState;
            }

            public void setMcCreateUser(String mcCreateUser) {
                this.mcCreateUser = mcCreateUser;
            }

            public void setMcCreateTime(String mcCreateTime) {
                this.mcCreateTime = mcCreateTime;
            }

            public void setMcUpdateUser(String mcUpdateUser) {
                this.mcUpdateUser = mcUpdateUser;
            }

            public void setMcUpdateTime(String mcUpdateTime) {
                this.mcUpdateTime = mcUpdateTime;
            }

            public void setMcCity(int mcCity) {
                this.mcCity = mcCity;
            }

            public void setMcGroup(String mcGroup) {
                this.mcGroup = mcGroup;
            }

            public void setMcAddress(String mcAddress) {
                this.mcAddress = mcAddress;
            }

            public void setMcProvince(Object mcProvince) {
                this.mcProvince = mcProvince;
            }

            public void setMcCoordinates(Object mcCoordinates) {
                this.mcCoordinates = mcCoordinates;
            }

            public void setMcDistrict(Object mcDistrict) {
                this.mcDistrict = mcDistrict;
            }

            public void setMcHtmlUrl(Object mcHtmlUrl) {
                this.mcHtmlUrl = mcHtmlUrl;
            }

            public void setPkecShops(List<PkecShopsBean> pkecShops) {
                this.pkecShops = pkecShops;
            }

            /**
             * One shop entry under the merchant. It is static nested and Serializable, and keeps
             * no link back to the merchant that lists it.
             */
            public static class PkecShopsBean implements Serializable {

                private int shopId;
                private String shopCode;
                private String shopName;
                /**
                 * A plain int held as given; nothing checks it against the owning merchant's mcId.
                 */
                private int shopMerchant;
                private String shopState;
                private String shopImg;
                private Object shopDiscpirtion;
                private String shopTel;
                private String shopCreateUser;
                private String shopCreateTime;
                private String shopUpdateUser;
                private String shopUpdateTime;
                /**
                 * Province, city and shopDistinct are ints at this level, so each reads 0 when
                 * unset.
                 */
                private int shopProvince;
                private int shopCity;
                private int shopDistinct;
                private String shopAddress;
                /**
                 * Both coordinates are doubles that default to 0.0. A shop whose position was
                 * never set therefore reads as longitude 0 and latitude 0, which is a real point.
                 * Callers need some other sign to tell that the position is missing.
                 */
                private double shopLongitude;
                private double shopLatitude;

                public int getShopId() {
                    return shopId;
                }

                public String getShopCode() {
                    return shopCode;
                }

                public String getShopName() {
                    return shopName;
                }

                public int getShopMerchant() {
                    return shopMerchant;
                }

                public String getShopState() {
                    return shopState;
                }

                public String getShopImg() {
                    return shopImg;
                }

                public Object getShopDiscpirtion() {
                    return shopDiscpirtion;
                }

                public String getShopTel() {
                    return shopTel;
                }

                public String getShopCreateUser() {
                    return shopCreateUser;
                }

                public String getShopCreateTime() {
                    return shopCreateTime;
                }

                public String getShopUpdateUser() {
                    return shopUpdateUser;
                }

                public String getShopUpdateTime() {
                    return shopUpdateTime;
                }

                public int getShopProvince() {
                    return shopProvince;
                }

                public int getShopCity() {
                    return shopCity;
                }

                public int getShopDistinct() {
                    return shopDistinct;
                }

                public String getShopAddress() {
                    return shopAddress;
                }

                public double getShopLongitude() {
                    return shopLongitude;
                }

                public double getShopLatitude() {
                    return shopLatitude;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setShopCode(String shopCode) {
                    this.shopCode = shopCode;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public void setShopMerchant(int shopMerchant) {
                    this.shopMerchant = shopMerchant;
                }

                public void setShopState(String shopState) {
                    this.shopState = shopState;
                }

                public void setShopImg(String shopImg) {
                    this.shopImg = shopImg;
                }

                public void setShopDiscpirtion(Object shopDiscpirtion) {
                    this.shopDiscpirtion = shopDiscpirtion;
                }

                public void setShopTel(String shopTel) {
                    this.shopTel = shopTel;
                }

                public void setShopCreateUser(String shopCreateUser) {
                    this.shopCreateUser = shopCreateUser;
                }

                public void setShopCreateTime(String shopCreateTime) {
                    this.shopCreateTime = shopCreateTime;
                }

                public void setShopUpdateUser(String shopUpdateUser) {
                    this.shopUpdateUser = shopUpdateUser;
                }

                public void setShopUpdateTime(String shopUpdateTime) {
                    this.shopUpdateTime = shopUpdateTime;
                }

                public void setShopProvince(int shopProvince) {
                    this.shopProvince = shopProvince;
                }

                public void setShopCity(int shopCity) {
                    this.shopCity = shopCity;
                }

                public void setShopDistinct(int shopDistinct) {
                    this.shopDistinct = shopDistinct;
                }

                public void setShopAddress(String shopAddress) {
                    this.shopAddress = shopAddress;
                }

                public void setShopLongitude(double shopLongitude) {
                    this.shopLongitude = shopLongitude;
                }

                public void setShopLatitude(double shopLatitude) {
                    this.shopLatitude = shopLatitude;
                }
            }
        }
    }
}

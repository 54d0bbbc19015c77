/*
 * Models a list of merchants, each with display images and text, the products it shows and its
 * shops, on top of the PKResponse superclass. Data sits in three levels: the outer object holds
 * ResultLsBean entries, each entry holds two lists of nested beans, and each nested bean is a flat
 * set of private fields with a getter and setter apiece. All three nested classes implement
 * Serializable, so a ResultLsBean can be written with Java serialization as long as its lists and
 * the Object-typed shop fields hold serializable values at runtime.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class AppointmentListInfo extends PKResponse {
   /**
    * Null until set, and the getter hands back the stored reference without a copy. An empty list
    * and a null list are distinct states that callers must each handle.
    */
   private List<ResultLsBean> resultLs;

    public List<ResultLsBean> getResultLs() {
        return resultLs;
    }
    public void setResultLs(List<ResultLsBean> resultLs) {
        this.resultLs = resultLs;
    }

    /**
     * Static nested, so an entry exists without an outer instance and can be serialized on its
     * own, apart from the response that carried it.
     */
    public static class ResultLsBean implements Serializable {
        private String mcBigImage;
        private String mcDescription;
        private String mcImage;
        /**
         * A primitive int, so a missing value reads as 0; nothing here ties it to shopMerchant in
         * the shop beans.
         */
        private int merchantId;
        private String merchantName;
        /**
         * Both lists default to null and are stored as given. A merchant with no products or no
         * shops may arrive as either null or an empty list, and code iterating them must guard
         * against both.
         */
        private List<PkecProductForShowsBean> pkecProductForShows;
        private  List<PkecShopsBean> pkecShops;

        public String getMcBigImage() {
            return mcBigImage;
        }

        public String getMcDescription() {
            return mcDescription;
        }

        public String getMcImage() {
            return mcImage;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public List<PkecProductForShowsBean> getPkecProductForShows() {
            return pkecProductForShows;
        }

        public List<PkecShopsBean> getPkecShops() {
            return pkecShops;
        }

        public void setMcBigImage(String mcBigImage) {
            this.mcBigImage = mcBigImage;
        }

        public void setMcDescription(String mcDescription) {
            this.mcDescription = mcDescription;
        }

        public void setMcImage(String mcImage) {
            this.mcImage = mcImage;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPkecProductForShows(List<PkecProductForShowsBean> pkecProductForShows) {
            this.pkecProductForShows = pkecProductForShows;
        }

        public void setPkecShops(List<PkecShopsBean> pkecShops) {
            this.pkecShops = pkecShops;
        }


        /**
         * One product shown for a merchant, holding only an id, a name and a price.
         */
        public static class PkecProductForShowsBean implements Serializable {
            private int productId;
            private String productName;
            /**
             * The price stays a String, so sums or comparisons need parsing by the caller. For
             * instance, "99.00" and "100" compare as strings with "100" first, not by amount.
             */
            private String productPrice;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }
        }
        //具体体检中心门店信息
        public static class PkecShopsBean implements Serializable {
            private String shopAddress;
            /**
             * shopCity, shopDistinct and shopProvince are primitive ints, so an unset code reads
             * as 0 rather than null; nothing here checks them against any list of regions.
             */
            private int shopCity;
            private String shopCode;
            private String shopCreateTime;
            /**
             * The Object-typed fields (shopCreateUser, shopDiscpirtion, shopImg, shopUpdateTime,
             * shopUpdateUser and specialImg) accept any value unchanged. Serializing a shop
             * succeeds only if each of them is null or Serializable at runtime.
             */
            private Object shopCreateUser;
            private Object shopDiscpirtion;
            private int shopDistinct;
            private int shopId;
            private Object shopImg;
            /**
             * Latitude and longitude are primitive doubles defaulting to 0.0, so a shop with no
             * coordinates looks like one placed at 0.0, 0.0. Distance or map code has to treat
             * that pair with care.
             */
            private double shopLatitude;
            private double shopLongitude;
            private int shopMerchant;
            private String shopName;
            private int shopProvince;
            /**
             * shopState is text while shopType is an int; both are stored as given with no check
             * against a set of allowed values.
             */
            private String shopState;
            /**
             * The telephone is kept as a String, which preserves leading zeros and separators that
             * an integer type would lose; 010 would become 10.
             */
            private String shopTel;
            private int shopType;
            private Object shopUpdateTime;
            private Object shopUpdateUser;
            private Object specialImg;

            public String getShopAddress() {
                return shopAddress;
            }

            public int getShopCity() {
                return shopCity;
            }

            public String getShopCode() {
                return shopCode;
            }

            public String getShopCreateTime() {
                return shopCreateTime;
            }

            public Object getShopCreateUser() {
                return shopCreateUser;
            }

            public Object getShopDiscpirtion() {
                return shopDiscpirtion;
            }

            public int getShopDistinct() {
                return shopDistinct;
            }

            public int getShopId() {
                return shopId;
            }

            public Object getShopImg() {
                return shopImg;
            }

            public double getShopLatitude() {
                return shopLatitude;
            }

            public double getShopLongitude() {
                return shopLongitude;
            }

            public int getShopMerchant() {
                return shopMerchant;
            }

            public String getShopName() {
                return shopName;
            }

            public int getShopProvince() {
                return shopProvince;
            }

            public String getShopState() {
                return shopState;
            }

            public String getShopTel() {
                return shopTel;
            }

            public int getShopType() {
                return shopType;
            }

            public Object getShopUpdateTime() {
                return shopUpdateTime;
            }

            public Object getShopUpdateUser() {
                return shopUpdateUser;
            }

            public Object getSpecialImg() {
                return specialImg;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            public void setShopCity(int shopCity) {
                this.shopCity = shopCity;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public void setShopCreateTime(String shopCreateTime) {
                this.shopCreateTime = shopCreateTime;
            }

            public void setShopCreateUser(Object shopCreateUser) {
                this.shopCreateUser = shopCreateUser;
            }

            public void setShopDiscpirtion(Object shopDiscpirtion) {
                this.shopDiscpirtion = shopDiscpirtion;
            }

            public void setShopDistinct(int shopDistinct) {
                this.shopDistinct = shopDistinct;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShopImg(Object shopImg) {
                this.shopImg = shopImg;
            }

            public void setShopLatitude(double shopLatitude) {
                this.shopLatitude = shopLatitude;
            }

            public void setShopLongitude(double shopLongitude) {
                this.shopLongitude = shopLongitude;
            }

            public void setShopMerchant(int shopMerchant) {
                this.shopMerchant = shopMerchant;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopProvince(int shopProvince) {
                this.shopProvince = shopProvince;
            }

            public void setShopState(String shopState) {
                this.shopState = shopState;
            }

            public void setShopTel(String shopTel) {
                this.shopTel = shopTel;
            }

            public void setShopType(int shopType) {
                this.shopType = shopType;
            }

            public void setShopUpdateTime(Object shopUpdateTime) {
                this.shopUpdateTime = shopUpdateTime;
            }

            public void setShopUpdateUser(Object shopUpdateUser) {
                this.shopUpdateUser = shopUpdateUser;
            }

            public void setSpecialImg(Object specialImg) {
                this.specialImg = specialImg;
            }
        }
    }
}

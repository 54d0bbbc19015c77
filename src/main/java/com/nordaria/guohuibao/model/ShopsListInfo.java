/*
 * Carries a page of shop rows plus a total count, on top of ErrorResponse's fields. Each RowsBean
 * is a flat holder of location, contact and address fields with plain getters and setters. Nothing
 * here computes distance, sorts rows or checks that total matches the number of rows.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class ShopsListInfo extends ErrorResponse{

    /**
     * Independent of rows, so a total of 25 next to 10 rows is a valid state here.
     */
    private int total;
    /**
     * Null until setRows runs; getRows returns this same list instance, so edits through it change
     * this object.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable, and holding only Strings and primitives, so Java serialization can write an
     * instance as it stands.
     */
    public static class RowsBean implements Serializable{

        /**
         * Stored as given. No method here derives it from latitude and longitude, so it reads 0.0
         * until set even when both coordinates are set.
         */
        private double distance;
        private String imgUrl;
        /**
         * Doubles default to 0.0, so an unset coordinate pair reads as 0.0, 0.0, which is a valid
         * point and cannot be told apart from real data.
         */
        private double latitude;
        /**
         * Any int is accepted, and no range is enforced here.
         */
        private int level;
        private double longitude;
        private String mcBigImg;
        private String merchantCode;
        private String shopAddress;
        private String shopCityname;
        private String shopCode;
        private String shopDistrictname;
        /**
         * An int id alongside the String shopCode and merchantCode; the code keeps no link between
         * them.
         */
        private int shopId;
        private String shopMerchantname;
        /**
         * Kept as a String, like shopPhone, which keeps leading zeros and symbols; no format check
         * is made.
         */
        private String shopMobile;
        private String shopName;
        private String shopPhone;
        private String shopProvincename;
        private String shopType;
        private String shortName;

        public double getDistance() {
            return distance;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getLatitude() {
            return latitude;
        }

        public int getLevel() {
            return level;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMcBigImg() {
            return mcBigImg;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopCityname() {
            return shopCityname;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getShopDistrictname() {
            return shopDistrictname;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopMerchantname() {
            return shopMerchantname;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopProvincename() {
            return shopProvincename;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShortName() {
            return shortName;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMcBigImg(String mcBigImg) {
            this.mcBigImg = mcBigImg;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopCityname(String shopCityname) {
            this.shopCityname = shopCityname;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setShopDistrictname(String shopDistrictname) {
            this.shopDistrictname = shopDistrictname;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopMerchantname(String shopMerchantname) {
            this.shopMerchantname = shopMerchantname;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        public void setShopProvincename(String shopProvincename) {
            this.shopProvincename = shopProvincename;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }



}

/*
 * Holds a list of city records in a response object that extends ErrorResponse. Each nested
 * ProvinceBean stores one city's ids, name, order, status and update time behind plain getters and
 * setters, with no checks or conversion. The list is null until setProvince is called, and it is
 * kept exactly as given.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and province starts as
 * null, not as an empty list; callers must check it before iterating.
 */
public class AddressCityInfo extends ErrorResponse {

    private List<ProvinceBean> province;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's contents.
     */
    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    /**
     * Shares its simple name with AddressProvinceInfo.ProvinceBean in the same package, but the
     * two are unrelated types with different fields. Code that uses both must qualify each with
     * its outer class. Being static, it can be created without an AddressCityInfo instance.
     */
    public static class ProvinceBean {
        /**
         * Object-typed fields like this one accept a value of any type, so their getters need a
         * cast or an instanceof check before the value is used.
         */
        private Object cityBaiduid;
        /**
         * The int fields default to 0 when never set, so a 0 cannot be told apart from a value
         * that was never assigned.
         */
        private int cityDeleted;
        private int cityId;
        private Object cityLevel;
        private Object cityMemo;
        private String cityName;
        private int cityOrder;
        private Object cityParent;
        private Object cityPinyin;
        private int cityProvince;
        private int cityStatus;
        private Object cityType;
        private String cityUpdatetime;

        public Object getCityBaiduid() {
            return cityBaiduid;
        }

        public int getCityDeleted() {
            return cityDeleted;
        }

        public int getCityId() {
            return cityId;
        }

        public Object getCityLevel() {
            return cityLevel;
        }

        public Object getCityMemo() {
            return cityMemo;
        }

        public String getCityName() {
            return cityName;
        }

        public int getCityOrder() {
            return cityOrder;
        }

        public Object getCityParent() {
            return cityParent;
        }

        public Object getCityPinyin() {
            return cityPinyin;
        }

        public int getCityProvince() {
            return cityProvince;
        }

        public int getCityStatus() {
            return cityStatus;
        }

        public Object getCityType() {
            return cityType;
        }

        public String getCityUpdatetime() {
            return cityUpdatetime;
        }

        public void setCityBaiduid(Object cityBaiduid) {
            this.cityBaiduid = cityBaiduid;
        }

        public void setCityDeleted(int cityDeleted) {
            this.cityDeleted = cityDeleted;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityLevel(Object cityLevel) {
            this.cityLevel = cityLevel;
        }

        public void setCityMemo(Object cityMemo) {
            this.cityMemo = cityMemo;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityOrder(int cityOrder) {
            this.cityOrder = cityOrder;
        }

        public void setCityParent(Object cityParent) {
            this.cityParent = cityParent;
        }

        public void setCityPinyin(Object cityPinyin) {
            this.cityPinyin = cityPinyin;
        }

        public void setCityProvince(int cityProvince) {
            this.cityProvince = cityProvince;
        }

        public void setCityStatus(int cityStatus) {
            this.cityStatus = cityStatus;
        }

        public void setCityType(Object cityType) {
            this.cityType = cityType;
        }

        public void setCityUpdatetime(String cityUpdatetime) {
            this.cityUpdatetime = cityUpdatetime;
        }
    }
}

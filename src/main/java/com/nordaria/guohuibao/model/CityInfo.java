/*
 * Models a province list on top of ErrorResponse, each province carrying its own list of cities.
 * Data is nested two deep: getProvinceWithCity yields province beans, and each province's
 * getPkecSysCities yields city beans. Every field in both is a private value exposed through a
 * getter and setter with no checks. Neither nested class implements Serializable, and no ordering
 * by provinceOrder or cityOrder is applied here, so callers that need sorted lists must sort them.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class CityInfo extends ErrorResponse {
    /**
     * Null until set, and the getter returns the stored list itself, so sorting or removing
     * entries through it changes this object.
     */
    private List<ProvinceWithCityBean> provinceWithCity;

    public List<ProvinceWithCityBean> getProvinceWithCity() {
        return provinceWithCity;
    }

    public void setProvinceWithCity(List<ProvinceWithCityBean> provinceWithCity) {
        this.provinceWithCity = provinceWithCity;
    }

    public static class ProvinceWithCityBean {
        /**
         * Each province owns its city list directly. A province with no cities may carry null or
         * an empty list, and both need handling.
         */
        private List<PkecSysCitiesBean> pkecSysCities;
        /**
         * Deleted and status markers are primitive ints defaulting to 0, so an unset value reads
         * the same as an explicit 0; this class never filters entries by them.
         */
        private int provinceDeleted;
        private int provinceId;
        private String provinceName;
        private int provinceOrder;
        /**
         * Typed Object, so whatever value is given is kept unchanged; callers must check the
         * runtime type before casting.
         */
        private Object provincePinyin;
        /**
         * provinceType and the update time are plain Strings with no format check.
         */
        private String provinceShortname;
        private int provinceStatus;
        private String provinceType;
        private String provinceUpdatetime;

        public List<PkecSysCitiesBean> getPkecSysCities() {
            return pkecSysCities;
        }

        public int getProvinceDeleted() {
            return provinceDeleted;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getProvinceOrder() {
            return provinceOrder;
        }

        public Object getProvincePinyin() {
            return provincePinyin;
        }

        public String getProvinceShortname() {
            return provinceShortname;
        }

        public int getProvinceStatus() {
            return provinceStatus;
        }

        public String getProvinceType() {
            return provinceType;
        }

        public String getProvinceUpdatetime() {
            return provinceUpdatetime;
        }

        public void setPkecSysCities(List<PkecSysCitiesBean> pkecSysCities) {
            this.pkecSysCities = pkecSysCities;
        }

        public void setProvinceDeleted(int provinceDeleted) {
            this.provinceDeleted = provinceDeleted;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setProvinceOrder(int provinceOrder) {
            this.provinceOrder = provinceOrder;
        }

        public void setProvincePinyin(Object provincePinyin) {
            this.provincePinyin = provincePinyin;
        }

        public void setProvinceShortname(String provinceShortname) {
            this.provinceShortname = provinceShortname;
        }

        public void setProvinceStatus(int provinceStatus) {
            this.provinceStatus = provinceStatus;
        }

        public void setProvinceType(String provinceType) {
            this.provinceType = provinceType;
        }

        public void setProvinceUpdatetime(String provinceUpdatetime) {
            this.provinceUpdatetime = provinceUpdatetime;
        }

        /**
         * Static nested, so city beans can be created without a province instance. The nesting of
         * lists, not any field here, decides which province a city sits under.
         */
        public static class PkecSysCitiesBean {
            private int cityDeleted;
            private int cityId;
            /**
             * cityLevel, cityMemo, cityParent, cityPinyin and cityType are all typed Object and
             * keep any value given; only cityName and cityUpdatetime are Strings.
             */
            private Object cityLevel;
            private Object cityMemo;
            private String cityName;
            /**
             * cityOrder holds a position value only; the list order is whatever was set.
             */
            private int cityOrder;
            private Object cityParent;
            private Object cityPinyin;
            /**
             * cityProvince is an int kept as given; this class does not compare it with the
             * provinceId of the province whose list holds the city.
             */
            private int cityProvince;
            private int cityStatus;
            private Object cityType;
            private String cityUpdatetime;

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
}

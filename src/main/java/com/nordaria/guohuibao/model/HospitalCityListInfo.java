/*
 * Holds a two-level province and city list: the outer object carries a list of province entries,
 * and each province entry carries its own list of city entries. Every level is a plain container
 * whose setters store values and whose getters hand them back unchanged. None of the classes
 * declares a constructor, so each gets the implicit no-argument one and starts empty until its
 * setters run. No method checks or transforms anything, so ordering, filtering or linking
 * provinces to cities is left to the code that reads these objects.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

/**
 * Extends ErrorResponse, so an instance also carries whatever members that class declares
 * alongside the province list.
 */
public class HospitalCityListInfo extends ErrorResponse {

    /**
     * Null until setProvinceAndCities runs; the setter stores the list reference it is given, so
     * later changes to that list show through getProvinceAndCities.
     */
    private List<ProvinceAndCitiesBean> provinceAndCities;

    public void setProvinceAndCities(List<ProvinceAndCitiesBean> provinceAndCities) {
        this.provinceAndCities = provinceAndCities;
    }

    public List<ProvinceAndCitiesBean> getProvinceAndCities() {
        return provinceAndCities;
    }

    /**
     * Static nested, so it can be created without an outer HospitalCityListInfo instance; int
     * fields read 0 and reference fields read null until set.
     */
    public static class ProvinceAndCitiesBean {

        private int provinceDeleted;
        private int provinceId;
        private String provinceName;
        private int provinceOrder;
        /**
         * Typed as Object, so callers must check the runtime type before casting, and a null stays
         * null.
         */
        private Object provincePinyin;
        private String provinceShortname;
        private int provinceStatus;
        private String provinceType;
        /**
         * Kept as a String, so comparing or sorting update times needs parsing by the caller.
         */
        private String provinceUpdatetime;
        /**
         * Cities belong to a province only by being in this list; the list reference is stored as
         * given and is null until setPkecSysCities runs.
         */
        private List<PkecSysCitiesBean> pkecSysCities;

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

        public void setPkecSysCities(List<PkecSysCitiesBean> pkecSysCities) {
            this.pkecSysCities = pkecSysCities;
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

        public List<PkecSysCitiesBean> getPkecSysCities() {
            return pkecSysCities;
        }

        /**
         * Also static, so a city entry can exist apart from any province entry; its setters and
         * getters only store and return values.
         */
        public static class PkecSysCitiesBean {

            /**
             * Several city fields, this one included, are typed as Object, so reading them needs a
             * type check before any cast.
             */
            private Object cityBaiduid;
            private int cityDeleted;
            private int cityId;
            private Object cityLevel;
            private Object cityMemo;
            private String cityName;
            private int cityOrder;
            private Object cityParent;
            private Object cityPinyin;
            /**
             * Stored as a plain int; nothing here checks that it matches the provinceId of the
             * province whose list holds this city, so a caller relying on that link must compare
             * the two itself.
             */
            private int cityProvince;
            private int cityStatus;
            private Object cityType;
            private Object cityUpdatetime;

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

            public void setCityUpdatetime(Object cityUpdatetime) {
                this.cityUpdatetime = cityUpdatetime;
            }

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

            public Object getCityUpdatetime() {
                return cityUpdatetime;
            }
        }
    }
}

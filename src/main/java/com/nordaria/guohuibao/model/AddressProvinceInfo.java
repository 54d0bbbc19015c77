/*
 * Holds a list of province records in a response object that extends ErrorResponse. Each nested
 * ProvinceBean carries one province's id, names, order, status, type and update time behind plain
 * accessors that store and return values unchanged.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class AddressProvinceInfo extends ErrorResponse {

    /**
     * Null until setProvince runs. The getter returns this same reference, so callers both see and
     * cause changes to one shared list.
     */
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    /**
     * A static nested type that shares its simple name with AddressCityInfo.ProvinceBean. The two
     * are different classes, so a value of one cannot be assigned to the other.
     */
    public static class ProvinceBean {
        private int provinceDeleted;
        private int provinceId;
        private String provinceName;
        /**
         * Only stored; nothing in this class sorts by it, so the list keeps whatever order its
         * filler gave it.
         */
        private int provinceOrder;
        /**
         * Unlike provinceName and provinceShortname, this is typed Object and needs a cast before
         * use as text.
         */
        private Object provincePinyin;
        private String provinceShortname;
        private int provinceStatus;
        private String provinceType;
        private String provinceUpdatetime;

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
    }
}

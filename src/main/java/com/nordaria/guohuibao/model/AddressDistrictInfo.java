/*
 * Holds a list of district records in a response object that extends ErrorResponse. Each nested
 * PkecSysDistrictsBean carries one district's fields through getters and setters that neither
 * check nor convert. The list is null until setPkecSysDistricts stores a reference, and it is not
 * copied.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class AddressDistrictInfo extends ErrorResponse {

    private List<PkecSysDistrictsBean> pkecSysDistricts;

    /**
     * Hands back the same list that was set, or null if none was set; a caller that modifies it
     * changes this object.
     */
    public List<PkecSysDistrictsBean> getPkecSysDistricts() {
        return pkecSysDistricts;
    }

    public void setPkecSysDistricts(List<PkecSysDistrictsBean> pkecSysDistricts) {
        this.pkecSysDistricts = pkecSysDistricts;
    }

    public static class PkecSysDistrictsBean {
        /**
         * This field and the other Object-typed ones here accept a value of any type; readers need
         * to cast the value before using it.
         */
        private Object disctrictType;
        /**
         * An int that defaults to 0 until set. Nothing in this class ties it to a city id in
         * another model.
         */
        private int districtCity;
        private int districtDeleted;
        private int districtId;
        private Object districtMemo;
        private String districtName;
        private Object districtPinyin;
        private Object districtPostalcode;
        private int districtStatus;
        /**
         * Kept as a String with no parsing, so comparing two values orders them by characters
         * rather than by time.
         */
        private String districtUpdatetime;

        public Object getDisctrictType() {
            return disctrictType;
        }

        public int getDistrictCity() {
            return districtCity;
        }

        public int getDistrictDeleted() {
            return districtDeleted;
        }

        public int getDistrictId() {
            return districtId;
        }

        public Object getDistrictMemo() {
            return districtMemo;
        }

        public String getDistrictName() {
            return districtName;
        }

        public Object getDistrictPinyin() {
            return districtPinyin;
        }

        public Object getDistrictPostalcode() {
            return districtPostalcode;
        }

        public int getDistrictStatus() {
            return districtStatus;
        }

        public String getDistrictUpdatetime() {
            return districtUpdatetime;
        }

        public void setDisctrictType(Object disctrictType) {
            this.disctrictType = disctrictType;
        }

        public void setDistrictCity(int districtCity) {
            this.districtCity = districtCity;
        }

        public void setDistrictDeleted(int districtDeleted) {
            this.districtDeleted = districtDeleted;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public void setDistrictMemo(Object districtMemo) {
            this.districtMemo = districtMemo;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setDistrictPinyin(Object districtPinyin) {
            this.districtPinyin = districtPinyin;
        }

        public void setDistrictPostalcode(Object districtPostalcode) {
            this.districtPostalcode = districtPostalcode;
        }

        public void setDistrictStatus(int districtStatus) {
            this.districtStatus = districtStatus;
        }

        public void setDistrictUpdatetime(String districtUpdatetime) {
            this.districtUpdatetime = districtUpdatetime;
        }
    }
}

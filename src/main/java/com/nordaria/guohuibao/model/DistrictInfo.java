/*
 * Holds a list of district records. Each record is a mutable bean with an id, a name, a city id,
 * status and deleted markers, an update time, and four fields typed as Object. The getters and
 * setters pass values straight through, with no validation or conversion.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class DistrictInfo extends ErrorResponse {

    private List<DistrictListBean> districtList;

    public List<DistrictListBean> getDistrictList() { return districtList; }

    public void setDistrictList(List<DistrictListBean> districtList) { this.districtList = districtList; }

    public static class DistrictListBean {

        /**
         * This field is typed Object, as are districtMemo, districtPinyin and districtPostalcode.
         * Any value can be stored in them, so callers must check the runtime type, and check for
         * null, before casting.
         */
        private Object disctrictType;
        private int districtCity;
        /**
         * districtDeleted and districtStatus are ints kept as given. No method here filters out
         * any value or treats one specially, and both read 0 when unset.
         */
        private int districtDeleted;
        private int districtId;
        private Object districtMemo;
        private String districtName;
        private Object districtPinyin;
        private Object districtPostalcode;
        private int districtStatus;
        /**
         * The update time is kept as an unparsed String, so ordering or comparing records by it
         * needs the caller to parse it first.
         */
        private String districtUpdatetime;

        public Object getDisctrictType() { return disctrictType; }

        public int getDistrictCity() { return districtCity; }

        public int getDistrictDeleted() { return districtDeleted; }

        public int getDistrictId() { return districtId; }

        public Object getDistrictMemo() { return districtMemo; }

        public String getDistrictName() { return districtName; }

        public Object getDistrictPinyin() { return districtPinyin; }

        public Object getDistrictPostalcode() { return districtPostalcode; }

        public int getDistrictStatus() { return districtStatus; }

        public String getDistrictUpdatetime() { return districtUpdatetime; }

        public void setDisctrictType(Object disctrictType) { this.disctrictType = disctrictType; }

        public void setDistrictCity(int districtCity) { this.districtCity = districtCity; }

        public void setDistrictDeleted(int districtDeleted) { this.districtDeleted = districtDeleted; }

        public void setDistrictId(int districtId) { this.districtId = districtId; }

        public void setDistrictMemo(Object districtMemo) { this.districtMemo = districtMemo; }

        public void setDistrictName(String districtName) { this.districtName = districtName; }

        public void setDistrictPinyin(Object districtPinyin) { this.districtPinyin = districtPinyin; }

        public void setDistrictPostalcode(Object districtPostalcode) { this.districtPostalcode = districtPostalcode; }

        public void setDistrictStatus(int districtStatus) { this.districtStatus = districtStatus; }

        public void setDistrictUpdatetime(String districtUpdatetime) { this.districtUpdatetime = districtUpdatetime; }
    }
}

/*
 * Holds a list of address entries inside a response object that extends ErrorResponse, and each
 * AddressListBean is a flat mutable record with direct getters and setters. The list is stored and
 * returned by reference, so a caller that adds to or removes from the returned list changes this
 * holder's contents. The list is null until setAddressList runs.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class UserAddressListInfo extends ErrorResponse {

    private List<AddressListBean> addressList;

    /**
     * Returns the stored list itself, not a copy, and returns null when none was set.
     */
    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * Static nested and Serializable on its own, so a single entry can go through Java
     * serialization without its list holder. Its Object-typed fields must then hold serializable
     * values, or writing fails with NotSerializableException.
     */
    public static class AddressListBean implements Serializable {

        private String uaAddress;
        /**
         * uaAddressName and uaConsigneePhone are typed Object, unlike the String
         * uaConsigneeTelephone; these are separate fields with no link between them.
         */
        private Object uaAddressName;
        private String uaCity;
        private String uaConsigneeName;
        private Object uaConsigneePhone;
        private String uaConsigneeTelephone;
        private String uaCreatetime;
        /**
         * uaDeleted, uaId and uaUserId are ints that read 0 until set.
         */
        private int uaDeleted;
        private String uaDistrict;
        private int uaId;
        /**
         * uaPriority is an Integer, unlike the other numeric fields, so it can be null when unset.
         * Unboxing a null value, as in int p = getUaPriority(), throws NullPointerException.
         */
        private Integer uaPriority;
        private String uaProvince;
        private String uaUpdatetime;
        private int uaUserId;

        public String getUaAddress() {
            return uaAddress;
        }

        public Object getUaAddressName() {
            return uaAddressName;
        }

        public String getUaCity() {
            return uaCity;
        }

        public String getUaConsigneeName() {
            return uaConsigneeName;
        }

        public Object getUaConsigneePhone() {
            return uaConsigneePhone;
        }

        public String getUaConsigneeTelephone() {
            return uaConsigneeTelephone;
        }

        public String getUaCreatetime() {
            return uaCreatetime;
        }

        public int getUaDeleted() {
            return uaDeleted;
        }

        public String getUaDistrict() {
            return uaDistrict;
        }

        public int getUaId() {
            return uaId;
        }

        public Integer getUaPriority() {
            return uaPriority;
        }

        public String getUaProvince() {
            return uaProvince;
        }

        public String getUaUpdatetime() {
            return uaUpdatetime;
        }

        public int getUaUserId() {
            return uaUserId;
        }

        public void setUaAddress(String uaAddress) {
            this.uaAddress = uaAddress;
        }

        public void setUaAddressName(Object uaAddressName) {
            this.uaAddressName = uaAddressName;
        }

        public void setUaCity(String uaCity) {
            this.uaCity = uaCity;
        }

        public void setUaConsigneeName(String uaConsigneeName) {
            this.uaConsigneeName = uaConsigneeName;
        }

        public void setUaConsigneePhone(Object uaConsigneePhone) {
            this.uaConsigneePhone = uaConsigneePhone;
        }

        public void setUaConsigneeTelephone(String uaConsigneeTelephone) {
            this.uaConsigneeTelephone = uaConsigneeTelephone;
        }

        public void setUaCreatetime(String uaCreatetime) {
            this.uaCreatetime = uaCreatetime;
        }

        public void setUaDeleted(int uaDeleted) {
            this.uaDeleted = uaDeleted;
        }

        public void setUaDistrict(String uaDistrict) {
            this.uaDistrict = uaDistrict;
        }

        public void setUaId(int uaId) {
            this.uaId = uaId;
        }

        public void setUaPriority(Integer uaPriority) {
            this.uaPriority = uaPriority;
        }

        public void setUaProvince(String uaProvince) {
            this.uaProvince = uaProvince;
        }

        public void setUaUpdatetime(String uaUpdatetime) {
            this.uaUpdatetime = uaUpdatetime;
        }

        public void setUaUserId(int uaUserId) {
            this.uaUserId = uaUserId;
        }
    }
}

/*
 * Holds a list of address entries, each an AddressListBean, together with an error code and
 * message. It overrides the four error accessors inherited from ErrorResponse so that they read
 * and write fields declared here. Because of dynamic dispatch, a caller holding an AddressInfo
 * through an ErrorResponse reference still reaches these fields. Nothing is validated, and values
 * stay as set.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class AddressInfo extends ErrorResponse {

    /**
     * Declared here in addition to whatever ErrorResponse holds. The overrides below read and
     * write only these two fields, so every new AddressInfo reports errorCode 0 and errorMessage
     * null until they are set.
     */
    private int errorCode;
    private String errorMessage;

    private List<AddressListBean> addressList;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * Because this overrides the inherited method, a call through an ErrorResponse reference also
     * returns this class's errorCode field.
     */
    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * Stores into this class's field only. It does not call super, so any value kept by
     * ErrorResponse itself is left unchanged.
     */
    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * AddressInfo and, from outside, is created as info.new AddressListBean(). Java serialization
     * of an instance also takes in that enclosing AddressInfo.
     */
    public class AddressListBean implements Serializable{
        private String uaAddress;
        private Object uaAddressName;
        private String uaCity;
        private String uaConsigneeName;
        /**
         * uaConsigneePhone is typed Object while uaConsigneeTelephone is a String. They are
         * separate fields, and setting one leaves the other untouched.
         */
        private Object uaConsigneePhone;
        private String uaConsigneeTelephone;
        private String uaCreatetime;
        /**
         * uaDeleted, uaId and uaUserId are ints that read 0 until set; the remaining fields read
         * null.
         */
        private int uaDeleted;
        private String uaDistrict;
        private int uaId;
        private Object uaPriority;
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

        public Object getUaPriority() {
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

        public void setUaPriority(Object uaPriority) {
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

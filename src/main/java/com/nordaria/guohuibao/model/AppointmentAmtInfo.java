/*
 * Holds one registration price record, a RegistAmtBean, in a response object that extends
 * ErrorResponse. The record carries company, hospital code and city, visit type, price, state and
 * timestamps behind plain getters and setters that store and return values unchanged.
 */
package com.nordaria.guohuibao.model;

public class AppointmentAmtInfo extends ErrorResponse {

    /**
     * A single object, not a list. It stays null until setRegistAmt runs, so getRegistAmt can
     * return null.
     */
    private RegistAmtBean registAmt;

    public RegistAmtBean getRegistAmt() {
        return registAmt;
    }

    public void setRegistAmt(RegistAmtBean registAmt) {
        this.registAmt = registAmt;
    }

    /**
     * A static nested class, so it can be built without an outer AppointmentAmtInfo instance.
     */
    public static class RegistAmtBean {
        private String rgpCompany;
        private String rgpCreateTime;
        private int rgpDeleted;
        private Object rgpDptCode;
        /**
         * rgpHospCity is an int that defaults to 0, while rgpHospCode is a String that defaults to
         * null.
         */
        private int rgpHospCity;
        private String rgpHospCode;
        private int rgpId;
        /**
         * The price is kept as a String, so arithmetic needs parsing first. Compared as strings,
         * "10" sorts before "9.5" because '1' precedes '9'.
         */
        private String rgpPrice;
        private Object rgpState;
        private String rgpUpdateTime;
        /**
         * Free text; nothing here checks it against a fixed set of values.
         */
        private String rgpVisitType;

        public String getRgpCompany() {
            return rgpCompany;
        }

        public String getRgpCreateTime() {
            return rgpCreateTime;
        }

        public int getRgpDeleted() {
            return rgpDeleted;
        }

        public Object getRgpDptCode() {
            return rgpDptCode;
        }

        public int getRgpHospCity() {
            return rgpHospCity;
        }

        public String getRgpHospCode() {
            return rgpHospCode;
        }

        public int getRgpId() {
            return rgpId;
        }

        public String getRgpPrice() {
            return rgpPrice;
        }

        public Object getRgpState() {
            return rgpState;
        }

        public String getRgpUpdateTime() {
            return rgpUpdateTime;
        }

        public String getRgpVisitType() {
            return rgpVisitType;
        }

        public void setRgpCompany(String rgpCompany) {
            this.rgpCompany = rgpCompany;
        }

        public void setRgpCreateTime(String rgpCreateTime) {
            this.rgpCreateTime = rgpCreateTime;
        }

        public void setRgpDeleted(int rgpDeleted) {
            this.rgpDeleted = rgpDeleted;
        }

        public void setRgpDptCode(Object rgpDptCode) {
            this.rgpDptCode = rgpDptCode;
        }

        public void setRgpHospCity(int rgpHospCity) {
            this.rgpHospCity = rgpHospCity;
        }

        public void setRgpHospCode(String rgpHospCode) {
            this.rgpHospCode = rgpHospCode;
        }

        public void setRgpId(int rgpId) {
            this.rgpId = rgpId;
        }

        public void setRgpPrice(String rgpPrice) {
            this.rgpPrice = rgpPrice;
        }

        public void setRgpState(Object rgpState) {
            this.rgpState = rgpState;
        }

        public void setRgpUpdateTime(String rgpUpdateTime) {
            this.rgpUpdateTime = rgpUpdateTime;
        }

        public void setRgpVisitType(String rgpVisitType) {
            this.rgpVisitType = rgpVisitType;
        }
    }
}

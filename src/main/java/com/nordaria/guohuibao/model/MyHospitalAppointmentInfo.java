/*
 * Carries a list of registration records, each a flat set of string fields for hospital,
 * department, person, amount and times, exposed through getters and setters with no logic. The
 * outer type extends ErrorResponse. The records are instances of the static nested
 * RegistInfosBean, which implements Serializable, so a single record can be written out on its own
 * without the outer response.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class MyHospitalAppointmentInfo extends ErrorResponse {

    /**
     * Null until setRegistInfos is called; the setter keeps the caller's list reference without
     * copying.
     */
    private List<RegistInfosBean> registInfos;

    public List<RegistInfosBean> getRegistInfos() {
        return registInfos;
    }

    public void setRegistInfos(List<RegistInfosBean> registInfos) {
        this.registInfos = registInfos;
    }

    /**
     * Static nested, so it can be created with new RegistInfosBean() and holds no reference to the
     * outer response. No serialVersionUID is declared, so the runtime computes one from the class
     * shape, and any field change makes older serialized forms unreadable.
     */
    public static class RegistInfosBean implements Serializable {
        /**
         * Every field is a String, numeric-looking ones included; nothing is parsed or validated
         * here.
         */
        private String registId;
        private String registCode;
        private String registTime;
        private String registVisitDisplay;
        /**
         * registStatDisplay and registState are set independently; nothing keeps the display text
         * in step with the state value.
         */
        private String registStatDisplay;
        private String registState;
        private String hospitalName;
        private String hospitalAddress;
        private String departmentName;
        /**
         * The amount is text, so callers must parse it before any arithmetic and handle null or
         * non-numeric values themselves.
         */
        private String registAmt;
        /**
         * registActualTime is separate from registTime; no order between the two is checked.
         */
        private String registActualTime;
        private String personName;
        private String personTel;
        private String registComment;

        public String getRegistId() {
            return registId;
        }

        public String getRegistCode() {
            return registCode;
        }

        public String getRegistTime() {
            return registTime;
        }

        public String getRegistVisitDisplay() {
            return registVisitDisplay;
        }

        public String getRegistStatDisplay() {
            return registStatDisplay;
        }

        public String getRegistState() {
            return registState;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getRegistAmt() {
            return registAmt;
        }

        public String getRegistActualTime() {
            return registActualTime;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPersonTel() {
            return personTel;
        }

        public String getRegistComment() {
            return registComment;
        }

        public void setRegistId(String registId) {
            this.registId = registId;
        }

        public void setRegistCode(String registCode) {
            this.registCode = registCode;
        }

        public void setRegistTime(String registTime) {
            this.registTime = registTime;
        }

        public void setRegistVisitDisplay(String registVisitDisplay) {
            this.registVisitDisplay = registVisitDisplay;
        }

        public void setRegistStatDisplay(String registStatDisplay) {
            this.registStatDisplay = registStatDisplay;
        }

        public void setRegistState(String registState) {
            this.registState = registState;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setRegistAmt(String registAmt) {
            this.registAmt = registAmt;
        }

        public void setRegistActualTime(String registActualTime) {
            this.registActualTime = registActualTime;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPersonTel(String personTel) {
            this.personTel = personTel;
        }

        public void setRegistComment(String registComment) {
            this.registComment = registComment;
        }
    }
}

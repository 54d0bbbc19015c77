/*
 * Holds a single registration record under a response type that extends ErrorResponse, so whatever
 * that superclass carries travels with the record. The outer object only wraps one RegistInfoBean
 * reference, which stays null until setRegistInfo is called. The nested bean is a flat set of
 * private fields, each read and written through its own getter and setter with no validation,
 * conversion or defaulting beyond Java's own.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;

public class AppointmentHospitalInfo extends ErrorResponse implements Serializable {
    /**
     * Null until set, and nothing here creates a default bean, so a caller reading
     * getRegistInfo().getX() must check for null first.
     */
    private RegistInfoBean registInfo;

    public RegistInfoBean getRegistInfo() {
        return registInfo;
    }

    public void setRegistInfo(RegistInfoBean registInfo) {
        this.registInfo = registInfo;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance. It implements
     * Serializable itself, which lets the outer registInfo field take part in Java serialization.
     */
    public static class RegistInfoBean implements Serializable{
        /**
         * Declared as Object, so it holds whatever value is assigned with no type check. Java
         * serialization of the bean succeeds only if that runtime value is null or itself
         * Serializable; otherwise writing the object throws NotSerializableException.
         */
        private Object registActualTime;
        /**
         * The amount is kept as text, so any arithmetic or comparison needs the caller to parse it
         * first; a null or unparsable value is stored exactly as given.
         */
        private String registAmt;
        private String registCode;
        private String registComment;
        private String registCompany;
        private String registCreateTime;
        /**
         * Primitive ints such as this one read as 0 when never set, so an absent value and an
         * explicit 0 look the same to callers.
         */
        private int registDeleted;
        private String registDepartment;
        private String registHosptCode;
        private int registId;
        private int registPerson;
        private int registState;
        private String registTime;
        private String registUpdateTime;
        private int registUser;
        private String registVisitType;

        public Object getRegistActualTime() {
            return registActualTime;
        }

        public String getRegistAmt() {
            return registAmt;
        }

        public String getRegistCode() {
            return registCode;
        }

        public String getRegistComment() {
            return registComment;
        }

        public String getRegistCompany() {
            return registCompany;
        }

        public String getRegistCreateTime() {
            return registCreateTime;
        }

        public int getRegistDeleted() {
            return registDeleted;
        }

        public String getRegistDepartment() {
            return registDepartment;
        }

        public String getRegistHosptCode() {
            return registHosptCode;
        }

        public int getRegistId() {
            return registId;
        }

        public int getRegistPerson() {
            return registPerson;
        }

        public int getRegistState() {
            return registState;
        }

        public String getRegistTime() {
            return registTime;
        }

        public String getRegistUpdateTime() {
            return registUpdateTime;
        }

        public int getRegistUser() {
            return registUser;
        }

        public String getRegistVisitType() {
            return registVisitType;
        }

        public void setRegistActualTime(Object registActualTime) {
            this.registActualTime = registActualTime;
        }

        public void setRegistAmt(String registAmt) {
            this.registAmt = registAmt;
        }

        public void setRegistCode(String registCode) {
            this.registCode = registCode;
        }

        public void setRegistComment(String registComment) {
            this.registComment = registComment;
        }

        public void setRegistCompany(String registCompany) {
            this.registCompany = registCompany;
        }

        public void setRegistCreateTime(String registCreateTime) {
            this.registCreateTime = registCreateTime;
        }

        public void setRegistDeleted(int registDeleted) {
            this.registDeleted = registDeleted;
        }

        public void setRegistDepartment(String registDepartment) {
            this.registDepartment = registDepartment;
        }

        public void setRegistHosptCode(String registHosptCode) {
            this.registHosptCode = registHosptCode;
        }

        public void setRegistId(int registId) {
            this.registId = registId;
        }

        public void setRegistPerson(int registPerson) {
            this.registPerson = registPerson;
        }

        public void setRegistState(int registState) {
            this.registState = registState;
        }

        public void setRegistTime(String registTime) {
            this.registTime = registTime;
        }

        public void setRegistUpdateTime(String registUpdateTime) {
            this.registUpdateTime = registUpdateTime;
        }

        public void setRegistUser(int registUser) {
            this.registUser = registUser;
        }

        public void setRegistVisitType(String registVisitType) {
            this.registVisitType = registVisitType;
        }
    }
}

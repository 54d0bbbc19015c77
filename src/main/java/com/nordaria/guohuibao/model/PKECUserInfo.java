/*
 * Holds one user record as a plain data object. It adds a single PkecUserBean to what it inherits
 * from ErrorResponse. The nested bean is a set of private fields, each with one getter and one
 * setter. Nothing is validated or converted on the way in or out. Each getter returns exactly what
 * its setter last stored, or the Java default if no setter ran: 0 for userId and null for every
 * other field. Neither class declares a constructor, so both are built through the implicit
 * no-argument one.
 */
package com.nordaria.guohuibao.model;

public class PKECUserInfo extends ErrorResponse{

    /**
     * Stays null until setPkecUser runs, so callers must check it before reading any user field
     * through it.
     */
    private PkecUserBean pkecUser;

    public PkecUserBean getPkecUser() {
        return pkecUser;
    }

    /**
     * Stores the given reference without copying it, so later changes made to that bean show
     * through this object.
     */
    public void setPkecUser(PkecUserBean pkecUser) {
        this.pkecUser = pkecUser;
    }

    /**
     * Static nested, so it can be created without an outer PKECUserInfo instance, and it keeps no
     * link back to one.
     */
    public static class PkecUserBean {

        /**
         * This is a primitive int, so an id that was never set reads 0 rather than null. Code
         * cannot tell a missing id from a real id of 0.
         */
        private int userId;
        private String userCid;
        private String userCertType;
        private String userCertId;
        private String userName;
        private String userTelephone;
        /**
         * Typed Object, as are userSex through userAddress, so any value type is accepted. Callers
         * must test the runtime type, for example with instanceof, before casting; a wrong cast
         * throws ClassCastException.
         */
        private Object userEmail;
        private String userAvatarUrl;
        private String userCode;
        private Object userSex;
        private Object userBirthday;
        private Object userMarried;
        private Object userProvince;
        private Object userCity;
        private Object userArea;
        private Object userAddress;
        private String userRefCode;
        /**
         * The timestamps are kept as raw strings with no parsing. Ordering them with
         * String.compareTo is only correct if every value shares one fixed-width format; otherwise
         * the caller must convert them first.
         */
        private String userCreateTime;
        private String userUpdateTime;
        /**
         * Held as free text with no fixed set of allowed values. Compare these with equals, not
         * ==, since two equal strings need not be the same object.
         */
        private String userState;
        private String userType;
        private String userLastLoginTime;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserCid() {
            return userCid;
        }

        public void setUserCid(String userCid) {
            this.userCid = userCid;
        }

        public String getUserCertType() {
            return userCertType;
        }

        public void setUserCertType(String userCertType) {
            this.userCertType = userCertType;
        }

        public String getUserCertId() {
            return userCertId;
        }

        public void setUserCertId(String userCertId) {
            this.userCertId = userCertId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public void setUserTelephone(String userTelephone) {
            this.userTelephone = userTelephone;
        }

        public Object getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(Object userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserAvatarUrl() {
            return userAvatarUrl;
        }

        public void setUserAvatarUrl(String userAvatarUrl) {
            this.userAvatarUrl = userAvatarUrl;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public Object getUserSex() {
            return userSex;
        }

        public void setUserSex(Object userSex) {
            this.userSex = userSex;
        }

        public Object getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(Object userBirthday) {
            this.userBirthday = userBirthday;
        }

        public Object getUserMarried() {
            return userMarried;
        }

        public void setUserMarried(Object userMarried) {
            this.userMarried = userMarried;
        }

        public Object getUserProvince() {
            return userProvince;
        }

        public void setUserProvince(Object userProvince) {
            this.userProvince = userProvince;
        }

        public Object getUserCity() {
            return userCity;
        }

        public void setUserCity(Object userCity) {
            this.userCity = userCity;
        }

        public Object getUserArea() {
            return userArea;
        }

        public void setUserArea(Object userArea) {
            this.userArea = userArea;
        }

        public Object getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(Object userAddress) {
            this.userAddress = userAddress;
        }

        public String getUserRefCode() {
            return userRefCode;
        }

        public void setUserRefCode(String userRefCode) {
            this.userRefCode = userRefCode;
        }

        public String getUserCreateTime() {
            return userCreateTime;
        }

        public void setUserCreateTime(String userCreateTime) {
            this.userCreateTime = userCreateTime;
        }

        public String getUserUpdateTime() {
            return userUpdateTime;
        }

        public void setUserUpdateTime(String userUpdateTime) {
            this.userUpdateTime = userUpdateTime;
        }

        public String getUserState() {
            return userState;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUserLastLoginTime() {
            return userLastLoginTime;
        }

        public void setUserLastLoginTime(String userLastLoginTime) {
            this.userLastLoginTime = userLastLoginTime;
        }
    }
}

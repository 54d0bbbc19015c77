/*
 * Wraps one HxUserBean inside a response that also carries the ErrorResponse fields. The bean
 * holds creation date, id, nickname, password, numeric user id, type and username as plain values.
 * Nothing is validated or transformed.
 */
package com.nordaria.guohuibao.model;

public class HXUserInfo extends ErrorResponse {

    /**
     * Upper-case field name, read and written only through getHxUser and setHxUser. It is null
     * until set.
     */
    private HxUserBean HxUser;

    public HxUserBean getHxUser() {
        return HxUser;
    }

    public void setHxUser(HxUserBean HxUser) {
        this.HxUser = HxUser;
    }

    /**
     * Static nested class, so it can be created without an HXUserInfo instance and set with
     * setHxUser.
     */
    public static class HxUserBean {
        private String hxCreatedate;
        /**
         * Typed Object, so callers must check or cast whatever it holds. The other id,
         * hxPkecuserid, is an int that reads 0 when unset.
         */
        private Object hxId;
        private String hxNickname;
        private String hxPassword;
        private int hxPkecuserid;
        private String hxUertype;
        /**
         * hxCreatedate, hxUertype and hxUsername are Strings kept as given, with no parsing of the
         * date text.
         */
        private String hxUsername;

        public String getHxCreatedate() {
            return hxCreatedate;
        }

        public void setHxCreatedate(String hxCreatedate) {
            this.hxCreatedate = hxCreatedate;
        }

        public Object getHxId() {
            return hxId;
        }

        public void setHxId(Object hxId) {
            this.hxId = hxId;
        }

        public String getHxNickname() {
            return hxNickname;
        }

        public void setHxNickname(String hxNickname) {
            this.hxNickname = hxNickname;
        }

        public String getHxPassword() {
            return hxPassword;
        }

        public void setHxPassword(String hxPassword) {
            this.hxPassword = hxPassword;
        }

        public int getHxPkecuserid() {
            return hxPkecuserid;
        }

        public void setHxPkecuserid(int hxPkecuserid) {
            this.hxPkecuserid = hxPkecuserid;
        }

        public String getHxUertype() {
            return hxUertype;
        }

        public void setHxUertype(String hxUertype) {
            this.hxUertype = hxUertype;
        }

        public String getHxUsername() {
            return hxUsername;
        }

        public void setHxUsername(String hxUsername) {
            this.hxUsername = hxUsername;
        }
    }
}

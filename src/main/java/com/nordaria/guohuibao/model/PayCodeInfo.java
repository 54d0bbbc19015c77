/*
 * Wraps one PersonCodeBean beside the fields ErrorResponse supplies, with each captcha value kept
 * exactly as set and no checks. personCode is null until setPersonCode runs, so callers must test
 * it before reading the bean.
 */
package com.nordaria.guohuibao.model;

public class PayCodeInfo extends ErrorResponse {

    private PersonCodeBean personCode;

    public PersonCodeBean getPersonCode() {
        return personCode;
    }

    public void setPersonCode(PersonCodeBean personCode) {
        this.personCode = personCode;
    }

    /**
     * Static nested, so a PersonCodeBean can be built and filled without any enclosing PayCodeInfo
     * instance.
     */
    public static class PersonCodeBean {

        private String captchaCardCode;
        private String captchaCeptchCode;
        /**
         * captchaCreatedate and captchaValdate are plain Strings, so any time comparison needs
         * parsing outside this class.
         */
        private String captchaCreatedate;
        /**
         * Typed as Object, so the stored value comes back with whatever runtime type it was given.
         * Callers must check that type with instanceof before casting, or a mismatch throws
         * ClassCastException.
         */
        private Object captchaId;
        private String captchaPushappcid;
        private String captchaValdate;

        public String getCaptchaCardCode() {
            return captchaCardCode;
        }

        public String getCaptchaCeptchCode() {
            return captchaCeptchCode;
        }

        public String getCaptchaCreatedate() {
            return captchaCreatedate;
        }

        public Object getCaptchaId() {
            return captchaId;
        }

        public String getCaptchaPushappcid() {
            return captchaPushappcid;
        }

        public String getCaptchaValdate() {
            return captchaValdate;
        }

        public void setCaptchaCardCode(String captchaCardCode) {
            this.captchaCardCode = captchaCardCode;
        }

        public void setCaptchaCeptchCode(String captchaCeptchCode) {
            this.captchaCeptchCode = captchaCeptchCode;
        }

        public void setCaptchaCreatedate(String captchaCreatedate) {
            this.captchaCreatedate = captchaCreatedate;
        }

        public void setCaptchaId(Object captchaId) {
            this.captchaId = captchaId;
        }

        public void setCaptchaPushappcid(String captchaPushappcid) {
            this.captchaPushappcid = captchaPushappcid;
        }

        public void setCaptchaValdate(String captchaValdate) {
            this.captchaValdate = captchaValdate;
        }
    }
}

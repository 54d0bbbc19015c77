/*
 * Holds the detail response for one store. The subclass adds a single nested IntroBean to whatever
 * ErrorResponse carries, and IntroBean is a flat set of private fields, each reached through a
 * plain getter and setter pair. No method computes, validates or converts anything, so each getter
 * returns exactly what its setter last stored, or the Java default if it never ran. Readers call
 * getIntro, check the result for null, and then read the fields they need.
 */
package com.nordaria.guohuibao.model;

public class StoreDetailInfo extends ErrorResponse {

    /**
     * The field is spelled Intro with a capital letter while its accessors are getIntro and
     * setIntro, and setIntro stores the given reference unchanged.
     */
    private IntroBean Intro;

    public IntroBean getIntro() {
        return Intro;
    }

    public void setIntro(IntroBean Intro) {
        this.Intro = Intro;
    }

    /**
     * Static nested class, so an IntroBean can be created and filled without any enclosing
     * StoreDetailInfo instance.
     */
    public static class IntroBean {

        /**
         * Fields typed Object hold whatever value was set, with no conversion, so callers must
         * check the runtime type before casting; each starts null.
         */
        private Object mcAddress;
        /**
         * mcCity, mcId and mcProvince are primitive ints that default to 0 and can never be null,
         * so a 0 read back cannot distinguish an unset value from one set to 0.
         */
        private int mcCity;
        private String mcCode;
        private Object mcComment;
        private Object mcContent;
        /**
         * mcCreateTime is kept as a String and never parsed here, while mcUpdateTime is an Object,
         * so the two timestamps cannot be compared without first converting at least one of them.
         */
        private String mcCreateTime;
        private Object mcCreateUser;
        private String mcDescription;
        private Object mcDistrict;
        private String mcFeature;
        private Object mcHtmlUrl;
        private int mcId;
        private String mcImage;
        private Object mcImg;
        /**
         * Latitude and longitude are Object rather than numeric types, so a caller doing
         * arithmetic must test and convert the stored value first; a String, for example, must be
         * parsed.
         */
        private Object mcLatitude;
        private Object mcLongitude;
        private String mcName;
        private Object mcOrderCount;
        private String mcProducts;
        private int mcProvince;
        private Object mcRefCode;
        private String mcShorname;
        private Object mcSpecialImg;
        private Object mcState;
        private Object mcTel;
        private Object mcType;
        private Object mcUpdateTime;
        private Object mcUpdateUser;

        public Object getMcAddress() {
            return mcAddress;
        }

        public void setMcAddress(Object mcAddress) {
            this.mcAddress = mcAddress;
        }

        public int getMcCity() {
            return mcCity;
        }

        public void setMcCity(int mcCity) {
            this.mcCity = mcCity;
        }

        public String getMcCode() {
            return mcCode;
        }

        public void setMcCode(String mcCode) {
            this.mcCode = mcCode;
        }

        public Object getMcComment() {
            return mcComment;
        }

        public void setMcComment(Object mcComment) {
            this.mcComment = mcComment;
        }

        public Object getMcContent() {
            return mcContent;
        }

        public void setMcContent(Object mcContent) {
            this.mcContent = mcContent;
        }

        public String getMcCreateTime() {
            return mcCreateTime;
        }

        public void setMcCreateTime(String mcCreateTime) {
            this.mcCreateTime = mcCreateTime;
        }

        public Object getMcCreateUser() {
            return mcCreateUser;
        }

        public void setMcCreateUser(Object mcCreateUser) {
            this.mcCreateUser = mcCreateUser;
        }

        public String getMcDescription() {
            return mcDescription;
        }

        public void setMcDescription(String mcDescription) {
            this.mcDescription = mcDescription;
        }

        public Object getMcDistrict() {
            return mcDistrict;
        }

        public void setMcDistrict(Object mcDistrict) {
            this.mcDistrict = mcDistrict;
        }

        public String getMcFeature() {
            return mcFeature;
        }

        public void setMcFeature(String mcFeature) {
            this.mcFeature = mcFeature;
        }

        public Object getMcHtmlUrl() {
            return mcHtmlUrl;
        }

        public void setMcHtmlUrl(Object mcHtmlUrl) {
            this.mcHtmlUrl = mcHtmlUrl;
        }

        /**
         * Returns 0 when setMcId was never called, so a 0 alone does not prove that a store's data
         * was filled in.
         */
        public int getMcId() {
            return mcId;
        }

        public void setMcId(int mcId) {
            this.mcId = mcId;
        }

        /**
         * mcImage is a String while mcImg and mcSpecialImg are Object; the three are stored and
         * returned independently, and nothing here keeps them consistent with one another.
         */
        public String getMcImage() {
            return mcImage;
        }

        public void setMcImage(String mcImage) {
            this.mcImage = mcImage;
        }

        public Object getMcImg() {
            return mcImg;
        }

        public void setMcImg(Object mcImg) {
            this.mcImg = mcImg;
        }

        public Object getMcLatitude() {
            return mcLatitude;
        }

        public void setMcLatitude(Object mcLatitude) {
            this.mcLatitude = mcLatitude;
        }

        public Object getMcLongitude() {
            return mcLongitude;
        }

        public void setMcLongitude(Object mcLongitude) {
            this.mcLongitude = mcLongitude;
        }

        public String getMcName() {
            return mcName;
        }

        public void setMcName(String mcName) {
            this.mcName = mcName;
        }

        public Object getMcOrderCount() {
            return mcOrderCount;
        }

        public void setMcOrderCount(Object mcOrderCount) {
            this.mcOrderCount = mcOrderCount;
        }

        public String getMcProducts() {
            return mcProducts;
        }

        public void setMcProducts(String mcProducts) {
            this.mcProducts = mcProducts;
        }

        public int getMcProvince() {
            return mcProvince;
        }

        public void setMcProvince(int mcProvince) {
            this.mcProvince = mcProvince;
        }

        public Object getMcRefCode() {
            return mcRefCode;
        }

        public void setMcRefCode(Object mcRefCode) {
            this.mcRefCode = mcRefCode;
        }

        public String getMcShorname() {
            return mcShorname;
        }

        public void setMcShorname(String mcShorname) {
            this.mcShorname = mcShorname;
        }

        public Object getMcSpecialImg() {
            return mcSpecialImg;
        }

        public void setMcSpecialImg(Object mcSpecialImg) {
            this.mcSpecialImg = mcSpecialImg;
        }

        public Object getMcState() {
            return mcState;
        }

        public void setMcState(Object mcState) {
            this.mcState = mcState;
        }

        public Object getMcTel() {
            return mcTel;
        }

        public void setMcTel(Object mcTel) {
            this.mcTel = mcTel;
        }

        public Object getMcType() {
            return mcType;
        }

        public void setMcType(Object mcType) {
            this.mcType = mcType;
        }

        public Object getMcUpdateTime() {
            return mcUpdateTime;
        }

        public void setMcUpdateTime(Object mcUpdateTime) {
            this.mcUpdateTime = mcUpdateTime;
        }

        public Object getMcUpdateUser() {
            return mcUpdateUser;
        }

        public void setMcUpdateUser(Object mcUpdateUser) {
            this.mcUpdateUser = mcUpdateUser;
        }
    }
}

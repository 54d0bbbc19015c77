/*
 * Carries a page of product entries plus a separate total count, on top of what it inherits from
 * ErrorResponse. The list and the total are independent fields, and nothing keeps total equal to
 * list.size(). A total of 40 can sit beside a list of 10. Each Lists entry is a flat bean of
 * getters and setters with no checks or conversions. Unset fields read as null, 0 or 0.0.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class PackageClassificationInfo extends ErrorResponse {

    /**
     * Null until setList runs, which is not the same as an empty list. getList returns the stored
     * list itself, so edits made through it change this object.
     */
    private List<Lists> list;

    public List<Lists> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Lists> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared below its accessors, which makes no difference in Java. It reads 0 when never set,
     * which looks the same as a real count of zero.
     */
    private int total;

    /**
     * Static nested entry type. Each instance stands on its own, with no reference to the outer
     * object.
     */
    public static class Lists {

        private String geneproCode;
        private String geneproContext;
        private String geneproCreateTime;
        /**
         * geneproDelete is a String while geneproStatus is an int. Any flag test on geneproDelete
         * therefore needs a string comparison with equals.
         */
        private String geneproDelete;
        private String geneproHotline;
        private int geneproId;
        private String geneproImage;
        private String geneproIntroduction;
        private String geneproLink;
        private String geneproLittleImg;
        private String geneproName;
        /**
         * Both prices are binary doubles, and unset prices read 0.0. Sums can pick up rounding:
         * 0.1 + 0.2 gives 0.30000000000000004. Round or format the values before showing or
         * comparing them.
         */
        private double geneproOriginalPrice;
        private double geneproPrice;
        private int geneproStatus;
        private String geneproUpdateTime;

        public String getGeneproCode() {
            return geneproCode;
        }

        public String getGeneproContext() {
            return geneproContext;
        }

        public String getGeneproCreateTime() {
            return geneproCreateTime;
        }

        public String getGeneproDelete() {
            return geneproDelete;
        }

        public String getGeneproHotline() {
            return geneproHotline;
        }

        public int getGeneproId() {
            return geneproId;
        }

        public String getGeneproImage() {
            return geneproImage;
        }

        public String getGeneproIntroduction() {
            return geneproIntroduction;
        }

        public String getGeneproLink() {
            return geneproLink;
        }

        public String getGeneproLittleImg() {
            return geneproLittleImg;
        }

        public String getGeneproName() {
            return geneproName;
        }

        public double getGeneproOriginalPrice() {
            return geneproOriginalPrice;
        }

        public double getGeneproPrice() {
            return geneproPrice;
        }

        public int getGeneproStatus() {
            return geneproStatus;
        }

        public String getGeneproUpdateTime() {
            return geneproUpdateTime;
        }

        public void setGeneproCode(String geneproCode) {
            this.geneproCode = geneproCode;
        }

        public void setGeneproContext(String geneproContext) {
            this.geneproContext = geneproContext;
        }

        public void setGeneproCreateTime(String geneproCreateTime) {
            this.geneproCreateTime = geneproCreateTime;
        }

        public void setGeneproDelete(String geneproDelete) {
            this.geneproDelete = geneproDelete;
        }

        public void setGeneproHotline(String geneproHotline) {
            this.geneproHotline = geneproHotline;
        }

        public void setGeneproId(int geneproId) {
            this.geneproId = geneproId;
        }

        public void setGeneproImage(String geneproImage) {
            this.geneproImage = geneproImage;
        }

        public void setGeneproIntroduction(String geneproIntroduction) {
            this.geneproIntroduction = geneproIntroduction;
        }

        public void setGeneproLink(String geneproLink) {
            this.geneproLink = geneproLink;
        }

        public void setGeneproLittleImg(String geneproLittleImg) {
            this.geneproLittleImg = geneproLittleImg;
        }

        public void setGeneproName(String geneproName) {
            this.geneproName = geneproName;
        }

        public void setGeneproOriginalPrice(double geneproOriginalPrice) {
            this.geneproOriginalPrice = geneproOriginalPrice;
        }

        public void setGeneproPrice(double geneproPrice) {
            this.geneproPrice = geneproPrice;
        }

        public void setGeneproStatus(int geneproStatus) {
            this.geneproStatus = geneproStatus;
        }

        public void setGeneproUpdateTime(String geneproUpdateTime) {
            this.geneproUpdateTime = geneproUpdateTime;
        }
    }
}

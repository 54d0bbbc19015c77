/*
 * Holds a list of HomeImagesBean entries and a versions value on top of the ErrorResponse fields.
 * Each image bean carries an id, sort value, terminal label, image and link URLs, and begin and
 * end times. Beans are only filled and read, with nothing here filtering images by time or
 * ordering them.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class HomeImage extends ErrorResponse {

    private List<HomeImagesBean> homeImages;
    /**
     * Public and without accessors, so it is read and assigned directly on the object.
     */
    public Version versions;

    public List<HomeImagesBean> getHomeImages() {
        return homeImages;
    }

    public void setHomeImages(List<HomeImagesBean> homeImages) {
        this.homeImages = homeImages;
    }

    private class Version {
        private String systemCurrentversion;
        private int systemId;
        private String systemTerminal;
    }

    /**
     * Static nested class, so image beans can be created without a HomeImage instance.
     */
    public static class HomeImagesBean {
        /**
         * The begin and end times are Strings stored as given. Nothing here parses them or checks
         * that the begin time comes before the end time.
         */
        private String imageBeginTime;
        private String imageEndTime;
        private int imageId;
        private String imageRefUrl;
        /**
         * An int that reads 0 when unset. The homeImages list is not sorted by it here.
         */
        private int imageSort;
        private String imageTerminal;
        private String imageUrl;

        public String getImageBeginTime() {
            return imageBeginTime;
        }

        public void setImageBeginTime(String imageBeginTime) {
            this.imageBeginTime = imageBeginTime;
        }

        public String getImageEndTime() {
            return imageEndTime;
        }

        public void setImageEndTime(String imageEndTime) {
            this.imageEndTime = imageEndTime;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getImageRefUrl() {
            return imageRefUrl;
        }

        public void setImageRefUrl(String imageRefUrl) {
            this.imageRefUrl = imageRefUrl;
        }

        public int getImageSort() {
            return imageSort;
        }

        public void setImageSort(int imageSort) {
            this.imageSort = imageSort;
        }

        public String getImageTerminal() {
            return imageTerminal;
        }

        public void setImageTerminal(String imageTerminal) {
            this.imageTerminal = imageTerminal;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}

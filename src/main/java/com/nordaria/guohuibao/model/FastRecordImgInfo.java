/*
 * Response holding a list of ImageInfo entries, each exposing only a url. Neither class has
 * setters or constructors, so the fields are filled by reflection-based parsing.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

/**
 * The images of one claim.
 */
public class FastRecordImgInfo extends ErrorResponse {

    private List<ImageInfo> imageInfos;

    public List<ImageInfo> getImageInfos() {
        return imageInfos;
    }

    public static class ImageInfo {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

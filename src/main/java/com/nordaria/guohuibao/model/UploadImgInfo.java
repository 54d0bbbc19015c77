/*
 * Holds a list of UrlBean entries, each tracking one image's Uri, a path string and two upload
 * flags, on top of ErrorResponse. The list starts null and getUrls returns the stored reference
 * itself.
 */
package com.nordaria.guohuibao.model;

import android.net.Uri;

import java.util.List;

public class UploadImgInfo extends ErrorResponse {

    private List<UrlBean> urls;

    public List<UrlBean> getUrls() {
        return urls;
    }

    public void setUrls(List<UrlBean> urls) {
        this.urls = urls;
    }

    /**
     * Static nested and not Serializable; the android.net.Uri is held by reference and never
     * copied.
     */
    public static class UrlBean {
        private Uri url;
        /**
         * The two flags are set separately; nothing stops isUploadSuccess from being true while
         * isUploaded is false, so readers need to check both.
         */
        private boolean isUploaded;
        private boolean isUploadSuccess;
        /**
         * Starts as an empty string rather than null, so getPath returns null only after
         * setPath(null).
         */
        private String path = "";

        public String getPath() {
            return path;
        }

        public Uri getUrl() {
            return url;
        }

        public boolean isUploadSuccess() {
            return isUploadSuccess;
        }

        public boolean isUploaded() {
            return isUploaded;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUploadSuccess(boolean uploadSuccess) {
            isUploadSuccess = uploadSuccess;
        }

        public void setUploaded(boolean uploaded) {
            isUploaded = uploaded;
        }

        public void setUrl(Uri url) {
            this.url = url;
        }
    }
}

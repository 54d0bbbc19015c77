/*
 * Holds a list of ProductBean entries, each pairing an image URL with a link URL, along with the
 * ErrorResponse fields. ProductBean is a non-static inner class, so it is created through an
 * instance, as info.new ProductBean().
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class HomeStoreImagesInfo extends ErrorResponse {
    private List<ProductBean> linkProductList;

    /**
     * getUrlList and setUrlList read and write the linkProductList field. No other accessor
     * exposes it, and the list is returned as stored.
     */
    public List<ProductBean> getUrlList() {
        return linkProductList;
    }

    public void setUrlList(List<ProductBean> urlList) {
        this.linkProductList = urlList;
    }

    public class ProductBean {
        private String linkProductImg;
        private String linkProductUrl;

        public String getLinkProductImg() {
            return linkProductImg;
        }

        public void setLinkProductImg(String linkProductImg) {
            this.linkProductImg = linkProductImg;
        }

        public String getLinkProductUrl() {
            return linkProductUrl;
        }

        public void setLinkProductUrl(String linkProductUrl) {
            this.linkProductUrl = linkProductUrl;
        }
    }
}

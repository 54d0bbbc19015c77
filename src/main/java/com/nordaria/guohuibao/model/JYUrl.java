/*
 * Response with a single readable and writable url, plus the inherited error status.
 */
package com.nordaria.guohuibao.model;

/**
 * Response of home/getJYUrl.
 */
public class JYUrl extends ErrorResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * MallFragmentViewModel treats a null response or an empty url as no page.
 */
package com.nordaria.guohuibao.model;

/**
 * The address of a partner's H5 page.
 */
public class H5UrlInfo extends ErrorResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}

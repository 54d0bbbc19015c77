/*
 * Holds two URL strings, an index page and an order page, next to the ErrorResponse fields; both
 * stay null until their setters run, and nothing checks their format.
 */
package com.nordaria.guohuibao.model;

public class OnlineShoppingMallForDingDangInfo extends ErrorResponse{


    /**
     * 商城首页
     */
    private String wapIndexUrl;

    private String wapOrderUrl;

    public String getWapIndexUrl() {
        return wapIndexUrl;
    }

    public String getWapOrderUrl() {
        return wapOrderUrl;
    }

    public void setWapIndexUrl(String wapIndexUrl) {
        this.wapIndexUrl = wapIndexUrl;
    }

    public void setWapOrderUrl(String wapOrderUrl) {
        this.wapOrderUrl = wapOrderUrl;
    }
}

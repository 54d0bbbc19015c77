/*
 * Response carrying two strings, abroadInfo and wapOrderUrl, beside the ErrorResponse fields; both
 * stay null until set.
 */
package com.nordaria.guohuibao.model;

public class AbroadInfo extends ErrorResponse{

    private String abroadInfo;
    private String wapOrderUrl;

    public String getAbroadInfo() {
        return abroadInfo;
    }

    public String getWapOrderUrl() {
        return wapOrderUrl;
    }

    public void setAbroadInfo(String abroadInfo) {
        this.abroadInfo = abroadInfo;
    }

    public void setWapOrderUrl(String wapOrderUrl) {
        this.wapOrderUrl = wapOrderUrl;
    }
}

/*
 * Carries one HTML string on top of the fields inherited from ErrorResponse.
 */
package com.nordaria.guohuibao.model;

public class ClaimNoticeInfo extends ErrorResponse{

    private String informHtmlStr;

    public String getInformHtmlStr() {
        return informHtmlStr;
    }

    public void setInformHtmlStr(String informHtmlStr) {
        this.informHtmlStr = informHtmlStr;
    }
}

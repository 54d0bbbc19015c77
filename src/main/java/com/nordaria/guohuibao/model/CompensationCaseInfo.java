/*
 * Holds three strings and two booleans through plain accessors with no logic. Unlike its sibling
 * models, it stands alone rather than extending ErrorResponse.
 */
package com.nordaria.guohuibao.model;

public class CompensationCaseInfo {

    private String pclaimDetailImagetype;
    private String detailImgOssUrl;
    /**
     * The accessors name this property success, not isSuccess, so field-based and accessor-based
     * mapping see different names. Both booleans default to false.
     */
    private boolean isSuccess;
    private String pclaimDetailCode;
    private boolean tag;


    public String getDetailImgOssUrl() {
        return detailImgOssUrl;
    }

    public String getPclaimDetailCode() {
        return pclaimDetailCode;
    }

    public String getPclaimDetailImagetype() {
        return pclaimDetailImagetype;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isTag() {
        return tag;
    }

    public void setDetailImgOssUrl(String detailImgOssUrl) {
        this.detailImgOssUrl = detailImgOssUrl;
    }

    public void setPclaimDetailCode(String pclaimDetailCode) {
        this.pclaimDetailCode = pclaimDetailCode;
    }

    public void setPclaimDetailImagetype(String pclaimDetailImagetype) {
        this.pclaimDetailImagetype = pclaimDetailImagetype;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}

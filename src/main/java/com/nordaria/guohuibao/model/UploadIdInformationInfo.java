/*
 * Pairs localPath with ossPath as two plain strings, both null until set; unlike the other models
 * here it does not extend ErrorResponse.
 */
package com.nordaria.guohuibao.model;

public class UploadIdInformationInfo {
    private String localPath;
    private String ossPath;

    public String getLocalPath() {
        return localPath;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }
}

/*
 * Response carrying three credential values (key id, key secret and security token) plus an
 * endpoint and a bucket name. There are no setters, so the values come only from parsing the
 * response.
 */
package com.nordaria.guohuibao.model;

/**
 * Temporary OSS upload credentials.
 */
public class OSSInfo extends ErrorResponse {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }
}

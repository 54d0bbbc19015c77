/*
 * A Serializable holder that keeps in one flat object fields matching those of GeneTokenBean and
 * GeneGetHeadersBean: URL, a single token string, sample and user identifiers, a report name, and
 * the API hash, id and time. It does not extend ErrorResponse. Its getters and setters only store
 * and return values.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;

public class GeneTokenInfo implements Serializable {
    private String downloadUrl;
    /**
     * A single String, unlike the List<DownloadToken> of the same name in GeneTokenBean, so one
     * instance holds one token.
     */
    private String download_token;
    private String sample_guid;
    private String user_guid;
    private String apiHash;
    private String apiId;
    /**
     * Camel-case counterpart of API_TIME in GeneGetHeadersBean; as a primitive long it reads 0
     * until set.
     */
    private long apiTime;
    private String reportName;

    public String getApiHash() {
        return apiHash;
    }

    public void setApiHash(String apiHash) {
        this.apiHash = apiHash;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public long getApiTime() {
        return apiTime;
    }

    public void setApiTime(long apiTime) {
        this.apiTime = apiTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownload_token() {
        return download_token;
    }

    public void setDownload_token(String download_token) {
        this.download_token = download_token;
    }

    public String getSample_guid() {
        return sample_guid;
    }

    public void setSample_guid(String sample_guid) {
        this.sample_guid = sample_guid;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public void setUser_guid(String user_guid) {
        this.user_guid = user_guid;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}

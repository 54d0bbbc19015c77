/*
 * Models a response carrying a download URL, sample and user identifiers, and a list of
 * DownloadToken entries, each pairing a report name with a report token. Everything is passed
 * through unchanged by plain getters and setters.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class GeneTokenBean extends ErrorResponse{

    private String downloadUrl;
    /**
     * Holds several name/token pairs, in contrast to GeneTokenInfo, where download_token is a
     * single String.
     */
    private List<DownloadToken> download_token;
    private String sample_guid;
    private String user_guid;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public List<DownloadToken> getDownload_token() {
        return download_token;
    }

    public void setDownload_token(List<DownloadToken> download_token) {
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

    /**
     * Non-static inner class, so an instance exists only with an enclosing GeneTokenBean, created
     * as bean.new DownloadToken().
     */
    public class DownloadToken {
        private String reportName;
        private String reportToken;

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getReportToken() {
            return reportToken;
        }

        public void setReportToken(String reportToken) {
            this.reportToken = reportToken;
        }
    }
}

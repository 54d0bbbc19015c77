/*
 * Carries the insurer's logo, background and pop-up strings plus an int new-app flag, each set and
 * read through plain accessors.
 */
package com.nordaria.guohuibao.model;

/**
 * 保险公司的logo信息，包括logo图片，背景图片，汇报注册图片，是否是新的app
 */
public class InsuranceLogoInfo extends ErrorResponse{

    private String corpLog;//logo
    private String insuLog;//背景
    /**
     * Reads 0 when never set, which under the meaning stated here counts as no new app.
     */
    private int newAPP;//新应用 1有，0没有
    private String windowAd;//汇报注册

    public String getCorpLog() {
        return corpLog;
    }

    public String getInsuLog() {
        return insuLog;
    }

    public int getNewAPP() {
        return newAPP;
    }

    public String getWindowAd() {
        return windowAd;
    }

    public void setCorpLog(String corpLog) {
        this.corpLog = corpLog;
    }

    public void setInsuLog(String insuLog) {
        this.insuLog = insuLog;
    }

    public void setNewAPP(int newAPP) {
        this.newAPP = newAPP;
    }

    public void setWindowAd(String windowAd) {
        this.windowAd = windowAd;
    }
}

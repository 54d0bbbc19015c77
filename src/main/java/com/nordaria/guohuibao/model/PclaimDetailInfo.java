/*
 * Groups a delete code, an OSS URL, a type and a string map as independent fields, with no checks
 * between them.
 */
package com.nordaria.guohuibao.model;

import java.util.HashMap;

public class PclaimDetailInfo {

    private String deleteCode;
    /**
     * getMap returns this same HashMap, not a copy, so edits through it change this object. It
     * stays null until setMap is called.
     */
    private HashMap<String, String> mMap;
    private String ossUrl;
    private String type;

    public String getDeleteCode() {
        return deleteCode;
    }

    public HashMap<String, String> getMap() {
        return mMap;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getType() {
        return type;
    }

    public void setDeleteCode(String deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void setMap(HashMap<String, String> mMap) {
        this.mMap = mMap;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

}

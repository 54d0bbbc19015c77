/*
 * Pairs a path with an upload-success flag. Both start non-null (empty string and false), so a
 * fresh instance reports no successful upload.
 */
package com.nordaria.guohuibao.model;

public class PatientUploadFlag {
    private String path = "";
    private boolean isUploadSuccess = false;

    public String getPath() {
        return path;
    }

    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }
}

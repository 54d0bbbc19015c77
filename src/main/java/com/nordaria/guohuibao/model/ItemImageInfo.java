/*
 * Records one displayed picture with its type, path, claim name and two success flags. The
 * constructor sets four values, and the fifth flag is changed only through its setter.
 */
package com.nordaria.guohuibao.model;

/**
 * 每个Item显示的图片信息，主要是类型，无论拍照成功还是读取的本地图片都需要这个类型记录
 *
 */
public class ItemImageInfo {

    /**
     * 图片类型
     */
    private int type;

    /**
     * 图片路径
     */
    private String picPath;
    private boolean isSuccess;
    /**
     * 理赔类型
     */
    private String claimName;

    /**
     * Not set by the constructor, so it reads false until setPkSuccess(true) runs.
     */
    private boolean isPkSuccess;

    /**
     * The only constructor, so every instance must supply type, path, success flag and claim name
     * up front; there is no empty form.
     */
    public ItemImageInfo(int type,String picPath,boolean isSuccess,String claimName) {
        this.type = type;
        this.picPath = picPath;
        this.isSuccess=isSuccess;
        this.claimName = claimName;
    }

    public String getClaimName() {
        return claimName;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getType() {
        return type;
    }

    public boolean isPkSuccess() {
        return isPkSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setClaimName(String claimName) {
        this.claimName = claimName;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPkSuccess(boolean pkSuccess) {
        isPkSuccess = pkSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Pairs an int type with a list of picture path strings; the list is stored and returned by
 * reference and is null until set.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class ImageInfo {

    private int type;

    private List<String> picPath;

    public List<String> getPicPath() {
        return picPath;
    }

    public int getType() {
        return type;
    }

    public void setPicPath(List<String> picPath) {
        this.picPath = picPath;
    }

    public void setType(int type) {
        this.type = type;
    }
}

// Stand-in for YImagePicker 3.x (com.ypx.yimagepicker, not on Maven Central): one picked image.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

/** One image of the picker: its file path (or the URL of an image picked earlier). */
public class ImageItem implements Serializable {
    public String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

// Stand-in for YImagePicker 3.x (com.ypx.yimagepicker, not on Maven Central): the image types offered.
package com.ypx.imagepicker.bean;

/** Image types the picker can be told to show. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}

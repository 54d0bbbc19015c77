// Stand-in for Matisse (com.zhihu.android:matisse, not on Maven Central): where camera captures are stored.
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker is saved: public or private storage, shared through a FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}

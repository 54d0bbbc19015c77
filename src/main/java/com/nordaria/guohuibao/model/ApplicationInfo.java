/*
 * Mutable holder of a name, a package name and an icon Drawable. Every field is null until its
 * setter is called, and each getter returns whatever was last set.
 */
package com.nordaria.guohuibao.model;

import android.graphics.drawable.Drawable;

/**
 * A map app offered for navigation.
 */
public class ApplicationInfo {
    private String name;
    private String packageName;
    private Drawable icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}

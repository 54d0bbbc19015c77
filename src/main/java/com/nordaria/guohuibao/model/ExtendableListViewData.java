/*
 * Mutable pair of strings, both null until their setters are called.
 */
package com.nordaria.guohuibao.model;

/**
 * One title/value row of an expandable list.
 */
public class ExtendableListViewData {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

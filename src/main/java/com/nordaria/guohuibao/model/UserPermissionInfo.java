/*
 * Holds two lists of menu-style entries, myInfoList and openList. Their element classes have
 * identical fields and accessors but are distinct types, so an entry of one cannot be placed in
 * the other list. Each entry pairs a function name, a display name and an Integer resource with an
 * Android Intent and two flags. Both lists are stored and returned by reference and are null until
 * set.
 */
package com.nordaria.guohuibao.model;

import android.content.Intent;

import java.util.List;

public class UserPermissionInfo extends ErrorResponse {

    private List<MyInfoListBean> myInfoList;
    private List<OpenListBean> openList;

    public List<MyInfoListBean> getMyInfoList() {
        return myInfoList;
    }

    public List<OpenListBean> getOpenList() {
        return openList;
    }

    public void setMyInfoList(List<MyInfoListBean> myInfoList) {
        this.myInfoList = myInfoList;
    }

    public void setOpenList(List<OpenListBean> openList) {
        this.openList = openList;
    }

    public static class MyInfoListBean {

        private String functionName;
        /**
         * transient leaves intent out of Java serialization and out of any serializer that honours
         * the modifier, so after such a round trip it is null and must be set again through
         * setIntent.
         */
        private transient Intent intent;
        /**
         * The accessors isOpen and setOpen give the bean property name open, not isOpen, so
         * binding by field name and binding by accessor name see different keys. The same holds
         * for isShow.
         */
        private boolean isOpen;
        /**
         * Integer, so it can be null; unboxing an unset value to int throws NullPointerException.
         */
        private Integer resource;
        private String showName;
        private boolean isShow;

        public String getFunctionName() {
            return functionName;
        }

        public Intent getIntent() {
            return intent;
        }

        public Integer getResource() {
            return resource;
        }

        public String getShowName() {
            return showName;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public void setIntent(Intent intent) {
            this.intent = intent;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setResource(Integer resource) {
            this.resource = resource;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }

    /**
     * Same shape as MyInfoListBean but a separate type, so a change to one class is not reflected
     * in the other.
     */
    public static class OpenListBean {

        private String functionName;
        /**
         * Same transient rule as in MyInfoListBean: intent is dropped on serialization and must be
         * reassigned.
         */
        private transient Intent intent;
        private boolean isOpen;
        private Integer resource;
        private String showName;
        private boolean isShow;

        public String getFunctionName() {
            return functionName;
        }

        public Intent getIntent() {
            return intent;
        }

        public Integer getResource() {
            return resource;
        }

        public String getShowName() {
            return showName;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public void setIntent(Intent intent) {
            this.intent = intent;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setResource(Integer resource) {
            this.resource = resource;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }
}

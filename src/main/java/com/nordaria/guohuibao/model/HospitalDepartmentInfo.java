/*
 * Holds a list of hospital department entries and marks both the outer object and each entry
 * Serializable, so the whole structure can pass through Java serialization. Java serialization
 * requires every list element to be Serializable, which is why the nested class implements it too.
 * Entries are built only through a constructor that reads from an Android Parcel.
 */
package com.nordaria.guohuibao.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class HospitalDepartmentInfo extends ErrorResponse implements Serializable {

    private List<DepartmentListBean> departmentList;

    public List<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> departmentList) {
        this.departmentList = departmentList;
    }

    public static class DepartmentListBean implements Serializable{

        private String dptCode;
        private String dptCreateTime;
        private int dptDeleted;
        private String dptHosptCode;
        private int dptId;
        private String dptName;
        private Object dptState;
        private String dptUpdateTime;

        /**
         * The only constructor, so entries are built from a Parcel here, in subclasses or in this
         * package. It reads an int, five strings and an int in that order, so the Parcel must hold
         * values in exactly that order, and dptState is not read and stays null. Java
         * deserialization of this class does not run this constructor.
         */
        protected DepartmentListBean(Parcel p) {
            dptId = p.readInt();
            dptCode = p.readString();
            dptName = p.readString();
            dptHosptCode = p.readString();
            dptCreateTime = p.readString();
            dptUpdateTime = p.readString();
            dptDeleted = p.readInt();
        }

        public String getDptCode() {
            return dptCode;
        }

        public String getDptCreateTime() {
            return dptCreateTime;
        }

        public int getDptDeleted() {
            return dptDeleted;
        }

        public String getDptHosptCode() {
            return dptHosptCode;
        }

        public int getDptId() {
            return dptId;
        }

        public String getDptName() {
            return dptName;
        }

        public Object getDptState() {
            return dptState;
        }

        public String getDptUpdateTime() {
            return dptUpdateTime;
        }

        public void setDptCode(String dptCode) {
            this.dptCode = dptCode;
        }

        public void setDptCreateTime(String dptCreateTime) {
            this.dptCreateTime = dptCreateTime;
        }

        public void setDptDeleted(int dptDeleted) {
            this.dptDeleted = dptDeleted;
        }

        public void setDptHosptCode(String dptHosptCode) {
            this.dptHosptCode = dptHosptCode;
        }

        public void setDptId(int dptId) {
            this.dptId = dptId;
        }

        public void setDptName(String dptName) {
            this.dptName = dptName;
        }

        public void setDptState(Object dptState) {
            this.dptState = dptState;
        }

        public void setDptUpdateTime(String dptUpdateTime) {
            this.dptUpdateTime = dptUpdateTime;
        }
    }
}

/*
 * Holds one city's identifier and name together with a list of hospital entries. Like the
 * department model, it marks the outer object and its entries Serializable so the list can go
 * through Java serialization. Each hospital entry is built from an Android Parcel and then read or
 * changed through its getters and setters.
 */
package com.nordaria.guohuibao.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class HospitalListInfo extends ErrorResponse implements Serializable{

    /**
     * The city id is a String here, while each hospital entry keeps its city as an int, so
     * matching the two needs a conversion.
     */
    private String cityId;
    /**
     * Has a getter but no setter, so unless filled by direct field access such as reflection,
     * getCityName returns null.
     */
    private String cityName;
    private List<RegistedHosptListBean> registedHosptList;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<RegistedHosptListBean> getRegistedHosptList() {
        return registedHosptList;
    }

    public void setRegistedHosptList(List<RegistedHosptListBean> registedHosptList) {
        this.registedHosptList = registedHosptList;
    }

    /**
     * Static nested and Serializable; its only constructor takes a Parcel and is protected, so it
     * is reachable only from this package or subclasses.
     */
    public static class RegistedHosptListBean implements Serializable {

        private String hosptAddress;
        private int hosptCity;
        private String hosptCode;
        private String hosptCreateTime;
        private int hosptDeleted;
        /**
         * Object-typed like hosptState, so callers must check the runtime type before casting.
         */
        private Object hosptDistinct;
        /**
         * Grade is kept as text as received; nothing here orders or validates it.
         */
        private String hosptGrade;
        private int hosptId;
        private String hosptName;
        private int hosptProvince;
        private Object hosptState;
        private String hosptUpdateTime;

        /**
         * Reads an int, two strings, two ints and three strings, then an int, in that order, so
         * the Parcel must have been written in the same sequence. hosptAddress, hosptDistinct and
         * hosptState are not read and stay null until their setters run.
         */
        protected RegistedHosptListBean(Parcel p) {
            hosptId = p.readInt();
            hosptCode = p.readString();
            hosptName = p.readString();
            hosptProvince = p.readInt();
            hosptCity = p.readInt();
            hosptGrade = p.readString();
            hosptCreateTime = p.readString();
            hosptUpdateTime = p.readString();
            hosptDeleted = p.readInt();
        }

        public String getHosptAddress() {
            return hosptAddress;
        }

        public int getHosptCity() {
            return hosptCity;
        }

        public String getHosptCode() {
            return hosptCode;
        }

        public String getHosptCreateTime() {
            return hosptCreateTime;
        }

        public int getHosptDeleted() {
            return hosptDeleted;
        }

        public Object getHosptDistinct() {
            return hosptDistinct;
        }

        public String getHosptGrade() {
            return hosptGrade;
        }

        public int getHosptId() {
            return hosptId;
        }

        public String getHosptName() {
            return hosptName;
        }

        public int getHosptProvince() {
            return hosptProvince;
        }

        public Object getHosptState() {
            return hosptState;
        }

        public String getHosptUpdateTime() {
            return hosptUpdateTime;
        }

        public void setHosptAddress(String hosptAddress) {
            this.hosptAddress = hosptAddress;
        }

        public void setHosptCity(int hosptCity) {
            this.hosptCity = hosptCity;
        }

        public void setHosptCode(String hosptCode) {
            this.hosptCode = hosptCode;
        }

        public void setHosptCreateTime(String hosptCreateTime) {
            this.hosptCreateTime = hosptCreateTime;
        }

        public void setHosptDeleted(int hosptDeleted) {
            this.hosptDeleted = hosptDeleted;
        }

        public void setHosptDistinct(Object hosptDistinct) {
            this.hosptDistinct = hosptDistinct;
        }

        public void setHosptGrade(String hosptGrade) {
            this.hosptGrade = hosptGrade;
        }

        public void setHosptId(int hosptId) {
            this.hosptId = hosptId;
        }

        public void setHosptName(String hosptName) {
            this.hosptName = hosptName;
        }

        public void setHosptProvince(int hosptProvince) {
            this.hosptProvince = hosptProvince;
        }

        public void setHosptState(Object hosptState) {
            this.hosptState = hosptState;
        }

        public void setHosptUpdateTime(String hosptUpdateTime) {
            this.hosptUpdateTime = hosptUpdateTime;
        }
    }
}

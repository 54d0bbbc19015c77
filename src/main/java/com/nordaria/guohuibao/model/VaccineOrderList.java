/*
 * Holds a list of order entries and a separate total, together with data inherited from
 * ErrorResponse. Each entry is a flat record of strings and numbers filled by setters, and no
 * field is parsed, formatted or validated here. The list and the total are independent: setting
 * one never changes the other.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable like its entry type; serializing an instance writes the list and each
 * GetVaccineOrderList in it, provided the list object itself is a serializable implementation.
 */
public class VaccineOrderList extends ErrorResponse implements Serializable {
    private List<GetVaccineOrderList> list;
    /**
     * total is a plain int set separately from list and not derived from it, so it can differ from
     * getList().size(), e.g. a total of 25 with 10 entries in the list; it reads 0 until setTotal
     * runs.
     */
    private int total;

    public List<GetVaccineOrderList> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GetVaccineOrderList> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each entry keeps a reference to an enclosing VaccineOrderList;
     * when an entry is serialized on its own, that enclosing object is written with it.
     */
    public class GetVaccineOrderList implements Serializable {
        private String vaccineTimes;
        /**
         * The amount is a double and uses binary floating point, unlike the BigDecimal prices in
         * VaccineProducts, so a value such as 0.1 is stored only approximately.
         */
        private double vaordAmt;
        /**
         * vaordAppointTime and vaordTime are Strings stored exactly as set, with no parsing, so
         * ordering them means comparing text rather than points in time.
         */
        private String vaordAppointTime;
        private String vaordCard;
        private String vaordCode;
        private String vaordFirstPin;
        /**
         * vaordId is an int that defaults to 0, while vaordCode is a separate String; neither is
         * checked for uniqueness across the list.
         */
        private int vaordId;
        private String vaordPayCard;
        private String vaordPersonMobile;
        private String vaordPersonName;
        /**
         * The second and third pin fields each have a matching Predict field; each pair is two
         * separate Strings, and no code here fills one from the other.
         */
        private String vaordSecondPin;
        private String vaordSecondPinPredict;
        private String vaordSite;
        /**
         * vaordStatus is a bare int with no constants or checks here, so any value is accepted and
         * an unset status reads 0.
         */
        private int vaordStatus;
        private String vaordThirdPin;
        private String vaordThirdPinPredict;
        private String vaordTime;
        private String vaordVacCode;
        private String vaordVacName;

        public String getVaccineTimes() {
            return vaccineTimes;
        }

        public double getVaordAmt() {
            return vaordAmt;
        }

        public String getVaordAppointTime() {
            return vaordAppointTime;
        }

        public String getVaordCard() {
            return vaordCard;
        }

        public String getVaordCode() {
            return vaordCode;
        }

        public String getVaordFirstPin() {
            return vaordFirstPin;
        }

        public int getVaordId() {
            return vaordId;
        }

        public String getVaordPayCard() {
            return vaordPayCard;
        }

        public String getVaordPersonMobile() {
            return vaordPersonMobile;
        }

        public String getVaordPersonName() {
            return vaordPersonName;
        }

        public String getVaordSecondPin() {
            return vaordSecondPin;
        }

        public String getVaordSecondPinPredict() {
            return vaordSecondPinPredict;
        }

        public String getVaordSite() {
            return vaordSite;
        }

        public int getVaordStatus() {
            return vaordStatus;
        }

        public String getVaordThirdPin() {
            return vaordThirdPin;
        }

        public String getVaordThirdPinPredict() {
            return vaordThirdPinPredict;
        }

        public String getVaordTime() {
            return vaordTime;
        }

        public String getVaordVacCode() {
            return vaordVacCode;
        }

        public String getVaordVacName() {
            return vaordVacName;
        }

        public void setVaccineTimes(String vaccineTimes) {
            this.vaccineTimes = vaccineTimes;
        }

        public void setVaordAmt(double vaordAmt) {
            this.vaordAmt = vaordAmt;
        }

        public void setVaordAppointTime(String vaordAppointTime) {
            this.vaordAppointTime = vaordAppointTime;
        }

        public void setVaordCard(String vaordCard) {
            this.vaordCard = vaordCard;
        }

        public void setVaordCode(String vaordCode) {
            this.vaordCode = vaordCode;
        }

        public void setVaordFirstPin(String vaordFirstPin) {
            this.vaordFirstPin = vaordFirstPin;
        }

        public void setVaordId(int vaordId) {
            this.vaordId = vaordId;
        }

        public void setVaordPayCard(String vaordPayCard) {
            this.vaordPayCard = vaordPayCard;
        }

        public void setVaordPersonMobile(String vaordPersonMobile) {
            this.vaordPersonMobile = vaordPersonMobile;
        }

        public void setVaordPersonName(String vaordPersonName) {
            this.vaordPersonName = vaordPersonName;
        }

        public void setVaordSecondPin(String vaordSecondPin) {
            this.vaordSecondPin = vaordSecondPin;
        }

        public void setVaordSecondPinPredict(String vaordSecondPinPredict) {
            this.vaordSecondPinPredict = vaordSecondPinPredict;
        }

        public void setVaordSite(String vaordSite) {
            this.vaordSite = vaordSite;
        }

        public void setVaordStatus(int vaordStatus) {
            this.vaordStatus = vaordStatus;
        }

        public void setVaordThirdPin(String vaordThirdPin) {
            this.vaordThirdPin = vaordThirdPin;
        }

        public void setVaordThirdPinPredict(String vaordThirdPinPredict) {
            this.vaordThirdPinPredict = vaordThirdPinPredict;
        }

        public void setVaordTime(String vaordTime) {
            this.vaordTime = vaordTime;
        }

        public void setVaordVacCode(String vaordVacCode) {
            this.vaordVacCode = vaordVacCode;
        }

        public void setVaordVacName(String vaordVacName) {
            this.vaordVacName = vaordVacName;
        }
    }
}

/*
 * Carries a list of product entries, each holding a code, name, price, several text fields and two
 * integer flags, alongside ErrorResponse data. The list is stored and returned by reference and is
 * null until setList runs; entries are plain holders filled by their setters with no validation.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class VaccineProducts extends ErrorResponse implements Serializable {

    private List<GetVaccineProducts> list;

    public List<GetVaccineProducts> getList() {
        return list;
    }

    public void setList(List<GetVaccineProducts> list) {
        this.list = list;
    }

    /**
     * Serializable non-static inner class; each entry holds a reference to its enclosing
     * VaccineProducts, which is also Serializable, so writing an entry also writes that outer
     * object.
     */
    public class GetVaccineProducts implements Serializable {
        private String vaccineCode;
        /**
         * Create and update times are kept as raw Strings and are not parsed or compared here.
         */
        private String vaccineCreateTime;
        /**
         * vaccineDelete and vaccineStatus are bare ints with no defined values in this class; both
         * read 0 until set.
         */
        private int vaccineDelete;
        private String vaccineDescription;
        private int vaccineId;
        /**
         * vaccineLink and vaccineLogo are plain Strings, and nothing here checks their form.
         */
        private String vaccineLink;
        private String vaccineLogo;
        private String vaccineName;
        /**
         * vaccinePrice and vaccinePriceDisp are independent: setting the BigDecimal does not
         * update the display String or the reverse, so code that changes one must set the other
         * itself.
         */
        private BigDecimal vaccinePrice;
        private String vaccinePriceDisp;
        private int vaccineStatus;
        private String vaccineUpdateTime;

        public String getVaccineCode() {
            return vaccineCode;
        }

        public String getVaccineCreateTime() {
            return vaccineCreateTime;
        }

        public int getVaccineDelete() {
            return vaccineDelete;
        }

        public String getVaccineDescription() {
            return vaccineDescription;
        }

        public int getVaccineId() {
            return vaccineId;
        }

        public String getVaccineLink() {
            return vaccineLink;
        }

        public String getVaccineLogo() {
            return vaccineLogo;
        }

        public String getVaccineName() {
            return vaccineName;
        }

        public BigDecimal getVaccinePrice() {
            return vaccinePrice;
        }

        public String getVaccinePriceDisp() {
            return vaccinePriceDisp;
        }

        public int getVaccineStatus() {
            return vaccineStatus;
        }

        public String getVaccineUpdateTime() {
            return vaccineUpdateTime;
        }

        public void setVaccineCode(String vaccineCode) {
            this.vaccineCode = vaccineCode;
        }

        public void setVaccineCreateTime(String vaccineCreateTime) {
            this.vaccineCreateTime = vaccineCreateTime;
        }

        public void setVaccineDelete(int vaccineDelete) {
            this.vaccineDelete = vaccineDelete;
        }

        public void setVaccineDescription(String vaccineDescription) {
            this.vaccineDescription = vaccineDescription;
        }

        public void setVaccineId(int vaccineId) {
            this.vaccineId = vaccineId;
        }

        public void setVaccineLink(String vaccineLink) {
            this.vaccineLink = vaccineLink;
        }

        public void setVaccineLogo(String vaccineLogo) {
            this.vaccineLogo = vaccineLogo;
        }

        public void setVaccineName(String vaccineName) {
            this.vaccineName = vaccineName;
        }

        public void setVaccinePrice(BigDecimal vaccinePrice) {
            this.vaccinePrice = vaccinePrice;
        }

        public void setVaccinePriceDisp(String vaccinePriceDisp) {
            this.vaccinePriceDisp = vaccinePriceDisp;
        }

        public void setVaccineStatus(int vaccineStatus) {
            this.vaccineStatus = vaccineStatus;
        }

        public void setVaccineUpdateTime(String vaccineUpdateTime) {
            this.vaccineUpdateTime = vaccineUpdateTime;
        }
    }

}

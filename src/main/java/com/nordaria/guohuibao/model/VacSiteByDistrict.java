/*
 * Holds a flat list of site entries, each with numeric site, province, city and district ids, a
 * name and a fee, along with ErrorResponse data. The list is stored and returned by reference and
 * is null until setList runs.
 */
package com.nordaria.guohuibao.model;

import java.math.BigDecimal;
import java.util.List;

public class VacSiteByDistrict extends ErrorResponse {
    private List<GetVacSiteByDistrict> list;

    public List<GetVacSiteByDistrict> getList() {
        return list;
    }

    public void setList(List<GetVacSiteByDistrict> list) {
        this.list = list;
    }

    /**
     * Being a non-static inner class, each GetVacSiteByDistrict instance holds a reference to an
     * enclosing VacSiteByDistrict and can only be created through one.
     */
    public class GetVacSiteByDistrict {
        /**
         * The province, city and district fields are ints, so an unset one reads 0; GetVaccineName
         * in VacSiteByProvince declares the same three fields as Object.
         */
        private int vacsiteCity;
        private int vacsiteDistrict;
        /**
         * The fee is a BigDecimal, so it is null when never set and must be null-checked before
         * arithmetic such as add or compareTo.
         */
        private BigDecimal vacsiteFee;
        private int vacsiteId;
        private String vacsiteName;
        private int vacsiteProvince;

        public int getVacsiteCity() {
            return vacsiteCity;
        }

        public int getVacsiteDistrict() {
            return vacsiteDistrict;
        }

        public BigDecimal getVacsiteFee() {
            return vacsiteFee;
        }

        public int getVacsiteId() {
            return vacsiteId;
        }

        public String getVacsiteName() {
            return vacsiteName;
        }

        public int getVacsiteProvince() {
            return vacsiteProvince;
        }

        public void setVacsiteCity(int vacsiteCity) {
            this.vacsiteCity = vacsiteCity;
        }

        public void setVacsiteDistrict(int vacsiteDistrict) {
            this.vacsiteDistrict = vacsiteDistrict;
        }

        public void setVacsiteFee(BigDecimal vacsiteFee) {
            this.vacsiteFee = vacsiteFee;
        }

        public void setVacsiteId(int vacsiteId) {
            this.vacsiteId = vacsiteId;
        }

        public void setVacsiteName(String vacsiteName) {
            this.vacsiteName = vacsiteName;
        }

        public void setVacsiteProvince(int vacsiteProvince) {
            this.vacsiteProvince = vacsiteProvince;
        }
    }
}

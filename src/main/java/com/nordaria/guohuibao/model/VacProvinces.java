/*
 * Wraps a list of province entries next to ErrorResponse data; setList stores the caller's list
 * without copying, and getList returns that same reference, which is null until set.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class VacProvinces extends ErrorResponse {
    private List<GetVacProvinces> list;

    public List<GetVacProvinces> getList() {
        return list;
    }

    public void setList(List<GetVacProvinces> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing VacProvinces, e.g. outer.new
     * GetVacProvinces().
     */
    public class GetVacProvinces {
        private int vacprovId;
        private String vacprovName;

        public int getVacprovId() {
            return vacprovId;
        }

        public String getVacprovName() {
            return vacprovName;
        }

        public void setVacprovId(int vacprovId) {
            this.vacprovId = vacprovId;
        }

        public void setVacprovName(String vacprovName) {
            this.vacprovName = vacprovName;
        }
    }
}

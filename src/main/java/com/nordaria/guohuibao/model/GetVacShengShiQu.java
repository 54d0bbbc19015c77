/*
 * Models a three-level location tree on top of the ErrorResponse fields. The list holds
 * ProvinceCityArea entries, each of those holds Cities, and each city holds Dists, with every
 * level carrying an int id and a name. No lookups or checks are done here, so callers walk the
 * nested lists themselves and must handle any level being null.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class GetVacShengShiQu extends ErrorResponse {
    private List<ProvinceCityArea> list;

    public List<ProvinceCityArea> getList() {
        return list;
    }

    public void setList(List<ProvinceCityArea> list) {
        this.list = list;
    }


    /**
     * All three levels are non-static inner classes. Creating a Dists needs a Cities, which needs
     * a ProvinceCityArea, which needs a GetVacShengShiQu, for example outer.new
     * ProvinceCityArea().
     */
    public class ProvinceCityArea {
        private List<Cities> cities;
        private int vacprovId;
        private String vacprovName;

        public List<Cities> getCities() {
            return cities;
        }

        public int getVacprovId() {
            return vacprovId;
        }

        public String getVacprovName() {
            return vacprovName;
        }

        public void setCities(List<Cities> cities) {
            this.cities = cities;
        }

        public void setVacprovId(int vacprovId) {
            this.vacprovId = vacprovId;
        }

        public void setVacprovName(String vacprovName) {
            this.vacprovName = vacprovName;
        }

        /**
         * Its dists list is null until setDists is called, so callers walking the tree need a null
         * check at this level as well as the others.
         */
        public class Cities {
            private List<Dists> dists;
            private int vaccityId;
            private String vaccityName;

            public List<Dists> getDists() {
                return dists;
            }

            public int getVaccityId() {
                return vaccityId;
            }

            public String getVaccityName() {
                return vaccityName;
            }

            public void setDists(List<Dists> dists) {
                this.dists = dists;
            }

            public void setVaccityId(int vaccityId) {
                this.vaccityId = vaccityId;
            }

            public void setVaccityName(String vaccityName) {
                this.vaccityName = vaccityName;
            }

            /**
             * Lowest level of the tree, with no child list.
             */
            public class Dists {
                /**
                 * A String naming the city, kept apart from the int vaccityId of the enclosing
                 * Cities. Nothing here keeps the two consistent.
                 */
                private String vacdistCity;
                private int vacdistId;
                private String vacdistName;

                public String getVacdistCity() {
                    return vacdistCity;
                }

                public int getVacdistId() {
                    return vacdistId;
                }

                public String getVacdistName() {
                    return vacdistName;
                }

                public void setVacdistCity(String vacdistCity) {
                    this.vacdistCity = vacdistCity;
                }

                public void setVacdistId(int vacdistId) {
                    this.vacdistId = vacdistId;
                }

                public void setVacdistName(String vacdistName) {
                    this.vacdistName = vacdistName;
                }
            }
        }
    }
}

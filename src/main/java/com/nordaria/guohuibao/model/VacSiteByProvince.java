/*
 * Represents a three-level tree of cities, their districts and each district's sites, on top of
 * ErrorResponse data. The top list holds GetCity entries, each GetCity holds a dist list of
 * GetDistrict, and each GetDistrict holds a sites list of GetVaccineName. Every level stores and
 * returns its list by reference, and any list may be null if never set, so a walk from city to
 * site must check each level.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class VacSiteByProvince extends ErrorResponse {
    private List<GetCity> list;

    public List<GetCity> getList() {
        return list;
    }

    public void setList(List<GetCity> list) {
        this.list = list;
    }

    /**
     * GetCity and the classes nested in it are non-static inner classes, so building a
     * GetVaccineName needs a GetDistrict, which needs a GetCity, which needs a VacSiteByProvince,
     * e.g. city.new GetDistrict().
     */
    public class GetCity {
        private List<GetDistrict> dist;
        private int vaccityId;
        private String vaccityName;

        public List<GetDistrict> getDist() {
            return dist;
        }

        public int getVaccityId() {
            return vaccityId;
        }

        public String getVaccityName() {
            return vaccityName;
        }

        public void setDist(List<GetDistrict> dist) {
            this.dist = dist;
        }

        public void setVaccityId(int vaccityId) {
            this.vaccityId = vaccityId;
        }

        public void setVaccityName(String vaccityName) {
            this.vaccityName = vaccityName;
        }

        public class GetDistrict {
            private List<GetVaccineName> sites;
            private int vacdistId;
            private String vacdistName;

            public List<GetVaccineName> getSites() {
                return sites;
            }

            public int getVacdistId() {
                return vacdistId;
            }

            public String getVacdistName() {
                return vacdistName;
            }

            public void setSites(List<GetVaccineName> sites) {
                this.sites = sites;
            }

            public void setVacdistId(int vacdistId) {
                this.vacdistId = vacdistId;
            }

            public void setVacdistName(String vacdistName) {
                this.vacdistName = vacdistName;
            }

            /**
             * Despite its name, this entry describes one site, carrying a site id and name; its
             * province, city and district fields are Object rather than the int used in
             * VacSiteByDistrict.
             */
            public class GetVaccineName {
                /**
                 * Declared as Object, so these three fields can hold any type or null, and a
                 * caller comparing them with an int id must first check the runtime type.
                 */
                private Object vacsiteCity;
                private Object vacsiteDistrict;
                private int vacsiteId;
                private String vacsiteName;
                private Object vacsiteProvince;

                public Object getVacsiteCity() {
                    return vacsiteCity;
                }

                public Object getVacsiteDistrict() {
                    return vacsiteDistrict;
                }

                public int getVacsiteId() {
                    return vacsiteId;
                }

                public String getVacsiteName() {
                    return vacsiteName;
                }

                public Object getVacsiteProvince() {
                    return vacsiteProvince;
                }
                public void setVacsiteCity(Object vacsiteCity) {
                    this.vacsiteCity = vacsiteCity;
                }

                public void setVacsiteDistrict(Object vacsiteDistrict) {
                    this.vacsiteDistrict = vacsiteDistrict;
                }

                public void setVacsiteId(int vacsiteId) {
                    this.vacsiteId = vacsiteId;
                }

                public void setVacsiteName(String vacsiteName) {
                    this.vacsiteName = vacsiteName;
                }

                public void setVacsiteProvince(Object vacsiteProvince) {
                    this.vacsiteProvince = vacsiteProvince;
                }
            }
        }
    }
}

/*
 * Holds one VersionsBean with version strings, an id and a terminal string, next to ErrorResponse
 * data; getVersions returns null until setVersions stores a bean.
 */
package com.nordaria.guohuibao.model;

public class VersionInfo extends ErrorResponse{

    private VersionsBean versions;

    public VersionsBean getVersions() {
        return versions;
    }

    public void setVersions(VersionsBean versions) {
        this.versions = versions;
    }

    /**
     * Static nested class, so it can be created on its own without a VersionInfo; it does not
     * implement Serializable.
     */
    public static class VersionsBean {

        /**
         * Current and minimum versions are raw Strings and are not compared here; comparing them
         * as text would order 1.10 before 1.9, and systemId reads 0 until set.
         */
        private String systemCurrentversion;
        private int systemId;
        private String systemMinversion;
        private String systemNewversionurl;
        private String systemTerminal;

        public String getSystemCurrentversion() {
            return systemCurrentversion;
        }

        public void setSystemCurrentversion(String systemCurrentversion) {
            this.systemCurrentversion = systemCurrentversion;
        }

        public int getSystemId() {
            return systemId;
        }

        public void setSystemId(int systemId) {
            this.systemId = systemId;
        }

        public String getSystemMinversion() {
            return systemMinversion;
        }

        public void setSystemMinversion(String systemMinversion) {
            this.systemMinversion = systemMinversion;
        }

        public String getSystemNewversionurl() {
            return systemNewversionurl;
        }

        public void setSystemNewversionurl(String systemNewversionurl) {
            this.systemNewversionurl = systemNewversionurl;
        }

        public String getSystemTerminal() {
            return systemTerminal;
        }

        public void setSystemTerminal(String systemTerminal) {
            this.systemTerminal = systemTerminal;
        }
    }
}

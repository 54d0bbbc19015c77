/*
 * Carries metro data on top of ErrorResponse: a latestTime string plus a list of lines, each line
 * holding its own list of stations. Callers reach a station through getLineWithStationList and
 * then getStations. Every class is getters and setters over private fields with no validation, so
 * list contents and order are exactly what was set. The two nested bean classes implement
 * Serializable, so a line together with its stations can be written with standard Java
 * serialization.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class SubwayListInfo extends ErrorResponse {

    /**
     * latestTime is kept as a plain String and is never parsed or compared here.
     */
    private String latestTime;
    private List<LineWithStationListBean> lineWithStationList;

    public String getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public List<LineWithStationListBean> getLineWithStationList() {
        return lineWithStationList;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show through
     * the getter.
     */
    public void setLineWithStationList(List<LineWithStationListBean> lineWithStationList) {
        this.lineWithStationList = lineWithStationList;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
     * removing or retyping a field makes earlier serialized forms unreadable. Default
     * serialization writes every non-transient field, so metroLineComment must be null or
     * serializable and stations must be a serializable List, or writing throws
     * NotSerializableException.
     */
    public static class LineWithStationListBean implements Serializable {

        /**
         * These ints default to 0 when unset, so a metroLineId or metroLineCityId of 0 cannot be
         * told apart from a missing value.
         */
        private int metroLineCityId;
        private Object metroLineComment;
        private String metroLineCreateTime;
        private int metroLineId;
        private String metroLineName;
        private String metroLineUpdateTime;
        private List<StationsBean> stations;

        public int getMetroLineCityId() {
            return metroLineCityId;
        }

        public void setMetroLineCityId(int metroLineCityId) {
            this.metroLineCityId = metroLineCityId;
        }

        public Object getMetroLineComment() {
            return metroLineComment;
        }

        public void setMetroLineComment(Object metroLineComment) {
            this.metroLineComment = metroLineComment;
        }

        public String getMetroLineCreateTime() {
            return metroLineCreateTime;
        }

        public void setMetroLineCreateTime(String metroLineCreateTime) {
            this.metroLineCreateTime = metroLineCreateTime;
        }

        public int getMetroLineId() {
            return metroLineId;
        }

        public void setMetroLineId(int metroLineId) {
            this.metroLineId = metroLineId;
        }

        public String getMetroLineName() {
            return metroLineName;
        }

        public void setMetroLineName(String metroLineName) {
            this.metroLineName = metroLineName;
        }

        public String getMetroLineUpdateTime() {
            return metroLineUpdateTime;
        }

        public void setMetroLineUpdateTime(String metroLineUpdateTime) {
            this.metroLineUpdateTime = metroLineUpdateTime;
        }

        public List<StationsBean> getStations() {
            return stations;
        }

        /**
         * Keeps the list as given: nothing sorts it by metroStationOrderInLine or checks that each
         * station's metroStationLineId matches this line's metroLineId.
         */
        public void setStations(List<StationsBean> stations) {
            this.stations = stations;
        }

        public static class StationsBean implements Serializable {

            private String metroStationComment;
            private String metroStationCreateTime;
            private int metroStationId;
            /**
             * Coordinates are Strings, so a caller must parse them. Double.parseDouble, for
             * example, throws NumberFormatException on non-numeric text and NullPointerException
             * on null.
             */
            private String metroStationLatitude;
            private int metroStationLineId;
            private String metroStationLongitude;
            private String metroStationName;
            private int metroStationOrderInLine;
            private String metroStationUpdateTime;

            public String getMetroStationComment() {
                return metroStationComment;
            }

            public void setMetroStationComment(String metroStationComment) {
                this.metroStationComment = metroStationComment;
            }

            public String getMetroStationCreateTime() {
                return metroStationCreateTime;
            }

            public void setMetroStationCreateTime(String metroStationCreateTime) {
                this.metroStationCreateTime = metroStationCreateTime;
            }

            public int getMetroStationId() {
                return metroStationId;
            }

            public void setMetroStationId(int metroStationId) {
                this.metroStationId = metroStationId;
            }

            public String getMetroStationLatitude() {
                return metroStationLatitude;
            }

            public void setMetroStationLatitude(String metroStationLatitude) {
                this.metroStationLatitude = metroStationLatitude;
            }

            public int getMetroStationLineId() {
                return metroStationLineId;
            }

            public void setMetroStationLineId(int metroStationLineId) {
                this.metroStationLineId = metroStationLineId;
            }

            public String getMetroStationLongitude() {
                return metroStationLongitude;
            }

            public void setMetroStationLongitude(String metroStationLongitude) {
                this.metroStationLongitude = metroStationLongitude;
            }

            public String getMetroStationName() {
                return metroStationName;
            }

            public void setMetroStationName(String metroStationName) {
                this.metroStationName = metroStationName;
            }

            /**
             * Returns only the stored position, which is independent of the station's place in the
             * list, so a station with order 3 may sit at any index.
             */
            public int getMetroStationOrderInLine() {
                return metroStationOrderInLine;
            }

            public void setMetroStationOrderInLine(int metroStationOrderInLine) {
                this.metroStationOrderInLine = metroStationOrderInLine;
            }

            public String getMetroStationUpdateTime() {
                return metroStationUpdateTime;
            }

            public void setMetroStationUpdateTime(String metroStationUpdateTime) {
                this.metroStationUpdateTime = metroStationUpdateTime;
            }
        }
    }
}

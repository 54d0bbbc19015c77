// Stand-in for the Baidu map SDK's coordinate converter: GCJ-02 (COMMON) to BD-09 by the published offset formula.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    /**
     * Only COMMON exists here; the SDK's converter also accepts GPS (WGS-84) input.
     */
    public enum CoordType {
        /** GCJ-02, the coordinates of AMap and Tencent location. */
        COMMON
    }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private LatLng coord;

    /** COMMON is the only source type, so the converter keeps nothing from it. */
    public CoordinateConverter from(CoordType from) {
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        double x = coord.longitude;
        double y = coord.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}

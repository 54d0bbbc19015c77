/*
 * Converts a latitude/longitude pair between map SDK coordinate systems. It converts from the
 * COMMON type into Baidu coordinates, or from Baidu coordinates into the AMap 2D map type.
 */
package com.nordaria.guohuibao.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public class CoordinateUtils {

    public static LatLng convertToBaidu(double latitude, double longitude) {
        CoordinateConverter coordinateConverter = new CoordinateConverter();
        LatLng latLng = new LatLng(latitude, longitude);

        // The converter returns a new LatLng, and that result replaces the input point.
        latLng = coordinateConverter.from(CoordinateConverter.CoordType.COMMON).coord(latLng).convert();

        return latLng;
    }

    public static com.amap.api.maps2d.model.LatLng convertToAmap(double latitude, double longitude) {
        com.amap.api.maps2d.CoordinateConverter coordinateConverter = new com.amap.api.maps2d.CoordinateConverter();
        com.amap.api.maps2d.model.LatLng latLng = new com.amap.api.maps2d.model.LatLng(latitude, longitude);

        // The input pair is read as Baidu coordinates, and the converted AMap point is returned.
        latLng = coordinateConverter.from(com.amap.api.maps2d.CoordinateConverter.CoordType.BAIDU)
                .coord(new com.amap.api.maps2d.model.LatLng(latitude, longitude)).convert();
        return latLng;
    }
}

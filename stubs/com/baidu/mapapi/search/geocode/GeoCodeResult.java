// Stand-in for the Baidu map SDK's address-to-position result; the stand-in geocoder makes no forward searches.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}

// Stand-in for the Baidu map SDK's map point of interest; the stand-in map shows none, so none is ever clicked.
package com.baidu.mapapi.map;

public class MapPoi {
}

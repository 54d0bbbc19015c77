// Stand-in for the Baidu map SDK's overlay: something the app has put on a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}

// Stand-in for the Baidu map SDK's gesture switches; the stand-in map only pans, so these are kept and not used.
package com.baidu.mapapi.map;

public class UiSettings {

    boolean overlookingGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}

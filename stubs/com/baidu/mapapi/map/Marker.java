// Stand-in for the Baidu map SDK's marker; MapView shows it as a clickable image at its position.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    final LatLng position;
    final String title;
    final BitmapDescriptor icon;
    View view;

    Marker(LatLng position, String title, BitmapDescriptor icon) {
        this.position = position;
        this.title = title;
        this.icon = icon;
    }

    /**
     * Only the title can be read back here; the SDK's Marker also has getPosition.
     */
    public String getTitle() {
        return title;
    }
}

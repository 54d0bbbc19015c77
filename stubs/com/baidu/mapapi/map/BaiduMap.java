// Stand-in for the Baidu map SDK's map controller: keeps what the app puts on the map and calls the app's listeners back.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        /** A change the app asked for. */
        void onMapStatusChangeStart(MapStatus status);

        /** A change by the user; reason 1 is a gesture on the map. */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12f);
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    /**
     * Only stored; unlike the Baidu SDK, this map never draws a location layer, and the
     * configuration and data set below are kept but not shown either.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves the camera once the view is attached and its queue runs, as an animation would end. */
    public void animateMapStatus(final MapStatusUpdate update) {
        mapView.post(new Runnable() {
            @Override
            public void run() {
                if (onMapStatusChangeListener != null) {
                    onMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
                }
                moveTo(update.status);
                changeFinished();
            }
        });
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        // Each new overlay is cast to Marker, so only marker options work here, unlike the Baidu
        // SDK, which also draws lines, polygons and text.
        for (OverlayOptions option : options) {
            Overlay overlay = option.newOverlay();
            overlay.map = this;
            overlays.add(overlay);
            mapView.addMarker((Marker) overlay);
            added.add(overlay);
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        mapView.removeView(((Marker) overlay).view);
    }

    void moveTo(MapStatus status) {
        mapStatus = status;
        mapView.requestLayout();
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(status);
        }
    }

    void gestureStarted() {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(mapStatus, 1);
        }
    }

    void changeFinished() {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    void markerClicked(Marker marker) {
        if (onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        }
    }

    void mapClicked(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }
}

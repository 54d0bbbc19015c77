// Stand-in for the Baidu map SDK's map view: draws no map; shows each marker as a clickable image and turns taps and drags into map clicks and camera moves.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    // Nothing is drawn or fetched, so there is nothing to resume, pause, release or save.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void addMarker(final Marker marker) {
        ImageView view = new ImageView(getContext());
        if (marker.icon != null) {
            view.setImageResource(marker.icon.resourceId);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.markerClicked(marker);
            }
        });
        marker.view = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // each marker image stands with its bottom centre on the marker's position
        LatLng target = map.mapStatus.target;
        for (Overlay overlay : map.overlays) {
            Marker marker = (Marker) overlay;
            View view = marker.view;
            int x = (int) Math.round(getWidth() / 2.0 + worldX(marker.position.longitude) - worldX(target.longitude))
                    - view.getMeasuredWidth() / 2;
            int y = (int) Math.round(getHeight() / 2.0 + worldY(marker.position.latitude) - worldY(target.latitude))
                    - view.getMeasuredHeight();
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    /**
     * Only a one-finger pan and a tap are handled; unlike the Baidu SDK's view, there is no pinch
     * or double-tap zoom, rotation or overlooking gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                    return true;
                }
                if (!dragging) {
                    dragging = true;
                    map.gestureStarted();
                }
                lastX = event.getX();
                lastY = event.getY();
                // the map follows the finger, so its centre moves the other way
                map.moveTo(new MapStatus(fromScreen(getWidth() / 2f - dx, getHeight() / 2f - dy), map.mapStatus.zoom));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.changeFinished();
                } else {
                    map.mapClicked(fromScreen(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.changeFinished();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Web Mercator size of the whole world in pixels at the current zoom. */
    private double worldSize() {
        return 256 * Math.pow(2, map.mapStatus.zoom) * getResources().getDisplayMetrics().density;
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    /** The position under a point of this view. */
    private LatLng fromScreen(float x, float y) {
        LatLng target = map.mapStatus.target;
        double size = worldSize();
        double wx = worldX(target.longitude) + x - getWidth() / 2.0;
        double wy = worldY(target.latitude) + y - getHeight() / 2.0;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size)))), wx / size * 360 - 180);
    }
}

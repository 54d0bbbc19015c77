// Stand-in for the Baidu map SDK's geocoder: answers reverse queries from the device's android.location.Geocoder, on the main thread.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.util.List;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(final ReverseGeoCodeOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ReverseGeoCodeResult.AddressComponent detail = null;
                try {
                    List<Address> addresses = option.location == null ? null : new Geocoder(SDKInitializer.getContext())
                            .getFromLocation(option.location.latitude, option.location.longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        detail = new ReverseGeoCodeResult.AddressComponent();
                        // Only the first match's locality is kept; the SDK's reverse result also
                        // carries province, district and street.
                        detail.city = addresses.get(0).getLocality();
                    }
                } catch (IOException e) {
                    // no geocoding service reachable: the result carries no address
                }
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(detail));
                }
            }
        });
    }
}

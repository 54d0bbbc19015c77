// Stand-in for the Baidu location SDK's client: while started, the assistant location lets the pages of a WebView use the device's geolocation.
package com.baidu.location;

import android.content.Context;
import android.webkit.WebView;

public class LocationClient {

    private boolean started;
    private WebView assistedWebView;

    public LocationClient(Context context) {
    }

    /**
     * Only switches the assisted WebView's geolocation setting; unlike the Baidu SDK, no location
     * is requested or reported.
     */
    public void start() {
        started = true;
        updateAssistedWebView();
    }

    public void stop() {
        started = false;
        updateAssistedWebView();
    }

    public void enableAssistantLocation(WebView webView) {
        assistedWebView = webView;
        updateAssistedWebView();
    }

    public void disableAssistantLocation() {
        if (assistedWebView != null) {
            assistedWebView.getSettings().setGeolocationEnabled(false);
            assistedWebView = null;
        }
    }

    private void updateAssistedWebView() {
        if (assistedWebView != null) {
            assistedWebView.getSettings().setGeolocationEnabled(started);
        }
    }
}

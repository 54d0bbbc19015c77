/*
 * Lifecycle callbacks for a load; onLoadFailed has an empty default, so implementers may leave it
 * out.
 */
package com.nordaria.guohuibao.event;

public interface LoadStateListener {
    void onLoadStart();
    void onLoadProgress(int progress ,int max , boolean done);
    void onLoadFinish();
    default void onLoadFailed() {
    }
}

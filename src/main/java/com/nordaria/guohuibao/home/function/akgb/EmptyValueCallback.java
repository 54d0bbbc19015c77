/*
 * Shared do-nothing callback handed to evaluateJavascript, so script results are received as
 * String and discarded.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.webkit.ValueCallback;

final class EmptyValueCallback<T> implements ValueCallback {

  public static final EmptyValueCallback INSTANCE = new EmptyValueCallback<>();

  @Override
  public void onReceiveValue(Object o) {
    ignoreResult((String) o);
  }

  public final void ignoreResult(String value) {
  }
}

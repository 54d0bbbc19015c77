/*
 * Dialog button handler that cancels the held JavaScript dialog result, which reports to the
 * WebView that the user declined.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class AlertCancelListener implements DialogInterface.OnClickListener
{
    private final JsResult result;

    AlertCancelListener(JsResult result)
    {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        result.cancel();
    }
}

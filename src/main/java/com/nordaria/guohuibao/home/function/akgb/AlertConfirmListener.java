/*
 * Dialog button handler that confirms the held JavaScript dialog result, which reports acceptance
 * back to the page in the WebView.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class AlertConfirmListener implements DialogInterface.OnClickListener
{
    private final JsResult result;

    AlertConfirmListener(JsResult result)
    {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        result.confirm();
    }
}

/*
 * Confirms the held JavaScript result on click. showConfirmDialog uses it for its single
 * non-cancelable button, so confirming is how that dialog closes.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class AlertConfirmOnlyListener implements DialogInterface.OnClickListener
{
    private final JsResult result;

    AlertConfirmOnlyListener(JsResult result)
    {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        result.confirm();
    }
}

/*
 * Button handler that cancels the held prompt result, so the page's prompt call receives no
 * entered value.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class PromptCancelListener implements DialogInterface.OnClickListener
{
    private final JsPromptResult result;

    PromptCancelListener(JsPromptResult result)
    {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        result.cancel();
    }
}

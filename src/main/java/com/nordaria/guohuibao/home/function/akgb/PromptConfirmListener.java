/*
 * Button handler that reads the EditText's current text at click time and confirms the prompt
 * result with it, so the page receives what was typed. A field left untouched sends an empty
 * string.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

  final class PromptConfirmListener implements DialogInterface.OnClickListener
  {
      private final EditText text;
      private final JsPromptResult result;

      PromptConfirmListener(EditText text, JsPromptResult result)
      {
          this.text = text;
          this.result = result;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
          String value = text.getText().toString(); result.confirm(value);
      }
  }

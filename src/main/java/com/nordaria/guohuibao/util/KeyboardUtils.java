/*
 * Hides the soft keyboard for whichever view has focus in an activity; a context that is not an
 * activity, or a window with no focused view, is ignored.
 */
package com.nordaria.guohuibao.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        // The focused view supplies the window token that the input method manager needs.
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

/*
 * Hides the soft keyboard from the focused view of the given Context, which must be an Activity
 * for the cast. With no focused view it does nothing.
 */
package com.melleno.iejdnvhr.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUtil {
    public static void closeBoard(Context context) {
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

/*
 * Converts dp to pixels by screen density; at density 2.0, 8 dp gives 16 px.
 */
package com.melleno.iejdnvhr.utils;

import android.content.Context;

public class SizeUtil {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

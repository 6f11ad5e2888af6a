/*
 * Converts dp to pixels using the system density, rounded: 10 dp at density 2.75 gives 27.5, which
 * becomes 28.
 */
package com.sytatia.botkit.util;

import android.content.res.Resources;

public class ImageUtil {

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

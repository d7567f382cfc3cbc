package com.cyberia.common.commonutils;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of this screen.
 */
public class DisplayUtil {
    public static int dip2px(float dip) {
        // Uses the system display density, and +0.5 rounds to nearest: 3dp at density 1.5 gives
        // 4.5+0.5, so 5px.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

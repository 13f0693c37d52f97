// Stand-in for Utils of the com.lzy.imagepicker library: only the member the app calls.
package com.lzy.imagepicker.util;

import android.content.Context;

public class Utils {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

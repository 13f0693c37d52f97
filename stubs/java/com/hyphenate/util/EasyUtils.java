// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.util.EasyUtils.
package com.hyphenate.util;

import android.app.Activity;
import android.content.Context;

public class EasyUtils {
    /**
     * Whether the activity is the only one in its task: the one on top that is also the task's
     * root.
     */
    public static boolean isSingleActivity(Context context) {
        return context instanceof Activity && ((Activity) context).isTaskRoot();
    }
}

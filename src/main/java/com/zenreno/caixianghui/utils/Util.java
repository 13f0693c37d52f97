package com.zenreno.caixianghui.utils;

import android.content.Context;

/**
 * Screen helpers for the video player.
 */
public class Util {

    /**
     * Screen width in pixels.
     */
    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

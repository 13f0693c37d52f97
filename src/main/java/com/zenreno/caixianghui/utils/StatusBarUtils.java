package com.zenreno.caixianghui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar for full-screen pages whose image runs under the status bar (the start page).
 */
public class StatusBarUtils {

    /**
     * Dark status bar content on a light page. Returns false where the system can't do it.
     */
    public static boolean setLightMode(Activity activity) {
        return StatusBarUtil.setStatusBarDarkTheme(activity, true);
    }

    /**
     * Lets the page's image run under a status bar tinted black at the given alpha (0 to 255), and
     * moves needOffsetView, when given, down by the status bar height so it stays clear of it.
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            params.topMargin += StatusBarUtil.getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
        }
    }
}

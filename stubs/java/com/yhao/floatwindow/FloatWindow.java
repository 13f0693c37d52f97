// Stand-in for FloatWindow of the FloatWindow library (com.yhao.floatwindow): only the members the
// app calls, written from its callers.
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating windows kept by tag. {@link #with(Context)} builds one: a view in its own overlay
 * window, over the app's activities except those the filters leave out.
 */
public class FloatWindow {

    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, FloatWindowImpl> WINDOWS = new HashMap<>();

    public static IFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    /**
     * Takes the window off screen for good and forgets it.
     */
    public static void destroy(String tag) {
        FloatWindowImpl window = WINDOWS.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Settings of a window; {@link #build()} makes it, shows it and keeps it under its tag.
     */
    public static class Builder {

        final Context context;
        View view;
        int width;
        int height;
        int x;
        Class<?>[] showOn;
        Class<?>[] hideOn;
        boolean desktopShow;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;
        String tag = DEFAULT_TAG;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        /**
         * With show true the window appears only on activities of the given classes (or their
         * subclasses); with show false it is left out on them.
         */
        public Builder setFilter(boolean show, Class... activities) {
            if (show) {
                showOn = activities;
            } else {
                hideOn = activities;
            }
            return this;
        }

        /**
         * True keeps the window on screen while the app is in the background.
         */
        public Builder setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        /**
         * The windows here stay where they are put (only updateY moves them), whatever the type.
         */
        public Builder setMoveType(int moveType) {
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Makes the window; a window already kept under the same tag is destroyed first.
         */
        public void build() {
            destroy(tag);
            WINDOWS.put(tag, new FloatWindowImpl(this));
        }
    }
}

// Part of the stand-in for the FloatWindow library (com.yhao.floatwindow): the window itself.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The view in an overlay window of the WindowManager. It is on screen while the app wants it shown
 * and either the last resumed activity passes the filters, or the app is in the background and
 * desktop show is on. Until an activity resumes after the build, that activity is not known, and
 * only an explicit {@link #show()} puts the window on screen.
 */
class FloatWindowImpl implements IFloatWindow, Application.ActivityLifecycleCallbacks {

    private final FloatWindow.Builder builder;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private boolean wanted = true;
    private boolean shownExplicitly;
    private boolean attached;
    private Activity current;
    /**
     * Started activities; the window is built from one, which counts as started.
     */
    private int started = 1;

    FloatWindowImpl(FloatWindow.Builder builder) {
        this.builder = builder;
        windowManager = (WindowManager) builder.context.getSystemService(android.content.Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = builder.width;
        params.height = builder.height;
        params.x = builder.x;
        if (builder.permissionListener != null) {
            if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(builder.context)) {
                builder.permissionListener.onSuccess();
            } else {
                builder.permissionListener.onFail();
            }
        }
        ((Application) builder.context).registerActivityLifecycleCallbacks(this);
        update();
    }

    @Override
    public void show() {
        wanted = true;
        shownExplicitly = true;
        update();
    }

    @Override
    public void hide() {
        wanted = false;
        shownExplicitly = false;
        update();
    }

    @Override
    public View getView() {
        return builder.view;
    }

    @Override
    public void updateY(int y) {
        params.y = y;
        if (attached) {
            windowManager.updateViewLayout(builder.view, params);
        }
        if (builder.viewStateListener != null) {
            builder.viewStateListener.onPositionUpdate(params.x, y);
        }
    }

    void dismiss() {
        ((Application) builder.context).unregisterActivityLifecycleCallbacks(this);
        wanted = false;
        update();
        if (builder.viewStateListener != null) {
            builder.viewStateListener.onDismiss();
        }
    }

    private boolean passesFilter(Activity activity) {
        if (activity == null) {
            return shownExplicitly;
        }
        if (builder.hideOn != null) {
            for (Class<?> c : builder.hideOn) {
                if (c.isInstance(activity)) {
                    return false;
                }
            }
        }
        if (builder.showOn == null) {
            return true;
        }
        for (Class<?> c : builder.showOn) {
            if (c.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    private void update() {
        boolean onScreen = wanted && (started > 0 ? passesFilter(current) : builder.desktopShow);
        if (onScreen == attached || builder.view == null) {
            return;
        }
        try {
            if (onScreen) {
                windowManager.addView(builder.view, params);
            } else {
                windowManager.removeView(builder.view);
            }
            attached = onScreen;
        } catch (RuntimeException e) {
            // No right to draw over other windows: the window stays off screen.
            return;
        }
        if (builder.viewStateListener != null) {
            if (onScreen) {
                builder.viewStateListener.onShow();
            } else {
                builder.viewStateListener.onHide();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        update();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
        if (started == 0) {
            update();
            if (attached && builder.viewStateListener != null) {
                builder.viewStateListener.onBackToDesktop();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }
}

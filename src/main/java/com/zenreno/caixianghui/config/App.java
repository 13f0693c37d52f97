package com.zenreno.caixianghui.config;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zenreno.caixianghui.JTEventBusIndex;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.utils.permission.PermissionsManager;
import com.zenreno.caixianghui.views.GlideImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The Application: keeps itself reachable through getApplications, tracks whether any screen is
 * in the foreground and starts the logger, the event bus and the image picker.
 */
public class App extends Application {

    private static App sApp;

    /**
     * Activities between onStart and onStop; above zero means the app is in the foreground.
     */
    private int mStartedActivities = 0;

    public static App getApplications() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;

        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return Config.IS_DEBUG;
            }
        });

        // The subscribers' index generated at build time, so EventBus needs no reflection for them.
        // A process that starts the app a second time (as tests do) keeps the bus it installed.
        try {
            EventBus.builder().addIndex(new JTEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            Logger.d("EventBus already installed");
        }

        // The image picker shows pictures through Glide.
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mStartedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * True while at least one of the app's screens is visible.
     */
    public boolean appOnForeground() {
        return mStartedActivities > 0;
    }

    /**
     * Asks the user, from the current screen, for the permissions the app needs on first launch:
     * storage, camera, location and phone.
     */
    public void initPermission() {
        Activity activity = UiManagerOp.getInstance().getCurrActivity();
        if (activity == null) {
            return;
        }
        PermissionsManager.getInstance().requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE
        }, null);
    }
}

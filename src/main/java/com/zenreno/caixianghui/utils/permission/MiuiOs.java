package com.zenreno.caixianghui.utils.permission;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells whether the system is Xiaomi's MIUI, which names its version in a system property.
 */
public class MiuiOs {

    public static boolean isMIUI() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return !TextUtils.isEmpty((String) get.invoke(null, "ro.miui.ui.version.name"));
        } catch (Exception e) {
            return false;
        }
    }
}

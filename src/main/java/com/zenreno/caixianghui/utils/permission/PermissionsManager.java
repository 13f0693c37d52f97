package com.zenreno.caixianghui.utils.permission;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and tells the waiting listener the outcome once the screen hands
 * the result back through notifyPermissionsChange (from onRequestPermissionsResult).
 */
public class PermissionsManager {

    private static final int REQUEST_CODE = 1;
    private static PermissionsManager sInstance;

    /**
     * Listeners still waiting, each with the permissions it asked for.
     */
    private final List<AcpListener> mListeners = new ArrayList<>();
    private final List<List<String>> mPending = new ArrayList<>();

    public static PermissionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionsManager();
        }
        return sInstance;
    }

    /**
     * Requests those of the permissions that are declared in the manifest and not yet granted.
     * When nothing is left to ask, the listener (which may be null) hears onGranted at once.
     */
    public void requestPermissions(Activity activity, String[] permissions, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (state(activity, permission) == Permissions.DENIED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        if (listener != null) {
            mListeners.add(listener);
            mPending.add(missing);
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Hands the result of a permission request to the listeners that wait for those permissions.
     */
    public void notifyPermissionsChange(String[] permissions, int[] results) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        List<String> answered = Arrays.asList(permissions);
        boolean cancelled = permissions.length == 0;
        for (int i = mListeners.size() - 1; i >= 0; i--) {
            if (!cancelled && !answered.containsAll(mPending.get(i))) {
                continue;
            }
            AcpListener listener = mListeners.remove(i);
            List<String> asked = mPending.remove(i);
            List<String> deniedHere = new ArrayList<>(asked);
            if (!cancelled) {
                deniedHere.retainAll(denied);
            }
            if (deniedHere.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(deniedHere);
            }
        }
    }

    private Permissions state(Activity activity, String permission) {
        if (!declared(activity, permission)) {
            return Permissions.NOT_FOUND;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                ? Permissions.GRANTED : Permissions.DENIED;
    }

    private boolean declared(Activity activity, String permission) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

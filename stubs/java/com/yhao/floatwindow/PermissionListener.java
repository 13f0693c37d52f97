// Stand-in for PermissionListener of the FloatWindow library (com.yhao.floatwindow).
package com.yhao.floatwindow;

/**
 * Told, when a floating window is built, whether the app may draw over other windows.
 */
public interface PermissionListener {

    void onSuccess();

    void onFail();
}

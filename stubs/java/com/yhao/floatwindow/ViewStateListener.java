// Stand-in for ViewStateListener of the FloatWindow library (com.yhao.floatwindow).
package com.yhao.floatwindow;

/**
 * Told what happens to a floating window.
 */
public interface ViewStateListener {

    /**
     * The window moved to x, y (screen pixels).
     */
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    /**
     * The window was destroyed.
     */
    void onDismiss();

    /**
     * A drag animation started; the windows here are not dragged, so it is not called.
     */
    void onMoveAnimStart();

    /**
     * A drag animation ended; the windows here are not dragged, so it is not called.
     */
    void onMoveAnimEnd();

    /**
     * The app went to the background while the window stays on the desktop.
     */
    void onBackToDesktop();
}

// Stand-in for IFloatWindow of the FloatWindow library (com.yhao.floatwindow): only the members the
// app calls.
package com.yhao.floatwindow;

import android.view.View;

/**
 * A floating window built by {@link FloatWindow#with}.
 */
public interface IFloatWindow {

    /**
     * Puts the window on screen (where its activity filter allows).
     */
    void show();

    /**
     * Takes the window off screen until the next show.
     */
    void hide();

    View getView();

    /**
     * Moves the window to y pixels from the top of the screen.
     */
    void updateY(int y);
}

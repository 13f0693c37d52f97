package com.zenreno.caixianghui.base;

/**
 * Told by FabScrollListener when a list has scrolled far enough to hide or show floating views.
 */
public interface HideScrollListener {
    void onHide();

    void onShow();
}

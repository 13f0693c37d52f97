package com.zenreno.caixianghui.views.round;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners of the view it belongs to: the view is clipped to its outline, a rectangle of
 * the view's size with the corner radius given.
 */
public class BaseFilletView {

    private final View mView;
    private int mRadius;

    public BaseFilletView(View view) {
        mView = view;
    }

    /**
     * @param radius corner radius in pixels; 0 gives square corners
     */
    public void setRoundCorner(int radius) {
        mRadius = radius;
        mView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        mView.setClipToOutline(radius > 0);
        mView.invalidateOutline();
    }
}

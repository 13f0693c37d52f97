package com.zenreno.caixianghui.views.round;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The rounded corners (fillets) of a round view: the view's drawing is clipped to a rectangle
 * with corners of this radius.
 */
public class BaseFilletView extends ViewOutlineProvider {

    /**
     * Radius the round views start with, in dp.
     */
    private static final float DEFAULT_RADIUS_DP = 6f;

    private final View mView;
    private float mRadius;

    BaseFilletView(View view) {
        mView = view;
        mRadius = DEFAULT_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(this);
        view.setClipToOutline(true);
    }

    /**
     * Sets the corner radius in pixels.
     */
    public void setRoundCorner(int radius) {
        mRadius = radius;
        mView.invalidateOutline();
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}

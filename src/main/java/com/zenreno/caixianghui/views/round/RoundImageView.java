package com.zenreno.caixianghui.views.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * AppCompatImageView whose corners are rounded: its drawing is clipped to a rounded rectangle,
 * 6dp unless changed through getBaseFilletView().setRoundCorner(radius).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radius in dp.
     */
    private static final float RADIUS_DP = 6f;

    private final BaseFilletView mFilletView = new BaseFilletView(this);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFilletView.setRoundCorner((int) (RADIUS_DP * context.getResources().getDisplayMetrics().density));
    }

    public BaseFilletView getBaseFilletView() {
        return mFilletView;
    }
}

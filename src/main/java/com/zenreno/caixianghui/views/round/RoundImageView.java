/*
 * ImageView clipped to rounded corners, which keeps its BaseFilletView so the radius can be
 * changed later.
 */
package com.zenreno.caixianghui.views.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * AppCompatImageView with rounded corners (see BaseFilletView).
 */
public class RoundImageView extends AppCompatImageView {

    private final BaseFilletView mBaseFilletView;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBaseFilletView = new BaseFilletView(this);
    }

    /**
     * Callers change the radius through setRoundCorner, in pixels.
     */
    public BaseFilletView getBaseFilletView() {
        return mBaseFilletView;
    }
}

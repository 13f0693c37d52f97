package com.zenreno.caixianghui.views.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose corners are rounded through getBaseFilletView().setRoundCorner(radius).
 */
public class RoundImageView extends AppCompatImageView {

    private final BaseFilletView mFilletView = new BaseFilletView(this);

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseFilletView getBaseFilletView() {
        return mFilletView;
    }
}

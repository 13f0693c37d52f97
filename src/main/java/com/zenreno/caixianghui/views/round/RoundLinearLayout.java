/*
 * LinearLayout whose children and background are clipped to corners with a 6 dp radius; this class
 * keeps no handle on the BaseFilletView.
 */
package com.zenreno.caixianghui.views.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with rounded corners (see BaseFilletView).
 */
public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new BaseFilletView(this);
    }
}

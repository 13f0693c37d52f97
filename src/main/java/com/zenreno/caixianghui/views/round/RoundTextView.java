/*
 * TextView clipped to corners with a 6 dp radius, background included; the BaseFilletView is set
 * up in the constructor and not kept.
 */
package com.zenreno.caixianghui.views.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView with rounded corners (see BaseFilletView).
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new BaseFilletView(this);
    }
}

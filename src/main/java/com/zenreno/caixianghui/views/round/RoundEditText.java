/*
 * EditText whose drawing, background included, is clipped to a rounded rectangle with a 6 dp
 * radius; this class keeps no reference to the BaseFilletView.
 */
package com.zenreno.caixianghui.views.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * AppCompatEditText with rounded corners (see BaseFilletView).
 */
public class RoundEditText extends AppCompatEditText {

    public RoundEditText(Context context) {
        this(context, null);
    }

    public RoundEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new BaseFilletView(this);
    }
}

package com.zenreno.caixianghui.views.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of the round family; its rounded look comes from the background the layout gives it.
 */
public class RoundEditText extends AppCompatEditText {

    public RoundEditText(Context context) {
        super(context);
    }

    public RoundEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

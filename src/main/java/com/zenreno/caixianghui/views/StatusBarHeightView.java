/*
 * Fills the space of the system status bar, either as a bar of exactly that height or as a
 * LinearLayout pushed down by it. The height comes from the platform status_bar_height dimension
 * and is 0 below KitKat or when that resource is missing. The type attribute picks the mode: 0,
 * also used when no attributes are given, fixes the measured height, and 1 adds top padding and
 * measures normally.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenreno.caixianghui.R;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }
        statusBarHeight = result;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        // Any other type value gets neither the padding nor the fixed height.
        if (type == 1) {
            // Keeps the other three paddings from the layout and replaces only the top.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0) {
            // Height is set directly, ignoring the height spec and the children's sizes; width is
            // the spec's size, or the minimum width when the spec is unspecified.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

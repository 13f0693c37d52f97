/*
 * Draws a flat-coloured bar under each child currently attached to a RecyclerView, as the
 * separator between list items.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreno.caixianghui.R;

/**
 * List分割线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private static final String TAG = "RecycleViewDivider";
    private final Context context;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private Paint dividerPaint;
    private int dividerHeight;

    public RecycleViewDivider(Context context, int dividerHeight) {
        this.context = context;
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.color_EBEBEB));
        this.dividerHeight = dividerHeight;
    }

    /**
     * Insets applied to every bar; top and bottom shrink its height, so together they must stay
     * below dividerHeight for any bar to show.
     */
    public void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom){
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Each bar starts at the child's bottom edge, runs for dividerHeight pixels and spans the
     * parent's width inside its padding, then is shrunk by the setPadding insets: with
     * dividerHeight 2 and no insets, a child ending at y 100 gets a bar from 100 to 102.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int parentWidth = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            float top = childAt.getBottom();
            float bottom = top + dividerHeight;
            c.drawRect(left+paddingLeft, top+paddingTop, parentWidth-paddingRight, bottom-paddingBottom, dividerPaint);
        }
    }
}

package com.zenreno.caixianghui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space, in pixels, around every item of a list or grid, plus extra space above the
 * first item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int firstTop;

    public SpaceItemDecoration(int left, int top, int right, int bottom, int firstTop) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.firstTop = firstTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top += firstTop;
        }
    }
}

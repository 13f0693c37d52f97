package com.zenreno.caixianghui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置item间距: every item gets the same left, top, right and bottom space, in pixels, except the
 * first headerCount items (e.g. a header row), which get none.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;
    private final int mHeaderCount;

    public SpaceItemDecoration(int left, int top, int right, int bottom, int headerCount) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mHeaderCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) < mHeaderCount) {
            return;
        }
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}

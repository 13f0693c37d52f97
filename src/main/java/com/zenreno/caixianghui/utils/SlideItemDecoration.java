package com.zenreno.caixianghui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a list: below each item of a vertical list (VERTICAL, 101) or to
 * the right of each item of a horizontal strip (HORIZONTAL, 102). The last item gets none.
 */
public class SlideItemDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL = 101;
    public static final int HORIZONTAL = 102;

    private final int orientation;
    /**
     * Space in pixels.
     */
    private final int space;

    public SlideItemDecoration(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (orientation == HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}

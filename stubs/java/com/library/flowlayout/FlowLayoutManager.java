// Stand-in for FlowLayoutManager of the com.library.flowlayout library: a RecyclerView layout
// manager written from the app's use (tag lists of search history).
package com.library.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items left to right in rows, starting a new row when the next item does not fit the width,
 * and scrolls vertically. Every item stays attached (the lists it serves are short).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mScrollY;
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        View[] views = new View[count];
        int[] lefts = new int[count];
        int[] tops = new int[count];
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = itemWidth(child);
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            views[i] = child;
            lefts[i] = x;
            tops[i] = y;
            x += width;
            rowHeight = Math.max(rowHeight, itemHeight(child));
        }
        mContentHeight = y + rowHeight + getPaddingBottom();
        mScrollY = Math.max(0, Math.min(mScrollY, mContentHeight - getHeight()));
        for (int i = 0; i < count; i++) {
            int top = tops[i] - mScrollY;
            layoutDecoratedWithMargins(views[i], lefts[i], top, lefts[i] + itemWidth(views[i]),
                    top + itemHeight(views[i]));
        }
    }

    private int itemWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int itemHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        int next = Math.max(0, Math.min(mScrollY + dy, max));
        int consumed = next - mScrollY;
        mScrollY = next;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}

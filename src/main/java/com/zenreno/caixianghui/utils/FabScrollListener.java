/*
 * Hides or shows a floating view through HideScrollListener as a RecyclerView scrolls. Vertical
 * movement is added up, and once it passes 20 px in the direction that would change the state, the
 * matching callback fires and the total restarts.
 */
package com.zenreno.caixianghui.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreno.caixianghui.base.HideScrollListener;

/**
 * 悬浮按钮滑动监听
 */

public class FabScrollListener extends RecyclerView.OnScrollListener{

    // 用与判断显示和隐藏的临界值
    private static final int THRESHOLD = 20;

    // 布局显示或隐藏的监听
    private HideScrollListener listener;
    // 累加变量
    private int distance = 0;

    // 是否显示
    private boolean visible = true;

    public FabScrollListener(HideScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The check runs before this event's dy is added, so the switch comes one event late. For
        // example, while visible, dy 15 then 10 gives a distance of 25, and the next event hides.
        if (distance > THRESHOLD && visible) {
            visible = false;
            listener.onHide();
            distance = 0;
        } else if (distance < -THRESHOLD && !visible) {
            visible = true;
            listener.onShow();
            distance = 0;
        }

        // y > 0向上滑动 ; y < 0 向下滑动
        if (visible && dy > 0 || (!visible && dy < 0)) {
            // Only movement toward a switch is added; scrolling the other way leaves distance
            // where it is rather than lowering it.
            distance += dy;
        }
    }
}

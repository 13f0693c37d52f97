package com.zenreno.caixianghui.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter of lists whose rows hold a delete button beside the row's content; each row names the
 * container (R.id.swipe) that holds both.
 */
public abstract class BaseSwipeAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseSwipeAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseSwipeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shows every row in its closed state again by binding the rows anew.
     */
    public void closeAllItems() {
        notifyDataSetChanged();
    }

    /**
     * Id of the row's container of content and delete button.
     */
    public abstract int getSwipeLayoutResourceId(int position);
}

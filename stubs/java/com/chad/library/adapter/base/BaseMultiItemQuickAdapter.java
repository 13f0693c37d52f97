// Stand-in for BaseMultiItemQuickAdapter of the BaseRecyclerViewAdapterHelper library (2.x API):
// only the members the app calls, written from its callers.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose items choose their row layout: each item's {@link MultiItemEntity#getItemType()}
 * is its view type, and {@link #addItemType} gives the layout of each type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    int getLayoutId(int viewType) {
        return mLayouts.get(viewType);
    }

    @Override
    int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }
}

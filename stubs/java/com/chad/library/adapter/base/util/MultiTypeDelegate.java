// Stand-in for MultiTypeDelegate of the BaseRecyclerViewAdapterHelper library (2.x API): only the
// members the app calls.
package com.chad.library.adapter.base.util;

/**
 * Gives the view type of each item of a {@link com.chad.library.adapter.base.BaseQuickAdapter}.
 */
public abstract class MultiTypeDelegate<T> {

    /**
     * View type of the item; the adapter calls it for each data row.
     */
    protected abstract int getItemType(T t);

    /**
     * View type of the item at the position, for the adapter.
     */
    public final int getDefItemViewType(java.util.List<T> data, int position) {
        return getItemType(data.get(position));
    }
}

// Stand-in for MultiItemEntity of the BaseRecyclerViewAdapterHelper library (2.x API).
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}; its type picks the
 * row layout.
 */
public interface MultiItemEntity {

    int getItemType();
}

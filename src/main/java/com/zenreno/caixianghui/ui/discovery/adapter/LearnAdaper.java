/*
 * Accepts a list of arbitrary objects and gives every one view type 0 through a MultiTypeDelegate;
 * convert binds nothing.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class LearnAdaper extends BaseQuickAdapter<Object, BaseViewHolder> {

    public LearnAdaper(List<Object> data) {
        super(data);
        // The delegate ignores the item's class, so the list is treated as a single view type.
        setMultiTypeDelegate(new MultiTypeDelegate<Object>(){
            @Override
            protected int getItemType(Object o) {
                return 0;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}

/*
 * Shows each string as one cell, placing it in the tvTopic view of the item layout.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;

/**
 * The topic titles of one consulting-hall row, one cell each.
 */
public class AdvisoryHallItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdvisoryHallItemAdapter() {
        super(R.layout.item_advisory_hall_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item is the cell's whole text.
        helper.setText(R.id.tvTopic, item);
    }
}

/*
 * Shows each label string in the tvTag view of a row. TopicSectionAdapter creates one per bound
 * topic row with the item_topic_section_tag layout.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;

public class TopicSectionTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TopicSectionTagAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTag, item);
    }

}

/*
 * Inflates discovery_course_item for each object in the list and sets no views, so each row shows
 * its layout as written.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;

import java.util.List;

/**
 * 学习课程适配器
 */
public class LearningHomeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public LearningHomeAdapter(List<Object> data) {
        super(R.layout.discovery_course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}

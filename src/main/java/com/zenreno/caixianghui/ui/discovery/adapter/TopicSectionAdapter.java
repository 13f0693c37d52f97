/*
 * Binds one topic section item per row, with BaseQuickAdapter calling convert for each bound item.
 * Each row shows a cover image through GlideUtils, the course count in two period fields, the
 * browse and collection counts, and the title. Inside the row, a nested RecyclerView lists the
 * item's labels as wrapping tags through TopicSectionTagAdapter.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.TopicSectionBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.Arrays;

public class TopicSectionAdapter extends BaseQuickAdapter<TopicSectionBean.PagesBean.ContentBean, BaseViewHolder> {

    public TopicSectionAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicSectionBean.PagesBean.ContentBean item) {
        // A row layout without an rvTag view skips the tag list and still fills every other field.
        RecyclerView rvTag = helper.getView(R.id.rvTag);
        if (rvTag != null) {
            // A new layout manager and tag adapter are built on each bind, so a recycled row shows
            // only the current item's labels, never those of the item it showed before. Wrap plus
            // row direction lays the tags left to right and breaks onto new lines when a line is
            // full.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(rvTag.getContext());
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            rvTag.setLayoutManager(layoutManager);
            TopicSectionTagAdapter adapter = new TopicSectionTagAdapter(R.layout.item_topic_section_tag);
            rvTag.setAdapter(adapter);
            // Each label becomes one tag row in the nested list.
            adapter.addData(Arrays.asList(item.getLabels()));
        }

        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showImage(item.getCover(), ivCover);

        // The video and audio period fields both show the same course count followed by " 期", so a
        // count of 12 reads "12 期" in both.
        helper.setText(R.id.tvVideoPeriod, item.getCourseNum() + " 期");
        helper.setText(R.id.tvAudioPeriod, item.getCourseNum() + " 期");
        // Joining with an empty string turns each count into text, so it is shown as digits and is
        // not passed as a resource id.
        helper.setText(R.id.tvWatchNum, item.getBrowseVolume() + "");
        helper.setText(R.id.tvCollection, item.getCollectionVolume() + "");
        helper.setText(R.id.ivTitle, item.getTitle());
    }

}

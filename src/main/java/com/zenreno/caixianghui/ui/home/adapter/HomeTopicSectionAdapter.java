/*
 * Binds each topic-section entry of the home data to a row whose layout id the caller supplies.
 * For each row, convert first builds a nested tag list from the entry's labels, laid out as a
 * wrapping row-direction flexbox. It then loads the cover and fills the period counts, browse and
 * collection volumes and title. The nested list gets a new layout manager and adapter on every
 * bind, so a recycled row never shows the previous entry's tags.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.adapter.TopicSectionTagAdapter;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.Arrays;

/**
 * Desc:主题专栏
 */
public class HomeTopicSectionAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.SpecialListBean, BaseViewHolder> {
    public HomeTopicSectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV3Bean.ContentBean.SpecialListBean bean) {
        //设置标签
        RecyclerView rvTag = helper.getView(R.id.rvTag);
        // The tag list is optional in the layout. When the view is absent the tags are skipped and
        // the other fields are still bound.
        if (rvTag != null) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(rvTag.getContext());
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setAlignItems(AlignItems.STRETCH);
            rvTag.setLayoutManager(manager);
            TopicSectionTagAdapter adapter = new TopicSectionTagAdapter(R.layout.item_topic_section_tag);
            rvTag.setAdapter(adapter);
            // getLabels returns an array. It is wrapped as a fixed-size list before being added to
            // the new adapter.
            adapter.addData(Arrays.asList(bean.getLabels()));
        }
        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showImage(bean.getCover(), ivCover);
        // The same course count fills both the video and the audio period fields, so 12 shows as
        // "12 期" in each.
        helper.setText(R.id.tvVideoPeriod, bean.getCourseNum() + " 期");
        helper.setText(R.id.tvAudioPeriod, bean.getCourseNum() + " 期");
        helper.setText(R.id.tvWatchNum, bean.getBrowseVolume() + "");
        helper.setText(R.id.tvCollection, bean.getCollectionVolume() + "");
        helper.setText(R.id.ivTitle, bean.getTitle());
    }
}

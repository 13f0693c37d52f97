/*
 * Binds a collected special project to a swipeable row: a wrapping tag list, cover image, course
 * volume, and browse and collection counts. The row body and delete button are registered for
 * child clicks, and R.id.swipe is the swipe container for every row. The constructor passes only
 * the layout, so rows exist only once data is added to the adapter.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseSwipeAdapter;
import com.zenreno.caixianghui.ui.discovery.adapter.TopicSectionTagAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionNewBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.Arrays;

/**
 * @describe ：收藏项目适配器
 */
public class CollectProjectAdapter extends BaseSwipeAdapter<CollectionNewBean.ContentBean, BaseViewHolder> {
    public CollectProjectAdapter() {
        super(R.layout.item_collectproject);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionNewBean.ContentBean item) {
        helper.addOnClickListener(R.id.rl_root);
        helper.addOnClickListener(R.id.tv_delete);
        // 设置标签
        RecyclerView recyclerView = helper.getView(R.id.rvTag);
        // Rows whose layout has no rvTag view skip the tags entirely.
        if (recyclerView != null) {
            // A new layout manager and tag adapter are built on every bind, so a recycled row
            // never shows the previous item's tags.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
            // Wrapping lets tags flow onto further lines instead of scrolling sideways.
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            recyclerView.setLayoutManager(layoutManager);
            TopicSectionTagAdapter tagAdapter = new TopicSectionTagAdapter(R.layout.item_topic_section_tag);
            recyclerView.setAdapter(tagAdapter);
            // The labels array is wrapped as a list and added to the new, empty tag adapter.
            tagAdapter.addData(Arrays.asList(item.getLabels()));
        }
        ImageView imageView = helper.getView(R.id.ivCover);
        GlideUtils.showImage(item.getSpecialCover(), imageView);
        // Both period views show the same course volume with " 期" appended; for example, 12 shows
        // "12 期".
        helper.setText(R.id.tvVideoPeriod, item.getSpecialCourseVolume() + " 期");
        helper.setText(R.id.tvAudioPeriod, item.getSpecialCourseVolume() + " 期");
        helper.setText(R.id.tvWatchNum, item.getSpecialBrowseVolume() + "");
        helper.setText(R.id.tvCollection, item.getSpecialCollectionVolume() + "");
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }
}

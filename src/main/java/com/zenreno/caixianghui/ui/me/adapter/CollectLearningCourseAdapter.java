/*
 * Binds a collected video course to a swipeable row: logo, title, introduction, media browse and
 * collection counts, video duration and size. The row body and delete button are registered for
 * child clicks. Every position reports R.id.swipe as its swipe container.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseSwipeAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionNewBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

/**
 * 学习管理-课程
 */
public class CollectLearningCourseAdapter extends BaseSwipeAdapter<CollectionNewBean.ContentBean, BaseViewHolder> {
    public CollectLearningCourseAdapter(List<CollectionNewBean.ContentBean> data) {
        super(R.layout.collectlearningcourse_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionNewBean.ContentBean item) {
        holder.addOnClickListener(R.id.rl_root);
        holder.addOnClickListener(R.id.tv_delete);
        ImageView ivCover = holder.getView(R.id.iv_icon);

        GlideUtils.showPartyImage(item.getCourseLogo(), ivCover);
        holder.setText(R.id.tvTitle, item.getCourseTitle());
        holder.setText(R.id.tv_content, item.getCourseIntroduction());
        // Media counts fill the reading and comment slots; appending "" makes them strings, so
        // they display as text.
        holder.setText(R.id.tv_reading, item.getMediaBrowseNum() + "");
        holder.setText(R.id.tv_comments, item.getMediaCollectionNum() + "");
        // Video duration and size are shown exactly as the item holds them, with no formatting
        // here.
        holder.setText(R.id.tvTime, item.getCourseVideoDuration());
        holder.setText(R.id.tvVideoSize, item.getCourseVideoSize());
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }
}

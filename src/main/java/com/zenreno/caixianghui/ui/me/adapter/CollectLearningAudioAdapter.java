/*
 * Binds a collected audio course to a swipeable row: logo, title, introduction, audio browse and
 * collection counts, duration and size. The row body and delete button are registered for child
 * clicks. Every position reports R.id.swipe to BaseSwipeAdapter as its swipe container.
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
 * 学习管理-音频
 */
public class CollectLearningAudioAdapter extends BaseSwipeAdapter<CollectionNewBean.ContentBean, BaseViewHolder> {
    public CollectLearningAudioAdapter(List<CollectionNewBean.ContentBean> data) {
        super(R.layout.collectlearningaudio_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionNewBean.ContentBean item) {
        holder.addOnClickListener(R.id.rl_root);
        holder.addOnClickListener(R.id.tv_delete);
        ImageView ivCover = holder.getView(R.id.iv_icon);

        GlideUtils.showPartyImage(item.getCourseLogo(), ivCover);
        holder.setText(R.id.tvTitle, item.getCourseTitle());
        holder.setText(R.id.tv_content, item.getCourseIntroduction());
        // Audio-specific counts fill the reading and comment slots; "" is appended so they are set
        // as text, not through a numeric overload.
        holder.setText(R.id.tv_reading, item.getAudioBrowseNum() + "");
        holder.setText(R.id.tv_comments, item.getAudioCollectionNum() + "");
        // Duration and size strings are shown exactly as the item holds them, with no formatting
        // here.
        holder.setText(R.id.tvTime, item.getCourseAudioDuration());
        holder.setText(R.id.tvVideoSize, item.getCourseAudioSize());
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }
}

/*
 * Binds video entries of a course page and highlights one selected row. The position field holds
 * that adapter position, and onBindViewHolder paints it color_f5 and every other row white after
 * convert. setSelected updates the field and rebinds every row. Taps on tvSizw go to the item
 * child click listener.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.orhanobut.logger.Logger;

public class SpecialTopicVideoAdapter extends BaseQuickAdapter<BigCafeDetailBean.CourseInfoPageBean.ContentBean, BaseViewHolder> {

    /**
     * With no initial value it starts at 0, so the first adapter position is highlighted until
     * setSelected is called.
     */
    private int position;

    public SpecialTopicVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCafeDetailBean.CourseInfoPageBean.ContentBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showImage(item.getLogo(), ivCover);
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getIntroduction());
        helper.setText(R.id.tvWatchNum, item.getMediaBrowseNum() + "");
        // Size and duration go to separate views here, while the browse count uses tvWatchNum.
        helper.setText(R.id.tvSizw, item.getVideoSize());
        helper.setText(R.id.tvDuration, item.getVideoDuration());
        helper.setText(R.id.tvCollection, item.getMediaCollectionNum() + "");
        // This registers tvSizw, the size label, so a tap on it goes to the item child click
        // listener.
        helper.addOnClickListener(R.id.tvSizw);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // convert runs inside super; the background is set afterwards, so the highlight always
        // wins.
        super.onBindViewHolder(holder, position);
        // 设置点击改变背景
        if (this.position == position) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_f5));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.bg_white));
        }
    }

    /**
     * 设置点击改变背景
     *
     * @param position
     */
    public void setSelected(int position) {
        Logger.d("setSelected-->" + position);
        this.position = position;
        // Every row is rebound, so the previously selected row turns white again; selecting 2
        // after 0 repaints both rows.
        notifyDataSetChanged();
    }
}

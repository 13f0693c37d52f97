/*
 * Binds audio entries of a course page and highlights one row. The position field holds the
 * selected adapter position; onBindViewHolder paints that row in color_f5 and every other row
 * white after the normal binding. setSelected changes the field and rebinds all rows so the old
 * highlight is cleared. Taps on tvCollection go to the item child click listener.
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

public class SpecialTopicAudioAdapter extends BaseQuickAdapter<BigCafeDetailBean.CourseInfoPageBean.ContentBean, BaseViewHolder> {

    /**
     * It starts at -1, which matches no adapter position, so no row is highlighted until
     * setSelected is called.
     */
    private int position = -1;

    public SpecialTopicAudioAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCafeDetailBean.CourseInfoPageBean.ContentBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showImage(item.getLogo(), ivCover);
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getIntroduction());
        // The view named tvWatchNum shows the audio duration here, not a count.
        helper.setText(R.id.tvWatchNum, item.getAudioDuration());
        helper.setText(R.id.tvSizw, item.getAudioSize());
        helper.setText(R.id.tvReading, item.getAudioBrowseNum() + "");
        helper.setText(R.id.tvCollection, item.getAudioCollectionNum() + "");
        // This registers tvCollection so a tap on it reaches the adapter's item child click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.tvCollection);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs convert first; the background is set after it, so convert cannot override the
        // highlight.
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
        // A full rebind is needed because both the old and the new row must repaint; with
        // selection 3 then 5, rows 3 and 5 both change.
        notifyDataSetChanged();
    }
}

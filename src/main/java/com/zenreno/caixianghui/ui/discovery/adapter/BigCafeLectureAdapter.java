/*
 * Binds BigCafeBean page entries to rows whose layout id the caller chooses. Convert loads the
 * photo through GlideUtils.showImage and sets the name, introduction, episode count and browse
 * volume.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeBean;
import com.zenreno.caixianghui.utils.GlideUtils;

public class BigCafeLectureAdapter extends BaseQuickAdapter<BigCafeBean.PagesBean.ContentBean, BaseViewHolder> {


    /**
     * Any layout passed in must contain ivCover, tvTitle, tvContent, tvWatchNum and tvReading,
     * because convert looks up all five.
     */
    public BigCafeLectureAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCafeBean.PagesBean.ContentBean bean) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showImage(bean.getPhoto(), ivCover);
        helper.setText(R.id.tvTitle, bean.getName());
        helper.setText(R.id.tvContent, bean.getIntroduction());
        // The count gets a " 期" suffix, so a course count of 12 is shown as "12 期".
        helper.setText(R.id.tvWatchNum, bean.getCourseNum() + " 期");
        helper.setText(R.id.tvReading, "" + bean.getBrowseVolume());
    }

}

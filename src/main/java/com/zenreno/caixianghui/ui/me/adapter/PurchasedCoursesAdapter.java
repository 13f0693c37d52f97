/*
 * Fills each purchased-course row with the cover image loaded through GlideUtils, the course
 * title, its description text, and the study count followed by the "人加入学习" suffix.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.PurchasedCoursesBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class PurchasedCoursesAdapter extends BaseQuickAdapter<PurchasedCoursesBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public PurchasedCoursesAdapter( List<PurchasedCoursesBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_courses,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasedCoursesBean.ContentBeanX.ContentBean item) {
        ImageView ivPic = helper.getView(R.id.ivProduct);
        GlideUtils.showImage( item.getCover(), ivPic);

        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvContext, item.getContent());
        // The concatenation makes the count a String, so the text overload of setText is used
        // whatever type the count has.
        helper.setText(R.id.tvCount, item.getStudyNum() + "人加入学习");
    }
}

/*
 * Binds CourseBean page entries to course_search_item rows. The logo is loaded into riv through
 * GlideUtils.showPartyImage, and the title and introduction fill the two text views.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CourseSearchAdapter extends BaseQuickAdapter<CourseBean.ContentBeanX.PagesBean.ContentBean, BaseViewHolder> {
    /**
     * Takes the same item type as CourseMoreAdapter but uses a smaller layout, so only three of
     * the bean's fields are shown.
     */
    public CourseSearchAdapter(List<CourseBean.ContentBeanX.PagesBean.ContentBean> mContentBean) {
        super(R.layout.course_search_item, mContentBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.ContentBeanX.PagesBean.ContentBean bean) {
        final ImageView ivIcon = helper.getView(R.id.riv);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getIntroduction());
    }
}

/*
 * Shows course hits from LearningSearchBean as course_search_item rows, with the logo loaded into
 * the riv view plus the title and introduction. It binds the same views as CourseSearchAdapter,
 * but reads them from the search response type instead of CourseBean.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CourseHomeSearchAdapter extends BaseQuickAdapter<LearningSearchBean.ContentBeanXXXX.SearchCoursePageBean.ContentBeanX, BaseViewHolder> {
    public CourseHomeSearchAdapter(List<LearningSearchBean.ContentBeanXXXX.SearchCoursePageBean.ContentBeanX> mContentBean) {
        super(R.layout.course_search_item, mContentBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningSearchBean.ContentBeanXXXX.SearchCoursePageBean.ContentBeanX bean) {
        // The image view in this layout has the id riv, not the iv_icon used by the
        // discovery_course_item layout.
        final ImageView ivIcon = helper.getView(R.id.riv);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getIntroduction());

    }
}

/*
 * Turns boutique course entries from LearningBean into discovery_course_item rows. It loads the
 * logo through GlideUtils and sets the title, the introduction, and the course browse and
 * collection counts.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<LearningBean.ContentBeanX.BoutiqueCoursePage.ContentBean, BaseViewHolder> {

    public CourseAdapter(List<LearningBean.ContentBeanX.BoutiqueCoursePage.ContentBean> mContentBean) {
        super(R.layout.discovery_course_item, mContentBean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LearningBean.ContentBeanX.BoutiqueCoursePage.ContentBean bean) {
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getIntroduction());
        // The counts come from courseBrowseNum and courseCollNum, and appending "" makes each one
        // a String for setText.
        helper.setText(R.id.tv_reading, bean.getCourseBrowseNum() + "");
        helper.setText(R.id.tv_comments, bean.getCourseCollNum() + "");
        // tvLine is removed from the layout (GONE) on every row.
        helper.setGone(R.id.tvLine, false);
    }


}

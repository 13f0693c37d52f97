/*
 * Fills discovery_course_item rows, the layout that CourseAdapter also uses, from CourseBean page
 * entries with the logo, title, introduction, browse count and collection count.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CourseMoreAdapter extends BaseQuickAdapter<CourseBean.ContentBeanX.PagesBean.ContentBean, BaseViewHolder> {
    public CourseMoreAdapter(List<CourseBean.ContentBeanX.PagesBean.ContentBean> mContentBean) {
        super(R.layout.discovery_course_item, mContentBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.ContentBeanX.PagesBean.ContentBean bean) {
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getIntroduction());
        // Appending "" turns the count into a String for the CharSequence overload of setText.
        helper.setText(R.id.tv_reading, bean.getCourseBrowseNum() + "");
        // No setGone call follows, so tvLine keeps the layout's visibility here, whereas
        // CourseAdapter hides it on every row.
        helper.setText(R.id.tv_comments, bean.getCourseCollNum() + "");
    }
}

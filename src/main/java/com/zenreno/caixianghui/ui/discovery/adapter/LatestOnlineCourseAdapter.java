/*
 * Binds one course per row in a single layout: it loads the logo and fills the title, browse and
 * collection counts. It also shows the upload time, formatted as a date by DateUtil, after a fixed
 * prefix.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class LatestOnlineCourseAdapter extends BaseQuickAdapter<CourseBean.ContentBeanX.PagesBean.ContentBean, BaseViewHolder> {

    public LatestOnlineCourseAdapter(List<CourseBean.ContentBeanX.PagesBean.ContentBean> data) {
        super(R.layout.item_latest_online_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.ContentBeanX.PagesBean.ContentBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showPartyImage(item.getLogo(), ivCover);
        helper.setText(R.id.tvTitle, item.getTitle());
        // Concatenating with "" sends the number to the CharSequence setText instead of the
        // overload that takes a string resource id.
        helper.setText(R.id.tvWatchNum, item.getCourseBrowseNum() + "");
        helper.setText(R.id.tvCollection, item.getCourseCollNum() + "");
        helper.setText(R.id.tvDate, "更新于 " + DateUtil.dateTimeStampYmd(item.getUploadTime()));
    }
}

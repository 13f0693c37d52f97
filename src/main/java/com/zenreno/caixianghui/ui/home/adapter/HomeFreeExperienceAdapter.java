/*
 * Shows course cards in a horizontal home section, each loading the course logo, title and browse
 * count from its CourseListBean.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

/**免费体验
 */
public class HomeFreeExperienceAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.CourseListBean, BaseViewHolder> {
    public HomeFreeExperienceAdapter(List<HomeV3Bean.ContentBean.CourseListBean> data) {
        super(R.layout.free_experience_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV3Bean.ContentBean.CourseListBean item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(item.getLogo(), icon);
        helper.setText(R.id.tv_content, item.getTitle());
        // Appending "" turns the count into text; passing the number itself would be read as a
        // string resource id.
        helper.setText(R.id.tv_reading, item.getCourseBrowseNum() + "");
    }
}

/*
 * Fills free_experience_item rows from LearningBean free course entries: the logo through
 * GlideUtils.showPartyImage, the title into tv_content and the course browse count into
 * tv_reading.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class FreeExperienceAdapter extends BaseQuickAdapter<LearningBean.ContentBeanX.FreeCoursePage.ContentBean, BaseViewHolder> {

    public FreeExperienceAdapter(List<LearningBean.ContentBeanX.FreeCoursePage.ContentBean> mContentBean) {
        super(R.layout.free_experience_item, mContentBean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LearningBean.ContentBeanX.FreeCoursePage.ContentBean bean) {
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tv_content, bean.getTitle());
        // Appending "" turns courseBrowseNum into a String so the CharSequence form of setText is
        // chosen, and no collection count is set for these rows.
        helper.setText(R.id.tv_reading, bean.getCourseBrowseNum() + "");


    }


}

/*
 * Binds FinancialCoursesBean entries to discovery_item_two rows. Each row shows either a VIP badge
 * or a free label depending on isCouldSee, then gets its logo loaded and its title, study count
 * and collection count set.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.FinancialCoursesBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class FinancialCoursesAdapter extends BaseQuickAdapter<FinancialCoursesBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public FinancialCoursesAdapter(List<FinancialCoursesBean.ContentBeanX.ContentBean> mContentBean) {
        super(R.layout.discovery_item_two, mContentBean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FinancialCoursesBean.ContentBeanX.ContentBean bean) {
        // An isCouldSee of 0 shows iv_fufei with the viptequan_icon drawable and hides tv_free,
        // and any other value, such as 1, does the reverse. Both branches set both views, so a
        // recycled row never keeps the other state.
        if (bean.getIsCouldSee() == 0) {
            helper.setGone(R.id.iv_fufei, true);
            helper.setGone(R.id.tv_free, false);
            helper.setImageResource(R.id.iv_fufei, R.drawable.viptequan_icon);
        } else {
            helper.setGone(R.id.iv_fufei, false);
            helper.setGone(R.id.tv_free, true);
        }
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tv_content, bean.getTitle());
        helper.setText(R.id.tv_reading, bean.getStudyNum() + "");
        helper.setText(R.id.tv_comments, bean.getCollectionNum() + "");


    }

}

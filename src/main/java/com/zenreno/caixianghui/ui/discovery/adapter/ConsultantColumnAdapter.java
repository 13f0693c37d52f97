/*
 * Binds ConsultantColumnBean entries to discovery_item_one rows. Each row gets a paid marker whose
 * visibility depends on the price, the cover and author photo loaded through GlideUtils, the
 * title, the author's name, and the browse and collection counts.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.ConsultantColumnBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class ConsultantColumnAdapter extends BaseQuickAdapter<ConsultantColumnBean.ContentBeanX.ContentBean, BaseViewHolder> {

    public ConsultantColumnAdapter(List<ConsultantColumnBean.ContentBeanX.ContentBean> mContentBean) {
        super(R.layout.discovery_item_one, mContentBean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ConsultantColumnBean.ContentBeanX.ContentBean bean) {
        // Any price above zero shows iv_fufei, and zero or less removes it from the layout, so a
        // price of 5 shows the marker and a price of 0 hides it. Both branches set the view,
        // because a recycled row keeps its last visibility.
        if (bean.getPrice() > 0) {
            helper.setGone(R.id.iv_fufei, true);
        } else {
            helper.setGone(R.id.iv_fufei, false);
        }
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(bean.getCover(), ivIcon);
        helper.setText(R.id.tv_content, bean.getTitle());
        final ImageView ivHeadPortrait = helper.getView(R.id.iv_head_portrait);
        GlideUtils.showCircleImage(bean.getPhoto(), ivHeadPortrait);
        helper.setText(R.id.tv_name, bean.getRealityName());
        helper.setText(R.id.tv_reading, bean.getBrowseNum() + "");
        helper.setText(R.id.tv_comments, bean.getCollectionNum() + "");


    }
}

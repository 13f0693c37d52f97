/*
 * Binds one technology-centre entry per row: the logo, title, sketch, lines text, and browse and
 * collection counts. The action button's look depends on the charge type.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class TechnologyCenterAdapter extends BaseQuickAdapter<RealTimeCutBean.ContentBeanX.ContentBean, BaseViewHolder> {

    public TechnologyCenterAdapter(List<RealTimeCutBean.ContentBeanX.ContentBean> list) {
        super(R.layout.technology_center_item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, RealTimeCutBean.ContentBeanX.ContentBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.showImage(item.getLogo(), iv_icon);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_qualification, item.getSketch());
        helper.setText(R.id.tv_lines, item.getLinesShow());
        // The leading "" makes the count a CharSequence, so setText does not treat the number as a
        // string resource id.
        helper.setText(R.id.tv_reading, "" + item.getBrowseNum());
        helper.setText(R.id.tv_collection, "" + item.getCollectionNum());

        // chargeType 1 gives the VIP button background with empty text, and any other value gives
        // the plain background with a fixed label.
        if (item.getChargeType() == 1) {
            helper.setBackgroundRes(R.id.tv_button, R.drawable.icon_button_vip);
            // Text is set in both branches, so a recycled holder never keeps the label from a free
            // item on a VIP one.
            helper.setText(R.id.tv_button, "");
        } else {
            helper.setBackgroundRes(R.id.tv_button, R.drawable.icon_button);
            helper.setText(R.id.tv_button, "免费查看");
        }
    }
}

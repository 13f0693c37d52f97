/*
 * Binds each order-exchange entry to an item_financ_home_peer_circle row: a circular head photo,
 * real name, release address, menu name, demand text and creation time, under a fixed "换单"
 * heading. It registers no click targets.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HdBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

/**
 * 换单
 */
public class HdAdapter extends BaseQuickAdapter<HdBean.ContentBean, BaseViewHolder> {

    public HdAdapter(List<HdBean.ContentBean> data) {
        super(R.layout.item_financ_home_peer_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HdBean.ContentBean data) {
        ImageView ivConsultantHead = helper.getView(R.id.ivConsultantHead);
        GlideUtils.showCircleImage(data.getPhoto(), ivConsultantHead);
        helper.setText(R.id.tvConsultantName, data.getRealityName());
        helper.setText(R.id.rtvAddress, data.getReleaseAddr());
        // The heading is a literal rather than data, so every row of this list carries the same
        // title.
        helper.setText(R.id.tv_baseinfo_title, "换单");
        helper.setText(R.id.tvFinancingType, data.getMenuName());
        helper.setText(R.id.tvCurrencyValue, data.getDemand());
        // The creation time string is written into the view with the id tv_integral_rules_value of
        // the reused layout.
        helper.setText(R.id.tv_integral_rules_value, data.getCreateTimeStr());

    }
}

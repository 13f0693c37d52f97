/*
 * Fills a peer-circle row for each SdBean entry with a circular photo, name, release address, the
 * fixed label "甩单", financing type and creation time text. XsAdapter uses the same layout with a
 * different label and an extra amount field.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.SdBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class SdAdapter extends BaseQuickAdapter<SdBean.ContentBean, BaseViewHolder> {
    public SdAdapter(List<SdBean.ContentBean> data) {
        super(R.layout.item_financ_home_peer_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SdBean.ContentBean item) {
        ImageView ivConsultantHead = helper.getView(R.id.ivConsultantHead);
        GlideUtils.showCircleImage(item.getPhoto(), ivConsultantHead);
        //昵称
        helper.setText(R.id.tvConsultantName, item.getRealityName());
        //地址
        helper.setText(R.id.rtvAddress, item.getReleaseAddr());
        //规则
        helper.setText(R.id.tv_baseinfo_title, "甩单");
        //类型
        helper.setText(R.id.tvFinancingType, item.getFinancingType());
        //时间
        helper.setText(R.id.tv_integral_rules_value, item.getCreateTimeStr());
    }
}

/*
 * Fills a peer-circle row for each XsBean entry with a circular photo, name, release address, the
 * fixed label "悬赏", menu name as the type, the demand value and creation time text.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.XsBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class XsAdapter extends BaseQuickAdapter<XsBean.ContentBean, BaseViewHolder> {
    public XsAdapter(List<XsBean.ContentBean> data) {
        super(R.layout.item_financ_home_peer_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XsBean.ContentBean item) {
        ImageView ivConsultantHead = helper.getView(R.id.ivConsultantHead);
        GlideUtils.showCircleImage(item.getPhoto(), ivConsultantHead);
        //昵称
        helper.setText(R.id.tvConsultantName, item.getRealityName());
        //地址
        helper.setText(R.id.rtvAddress, item.getReleaseAddr());
        //规则
        helper.setText(R.id.tv_baseinfo_title, "悬赏");
        //类型
        helper.setText(R.id.tvFinancingType, item.getMenuName());
        //悬赏的钱
        helper.setText(R.id.tvCurrencyValue, item.getDemand());
        //时间
        helper.setText(R.id.tv_integral_rules_value, item.getCreateTimeStr());
    }
}

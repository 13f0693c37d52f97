/*
 * Shows each bank from the full bank list as one item_banklist row, with the logo drawn round and
 * without a border next to the bank name; it registers no click targets of its own.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.MoreBankListBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.views.round.RoundImageView;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<MoreBankListBean.ContentBean, BaseViewHolder> {
    public BankListAdapter(List<MoreBankListBean.ContentBean> data) {
        super(R.layout.item_banklist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreBankListBean.ContentBean bean) {
        // The view is read as a RoundImageView and handed to the same borderless circular loader
        // that BankCardAdapter uses.
        RoundImageView ivPic = helper.getView(R.id.rvPic);
        GlideUtils.showCircleImageNoBorder(bean.getBankLogo(),ivPic);
        helper.setText(R.id.tvBankName,bean.getBankName());

    }
}

/*
 * Shows each bank from the home data as one item_bankcard cell holding the bank logo, drawn round
 * without a border, and the bank name; it registers no click targets.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.BankListBean, BaseViewHolder> {
    public BankCardAdapter(List<HomeV3Bean.ContentBean.BankListBean> data) {
        // Every cell inflates the same item_bankcard layout, and the list passed in becomes the
        // adapter's backing data.
        super(R.layout.item_bankcard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV3Bean.ContentBean.BankListBean bean) {
        ImageView ivPic = helper.getView(R.id.ivBankPic);
        GlideUtils.showCircleImageNoBorder(bean.getBankLogo(),ivPic);
        helper.setText(R.id.tvBankName,bean.getBankName());
    }
}

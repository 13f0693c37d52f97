/*
 * Fills each row of the user's demand list from item_mydemand: the demand type becomes the title,
 * the amount is shown with the " 元" unit appended, and the creation time uses the preformatted
 * createTimeStr as is.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MyDemandBean;

import java.util.List;

public class MyDemandAdapter extends BaseQuickAdapter<MyDemandBean.ContentBean, BaseViewHolder> {
    public MyDemandAdapter(List<MyDemandBean.ContentBean> data) {
        super(R.layout.item_mydemand,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDemandBean.ContentBean item) {
        helper.setText(R.id.tvTitle, item.getDemandType());

        helper.setText(R.id.tvAmountValue, item.getAmount() + " 元");
        helper.setText(R.id.tvTimeValue, item.getCreateTimeStr());
    }
}

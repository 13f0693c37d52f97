/*
 * Fills each balance-detail row with the business description, the time and a signed value.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.BalanceDetailBean;

import java.util.List;

/**
 * @describe ：余额明细Adapter
 */
public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public BalanceDetailAdapter(List<BalanceDetailBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_balance_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailBean.ContentBeanX.ContentBean item) {
        helper.setText(R.id.tvTitle, item.getBusinessDesc());
        helper.setText(R.id.tvTime, item.getTime() + "");
        String min;
        // Type 1 gets "+", and every other type gets "-".
        if (item.getType() == 1)
            min = "+";
        else
            min = "-";

        // A coin of exactly -1.0 shows the amount instead. For example, type 1 with coin -1.0 and
        // amount 20.5 shows "+20.5", while type 2 with coin 3.0 shows "-3.0".
        if(item.getCoin()==-1.0){
            helper.setText(R.id.tvValue, min+ item.getAmount());
        }else {
            helper.setText(R.id.tvValue, min+item.getCoin());
        }
    }
}

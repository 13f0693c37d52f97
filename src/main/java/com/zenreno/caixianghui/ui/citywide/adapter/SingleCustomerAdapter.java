/*
 * Binds customer entries into item_single_customer rows with avatar, name, location, menu name and
 * amount, plus a tvLxkh button whose tag carries the entry's sign for the click handler.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.SingleCustomerBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class SingleCustomerAdapter extends BaseQuickAdapter<SingleCustomerBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public SingleCustomerAdapter(List<SingleCustomerBean.ContentBeanX.ContentBean> sources) {
        super(R.layout.item_single_customer, sources);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleCustomerBean.ContentBeanX.ContentBean item) {
        helper.addOnClickListener(R.id.tvLxkh);
        // The tag lets the child-click handler read this row's sign straight from the clicked
        // view.
        helper.getView(R.id.tvLxkh).setTag(item.getSign());
        // When there is no photo, icon_head is loaded instead, so a recycled row does not keep the
        // previous customer's avatar.
        if (!Utils.isNull(item.getPhoto())){
            GlideUtils.showCircleImage(item.getPhoto(),helper.getView(R.id.ivGwPic));
        }else{
            GlideUtils.showCircleImage(R.drawable.icon_head,helper.getView(R.id.ivGwPic));
        }
        helper.setText(R.id.tvName,item.getNickName());
        helper.setText(R.id.tvAddress,item.getLocation());
        helper.setText(R.id.tvTypeContext,item.getMenuName());
        // Concatenating with an empty string turns the amount into text for setText.
        helper.setText(R.id.tvMoneyContext,item.getApplyAmount() + "");
    }
}

/*
 * Binds each credit card entry to an item_creditcard row: the cover image, the card name, a label
 * and up to two privilege lines cut from one semicolon-separated string. The apply button is a
 * child click target handled by the hosting screen.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.CreditCardBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.round.RoundImageView;

import java.util.List;

public class CreditCardAdapter extends BaseQuickAdapter<CreditCardBean.ContentBean, BaseViewHolder> {
    public CreditCardAdapter(List<CreditCardBean.ContentBean> data) {
        super(R.layout.item_creditcard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditCardBean.ContentBean bean) {
        RoundImageView ivPic = helper.getView(R.id.rvPic);
        GlideUtils.showPartyImage(bean.getCardCover(),ivPic);
        helper.setText(R.id.tvCreditCardName,bean.getCardName());
        helper.setText(R.id.tvCreditCardLabel,bean.getCardLabel());
        // Both privilege views get an explicit visibility on every path, so a recycled row never
        // shows lines left over from an earlier card.
        if(!Utils.isNull(bean.getCullCardPrivilege())){
            // With "A;B;C" the row shows A and B and drops C; with "A" only the first line is
            // shown, because the length checks stop index 1 from being read.
            String[] privilege = bean.getCullCardPrivilege().split(";");

            if(privilege.length>0&&!Utils.isNull(privilege[0])){
                // In this library's view holder setGone(id, true) makes the view visible, and
                // false hides it and frees its space.
                helper.setGone(R.id.tvCreditCardPrivilege1,true);
                helper.setText(R.id.tvCreditCardPrivilege1,privilege[0]);
            }else{
                helper.setGone(R.id.tvCreditCardPrivilege1,false);
            }
            if(privilege.length>1&&!Utils.isNull(privilege[1])){
                helper.setGone(R.id.tvCreditCardPrivilege2,true);
                helper.setText(R.id.tvCreditCardPrivilege2,privilege[1]);
            }else{
                helper.setGone(R.id.tvCreditCardPrivilege2,false);
            }
        }else{
            helper.setGone(R.id.tvCreditCardPrivilege1,false);
            helper.setGone(R.id.tvCreditCardPrivilege2,false);
        }

        // Registered as a child click so the hosting screen receives the row position when the
        // card's button is pressed.
        helper.addOnClickListener(R.id.btnCreditCard);
    }
}

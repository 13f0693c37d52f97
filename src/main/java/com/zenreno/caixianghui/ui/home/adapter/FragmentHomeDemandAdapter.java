/*
 * Binds each demand entry to the shared item_financ_home_city row: the demand type as title, the
 * amount in 元, the name, the address and the creation time. Newest entries show the new badge
 * instead of the picture, and the contact button appears only for an auto-logged-in user with an
 * access token.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.home.bean.DemandBean;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class FragmentHomeDemandAdapter extends BaseQuickAdapter<DemandBean.ContentBean, BaseViewHolder> {
    public FragmentHomeDemandAdapter(List<DemandBean.ContentBean> data) {
        super(R.layout.item_financ_home_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandBean.ContentBean data) {
        helper.setText(R.id.tv_title, data.getDemandType());
        // The amount is joined to the unit, e.g. 20000 becomes "20000元".
        helper.setText(R.id.tv_money_value, data.getAmount() + "元");
        helper.setText(R.id.tv_publish_user_name, data.getName());
        helper.setText(R.id.tv_publish_address_name, data.getAddress());
        helper.setText(R.id.tv_publish_time, data.getCreateTimeStr());
        helper.addOnClickListener(R.id.rtvContact);
        // Only the value 1 counts as newest: it shows rtvNew and hides ivPic. Any other value does
        // the reverse, so a recycled row always ends up with exactly one of the two.
        if(data.getIsNewest()==1){
            helper.setGone(R.id.rtvNew,true).setGone(R.id.ivPic,false);
        }else{
            helper.setGone(R.id.rtvNew,false).setGone(R.id.ivPic,true);
        }

        // Read from UserInfoOp on each bind; setGone(id, true) shows the contact button, false
        // removes it from the layout.
        if(UserInfoOp.getInstance().isAutomaticLogon()&&!Utils.isNull(UserInfoOp.getInstance().getACCESS_TOKEN())){
            helper.setGone(R.id.rtvContact,true);
        }else{
            helper.setGone(R.id.rtvContact,false);
        }

    }
}

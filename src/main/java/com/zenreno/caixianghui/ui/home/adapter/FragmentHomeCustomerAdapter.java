/*
 * Binds each customer entry to the shared item_financ_home_city row: the menu name as title, the
 * applied amount in 元, the nickname, the location and the creation time. The contact button is a
 * child click target, and it is shown only when the user is auto-logged-in and holds an access
 * token.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.home.bean.CustomerBean;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class FragmentHomeCustomerAdapter extends BaseQuickAdapter<CustomerBean.ContentBean, BaseViewHolder> {
    public FragmentHomeCustomerAdapter(List<CustomerBean.ContentBean> data) {
        super(R.layout.item_financ_home_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean.ContentBean data) {
        helper.setText(R.id.tv_title, data.getMenuName());
        // The amount is concatenated as given, e.g. 5000 becomes "5000元".
        helper.setText(R.id.tv_money_value, data.getApplyAmount() + "元");
        helper.setText(R.id.tv_publish_user_name, data.getNickName());
        helper.setText(R.id.tv_publish_address_name, data.getLocation());
        helper.setText(R.id.tv_publish_time, data.getCreateTimeStr());
        // Registered even when the button is hidden below; a gone view takes no taps, so no click
        // reaches the hosting screen then.
        helper.addOnClickListener(R.id.rtvContact);
        // Checked on every bind against UserInfoOp's current state, so rows rebound after login or
        // logout pick up the change; setGone(id, true) shows the button.
        if(UserInfoOp.getInstance().isAutomaticLogon()&&!Utils.isNull(UserInfoOp.getInstance().getACCESS_TOKEN())){
            helper.setGone(R.id.rtvContact,true);
        }else{
            helper.setGone(R.id.rtvContact,false);
        }
    }
}

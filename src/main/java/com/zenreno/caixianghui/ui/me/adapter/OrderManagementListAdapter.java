/*
 * Binds order-management rows: the order kind, consultant, amount, financing type, address, a
 * status label and an action button. Status codes map to fixed labels, and only statuses 31 and 60
 * get the confirm button, each with its own caption. Clicks on that button and on the
 * contact-service view are forwarded as child clicks, for the list's owner to tell apart by view
 * id.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.OrderListBean;

import java.util.List;

public class OrderManagementListAdapter extends BaseQuickAdapter<OrderListBean.ContentBeanX.ContentBean, BaseViewHolder> {

    public OrderManagementListAdapter(List<OrderListBean.ContentBeanX.ContentBean> data) {
        super(R.layout.order_management_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ContentBeanX.ContentBean item) {
        // applyType 1 is labelled as an adviser appointment; any other value, including 0, is
        // labelled as a published demand.
        helper.setText(R.id.tv_order_type, item.getApplyType() == 1 ? "预约顾问" : "发布需求");
        helper.setText(R.id.tv_order_consultant, item.getReceiptAdvisor());
        // Rows whose menu name equals "支付设备" exactly carry no amount, so the whole amount block is
        // gone. The constant sits first, so a null menu name simply takes the else branch.
        if("支付设备".equals(item.getMenuName())){
            helper.setGone(R.id.ll_order_amount,false);
        }else{
            helper.setGone(R.id.ll_order_amount,true);
            helper.setText(R.id.tv_order_amount, "" +item.getApplyAmount());
        }
        //融资类型
        helper.setText(R.id.tv_types_financing, item.getMenuName());
        helper.setText(R.id.tv_address,item.getReleaseAddr());

        //订单状态
        if (item.getStatus() == 30) {
            helper.setText(R.id.tv_order_status,"待接单");
        } else if (item.getStatus() == 31) {
            helper.setText(R.id.tv_order_status,"待到款");
        } else if (item.getStatus() == 52) {
            helper.setText(R.id.tv_order_status,"待确认");
        } else if (item.getStatus() == 60) {
            helper.setText(R.id.tv_order_status,"待评价");
        } else if (item.getStatus() == 70 || item.getStatus() == 99) {
            helper.setText(R.id.tv_order_status,"已完成");
        }

        //只有 待到款state=31，待评价state=60 才显示按钮
        if (item.getStatus() == 31 || item.getStatus() == 60) {
            helper.setVisible(R.id.btn_confirm, true);
            if(item.getStatus() == 31){
                helper.setText(R.id.btn_confirm,"已收款");
            }else if(item.getStatus() == 60){
                helper.setText(R.id.btn_confirm,"去评价");
            }
        } else{
            helper.setVisible(R.id.btn_confirm, false);
        }
        helper.addOnClickListener(R.id.tv_contact_service);//联系客服
        helper.addOnClickListener(R.id.btn_confirm);//按钮
    }
}

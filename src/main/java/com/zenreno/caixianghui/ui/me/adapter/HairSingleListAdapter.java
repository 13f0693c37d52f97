/*
 * Shows a user's posted orders in three row kinds. Types 0 and 1 share one layout and type 2 uses
 * another, and each item supplies its own view type, as the multi-item base adapter requires. A
 * bind sets a status label, then fills the block for that layout, and ends with the address and
 * creation time that both layouts share. Within each block the status chooses a cancel button, a
 * bare cancelled row, or an accepter panel with photo, name, grade icon, title, service score,
 * verification text and bond. Both cancel buttons are registered as child clicks for the hosting
 * screen.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.me.bean.B_OrderListBean;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class HairSingleListAdapter extends BaseMultiItemQuickAdapter<B_OrderListBean.ContentBeanX.ContentBean, BaseViewHolder> {

    public HairSingleListAdapter(List<B_OrderListBean.ContentBeanX.ContentBean> datas) {
        super(datas);
        // Types 0 and 1 map to the same layout, which is why the branch below handles them
        // together.
        addItemType(0, R.layout.q_xuanshang_item);
        addItemType(1, R.layout.q_xuanshang_item);
        addItemType(2, R.layout.q_shuaidan_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, B_OrderListBean.ContentBeanX.ContentBean item) {

        // Status 100 or 101 gets the waiting label, 105 the cancelled label, and any other value
        // the accepted label; for example, 102 shows the accepted label.
        if (item.getStatus()==100 || item.getStatus()==101) {
            holder.setText(R.id.tv_order_type,"待接单");
        }else if(item.getStatus()==105){
            holder.setText(R.id.tv_order_type,"已取消");
        }else{
            holder.setText(R.id.tv_order_type,"已接单");
        }


        // Checks the holder's view type, which equals the item's type because the holder was
        // created for that type.
        if(holder.getItemViewType()==1 || holder.getItemViewType()==0){
            holder.setText(R.id.tv_order_amount,item.getDemand());
            // Each branch sets every toggled view explicitly, because a recycled row would
            // otherwise keep the visibility left by a previous order.
            if(item.getStatus()==100){
                holder.setGone(R.id.ll_message,false);
                holder.setGone(R.id.tv_huandan_type,false);
                holder.setGone(R.id.view2,true);
                holder.setGone(R.id.btn_xuanshang_confirm,true);
                holder.setText(R.id.btn_xuanshang_confirm,"取消订单");
            }else if(item.getStatus()==105){//已取消
                holder.setGone(R.id.ll_message,false);
                holder.setGone(R.id.tv_huandan_type,false);
                holder.setGone(R.id.view2,false);
                holder.setGone(R.id.btn_xuanshang_confirm,false);
            }else{
                holder.setGone(R.id.tv_huandan_type,true);
                holder.setGone(R.id.ll_message,true);
                holder.setGone(R.id.view2,true);
                holder.setText(R.id.tv_huandan_type,"接单人");
                ImageView ivHead = holder.getView(R.id.iv_head);
                // The photo is loaded as a circular image into the recycled head view.
                GlideUtils.showCircleImage(item.getPhoto(),ivHead);
                holder.setText(R.id.tv_name,item.getRealityName());
                ImageView ivLevel = holder.getView(R.id.iv_level);
                // The grade indexes sUserRankIcon directly, so it must be below that array's
                // length; grade 0 or less loads no icon and clears the recycled image.
                if(item.getAdvisorGrade()>0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()], ivLevel);
                }else{
                    ivLevel.setImageDrawable(null);
                }
                holder.setText(R.id.tv_level_describe,item.getJobTitle());
                holder.setText(R.id.tv_service_points,"服务分"+item.getEvaluateScore());
                holder.setText(R.id.tv_realAuth,item.getIsRealAuth());  //实名认证
                holder.setText(R.id.tv_margin,item.getBond()+"元");
                holder.setGone(R.id.btn_xuanshang_confirm,false);
            }
            // Hidden on every bind of this layout, whatever the status.
            holder.setGone(R.id.huandanview,false);
            // Registered on every bind, even while the button is gone, so taps arrive only while
            // the status-100 branch shows it.
            holder.addOnClickListener(R.id.btn_xuanshang_confirm);
        }
        else if(holder.getItemViewType()==2){
            // A menu name equal to the payment-device label hides the amount row; any other menu
            // name shows the applied amount.
            if("支付设备".equals(item.getMenuName())){
                holder.setGone(R.id.ll_order_amount,false);
            }else{
                holder.setGone(R.id.ll_order_amount,true);
                holder.setText(R.id.tv_order_amount,item.getApplyAmount()+"");
            }
            holder.setText(R.id.tv_types_financing,item.getMenuName());//理财品名
            // Unlike the first layout, this layout offers the cancel button for both status 100
            // and 101.
            if(item.getStatus()==100 ||  item.getStatus()==101){
                holder.setGone(R.id.ll_message,false);
                holder.setGone(R.id.tv_shuaidan_type,false);
                holder.setGone(R.id.view1,true);
                holder.setGone(R.id.btn_shuaidan_confirm,true);
                holder.setText(R.id.btn_shuaidan_confirm,"取消订单");
            }
            else if(item.getStatus()==105){ //已取消
                holder.setGone(R.id.tv_shuaidan_type,false);
                holder.setGone(R.id.ll_message,false);
                holder.setGone(R.id.view1,false);
                holder.setGone(R.id.btn_shuaidan_confirm,false);
            }

            else{ //已被接单
                holder.setGone(R.id.tv_shuaidan_type,true);
                holder.setGone(R.id.ll_message,true);
                holder.setGone(R.id.view1,true);
                holder.setText(R.id.tv_shuaidan_type,"接单人");
                ImageView ivHead = holder.getView(R.id.iv_head);
                GlideUtils.showCircleImage(item.getPhoto(),ivHead);
                holder.setText(R.id.tv_name,item.getRealityName());
                ImageView ivLevel = holder.getView(R.id.iv_level);
                if(item.getAdvisorGrade()>0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()], ivLevel);
                }else{
                    ivLevel.setImageDrawable(null);
                }
                holder.setText(R.id.tv_level_describe,item.getJobTitle());
                holder.setText(R.id.tv_service_points,"服务分"+item.getEvaluateScore());
                holder.setText(R.id.tv_realAuth,item.getIsRealAuth());  //实名认证
                holder.setText(R.id.tv_margin,item.getBond()+"元");
                holder.setGone(R.id.btn_shuaidan_confirm,false);
            }
            holder.setGone(R.id.shuaidanview,false);
            // The cancel tap goes to the screen's child-click listener, which gets the row
            // position there.
            holder.addOnClickListener(R.id.btn_shuaidan_confirm); //取消订单
        }

        // Both layouts must contain tv_address and tv_order_status, and tv_order_status receives
        // the formatted creation time, not a status.
        holder.setText(R.id.tv_address,item.getReleaseAddr());
        holder.setText(R.id.tv_order_status,DateUtil.dateTimeStamps(item.getCreateTime()));
    }
}

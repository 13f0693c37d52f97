/*
 * Binds order list entries to row layouts chosen by each entry's item type and fills them from the
 * entry's fields. The constructor maps type 0 to the qiangdan layout, types 1 and 2 to a shared
 * xuanshang layout and type 3 to the shuaidan layout, and convert branches on the holder's view
 * type to match. Within a branch the status code picks the status label, whether a confirm button
 * shows and whether the publisher block is filled. Button taps are only registered as child clicks
 * for the hosting screen to handle.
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

public class QiangdanListAdapter extends BaseMultiItemQuickAdapter<B_OrderListBean.ContentBeanX.ContentBean, BaseViewHolder> {


    /**
     * Types 1 and 2 share one layout and one convert branch, so they render the same.
     */
    public QiangdanListAdapter(List<B_OrderListBean.ContentBeanX.ContentBean> data) {
        super(data);
        addItemType(0, R.layout.q_qiangdan_item);
        addItemType(1, R.layout.q_xuanshang_item);
        addItemType(2, R.layout.q_xuanshang_item);
        addItemType(3, R.layout.q_shuaidan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, B_OrderListBean.ContentBeanX.ContentBean item) {
        // Type 0 rows show applicant, apply time, amount and menu name; status 104 is the only
        // state with a visible confirm button.
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tv_order_consultant, item.getApplyName());
            helper.setText(R.id.tv_order_status, DateUtil.dateTimeStamps(item.getApplyCreateTime()));
            // setGone takes a visible flag, so false removes the amount row; only the menu name in
            // this check hides the amount.
            if ("支付设备".equals(item.getMenuName())){
                helper.setGone(R.id.ll_order_amount,false);
            }else {
                helper.setGone(R.id.ll_order_amount,true);
                // Appending an empty string makes the value text, so setText gets a CharSequence
                // rather than a number.
                helper.setText(R.id.tv_order_amount,item.getApplyAmount()+"");
            }
            helper.setText(R.id.tv_types_financing,item.getMenuName());
            if (item.getStatus() == 104) {
                helper.setVisible(R.id.btn_confirm, true);
                helper.setText(R.id.btn_confirm, "完成订单");
                helper.setText(R.id.tv_order_type, "已收款");
            } else {
                // Only 101, 122 and 150 set a label here; any other status leaves tv_order_type
                // showing what a recycled row last bound.
                if (item.getStatus() == 101) {
                    helper.setText(R.id.tv_order_type, "已接单");
                } else if (item.getStatus() == 150||item.getStatus() == 122) {
                    helper.setText(R.id.tv_order_type, "已完成");
                }
                // setVisible(false) makes the button invisible but keeps its space, unlike
                // setGone.
                helper.setVisible(R.id.btn_confirm, false);
            }
            // Both are registered on every bind, even while btn_confirm is hidden; taps reach the
            // host as child clicks keyed by view id.
            helper.addOnClickListener(R.id.tv_contact_service);
            helper.addOnClickListener(R.id.btn_confirm);
        } else if (helper.getItemViewType() == 1 ||
                helper.getItemViewType() == 2) {
            // Only status 100 gets the waiting label; every other code, including 200, shows the
            // accepted label.
            helper.setText(R.id.tv_order_type,item.getStatus() == 100 ? "待接单" : "已接单");
            helper.setText(R.id.tv_order_amount, item.getDemand());
            helper.setText(R.id.tv_order_status, DateUtil.dateTimeStamps(item.getCreateTime()));
            // Status 200 fills and shows the publisher block; other statuses hide it without
            // clearing its views.
            if (item.getStatus() == 200) {
                helper.setGone(R.id.tv_huandan_type, true);
                helper.setGone(R.id.ll_message, true);
                helper.setText(R.id.tv_huandan_type, "发布人");
                ImageView imageView = helper.getView(R.id.iv_head);
                GlideUtils.showCircleImage(item.getPhoto(), imageView);
                helper.setText(R.id.tv_name, item.getRealityName());
                ImageView imageViewDengji = helper.getView(R.id.iv_level);
                // Grade 0 or below loads no icon and clears iv_level. The
                // grade is used directly as an index, so sUserRankIcon must have an entry at every
                // grade sent.
                if (item.getAdvisorGrade()>0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()],imageViewDengji);
                } else {
                    // Rows are recycled, so without this a previous row's grade icon would stay.
                    imageViewDengji.setImageDrawable(null);
                }
                helper.setText(R.id.tv_level_describe, item.getJobTitle());
                helper.setText(R.id.tv_service_points, "服务分" + item.getEvaluateScore());
                helper.setText(R.id.tv_realAuth, item.getIsRealAuth());
                helper.setText(R.id.tv_margin, item.getBond() + "元");
            } else {
                helper.setGone(R.id.ll_message, false);
                helper.setGone(R.id.tv_huandan_type, false);
            }
            // For types 1 and 2 the confirm button and its divider are always hidden, yet its
            // click is still registered below.
            helper.setGone(R.id.btn_xuanshang_confirm, false);
            helper.setGone(R.id.huandanview, false);
            helper.addOnClickListener(R.id.btn_xuanshang_confirm);
        } else if (helper.getItemViewType() == 3) {
            if ("支付设备".equals(item.getMenuName())){
                helper.setGone(R.id.ll_order_amount,false);
            }else {
                helper.setGone(R.id.ll_order_amount,true);
                helper.setText(R.id.tv_order_amount,item.getApplyAmount()+"");
            }
            helper.setText(R.id.tv_types_financing,item.getMenuName());
            helper.setText(R.id.tv_order_status,DateUtil.dateTimeStamps(item.getCreateTime()));
            // Type 3 shows the publisher block for any status above 100, e.g. 101 and 200, and
            // hides it for 100 or lower.
            if (item.getStatus()>100) {
                helper.setGone(R.id.tv_shuaidan_type, true);
                helper.setGone(R.id.ll_message, true);
                helper.setText(R.id.tv_shuaidan_type, "发布人");
                ImageView imageView = helper.getView(R.id.iv_head);
                GlideUtils.showCircleImage(item.getPhoto(), imageView);
                helper.setText(R.id.tv_name, item.getRealityName());
                ImageView imageViewDengji = helper.getView(R.id.iv_level);
                if (item.getAdvisorGrade()>0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()], imageViewDengji);
                } else {
                    imageViewDengji.setImageDrawable(null);
                }
                helper.setText(R.id.tv_level_describe, item.getJobTitle());
                helper.setText(R.id.tv_service_points, "服务分" + item.getEvaluateScore());
                helper.setText(R.id.tv_realAuth, item.getIsRealAuth());
                helper.setText(R.id.tv_margin, item.getBond() + "元");
            } else {
                helper.setGone(R.id.ll_message, false);
                helper.setGone(R.id.tv_shuaidan_type, false);
            }
            // Status 101 alone shows the completion button and divider; 100 and 200 set their own
            // labels and any other code keeps the previous one.
            if (item.getStatus() == 101) {
                helper.setGone(R.id.btn_shuaidan_confirm, true);
                helper.setGone(R.id.shuaidanview,true);
                helper.setText(R.id.btn_shuaidan_confirm, "完成订单");
                helper.setText(R.id.tv_order_type, "已支付");
            } else {
                if (item.getStatus()==100){
                    helper.setText(R.id.tv_order_type, "已发布");
                } else if (item.getStatus()==200) {
                    helper.setText(R.id.tv_order_type, "已抢单");
                }
                helper.setGone(R.id.btn_shuaidan_confirm, false);
                helper.setGone(R.id.shuaidanview,false);
            }
            helper.addOnClickListener(R.id.btn_shuaidan_confirm);
        }
        // Runs for every type, so each registered layout is expected to contain tv_address.
        helper.setText(R.id.tv_address, item.getReleaseAddr());
    }
}

/*
 * Binds each adviser entry of a consultants list to an expert_advisers_item row: photo, nickname,
 * grade icon, position name, evaluation score, bond amount and service type. The constructor hands
 * the list to the base adapter, which calls convert once for each row it shows.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.ConsultantsBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class ExpertAdvisersAdapter extends BaseQuickAdapter<ConsultantsBean.ContentBeanX.ContentBean,BaseViewHolder> {
    public ExpertAdvisersAdapter(List<ConsultantsBean.ContentBeanX.ContentBean> data) {
        super(R.layout.expert_advisers_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantsBean.ContentBeanX.ContentBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideUtils.showImage(item.getPhoto(),ivHead);
        ImageView iv_head = helper.getView(R.id.iv_head);
        GlideUtils.showCircleImage(item.getPhoto(),iv_head);
        helper.setText(R.id.tv_name,item.getNickName());
        ImageView iv_level = helper.getView(R.id.iv_level);
        // Grade 0 or below clears the level icon.
        if(item.getAdvisorGrade()>0){
            // A positive grade is used directly as the index into StaticParameter.sUserRankIcon,
            // so grade 3 loads sUserRankIcon[3].
            GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()],iv_level);
        } else {
            iv_level.setImageDrawable(null);
        }

        helper.setText(R.id.tv_level_describe,item.getPositionName());
        // Score and bond are appended to fixed label and unit text, so a bond of 500 shows as 500
        // followed by the unit.
        helper.setText(R.id.tv_service_points,"服务分"+ item.getEvaluateScore() );
        helper.setText(R.id.tv_margin,item.getBond()+"元");
        helper.setText(R.id.tvServiceType, item.getTypeOfService());

    }
}

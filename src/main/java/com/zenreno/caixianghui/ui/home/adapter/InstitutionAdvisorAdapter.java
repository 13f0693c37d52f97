/*
 * Binds each advisor of an institution detail to a consultant-information row with a circular
 * photo, nickname, auth value, skill, service count and score. It also fixes the contact button's
 * text.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.InstitutionDetailBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

/**
 * Desc:机构详情-顾问
 */
public class InstitutionAdvisorAdapter extends BaseQuickAdapter<InstitutionDetailBean.AdvisorInfoListBean, BaseViewHolder> {
    public InstitutionAdvisorAdapter(List<InstitutionDetailBean.AdvisorInfoListBean> data) {
        super(R.layout.include_consultant_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstitutionDetailBean.AdvisorInfoListBean item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        GlideUtils.showCircleImage(item.getPhoto(), ivHead);
        helper.setText(R.id.tvName, item.getNickName());
        helper.setText(R.id.tvCertification, item.getIsAuth());
        helper.setText(R.id.tvServiceType, item.getSkill());
        // Counts and scores get a unit suffix, so 30 services show as "30 次" and a score of 5 as
        // "5 分".
        helper.setText(R.id.tvServiceNumber, item.getServicePeopleNum() + " 次");
        helper.setText(R.id.tvServicePoints, item.getEvaluateScore() + " 分");
        helper.setText(R.id.btnConsulting, "立即联系");
        // Registering the button routes its taps to the adapter's child-click listener, with the
        // row position, instead of the whole-row click listener.
        helper.addOnClickListener(R.id.btnConsulting);
    }
}

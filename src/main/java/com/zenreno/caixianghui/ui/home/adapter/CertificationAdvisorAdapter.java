/*
 * Fills the same consultant layout as AdvisorAdapter, but from certified-advisor list entries:
 * circular photo, nickname, service hours, certification text, skill, service count and score. The
 * consult button is a child click target, so the hosting screen handles it through the adapter's
 * child-click listener.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.CertificationAdvisorListBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CertificationAdvisorAdapter extends BaseQuickAdapter<CertificationAdvisorListBean.ContentBean,BaseViewHolder> {

    public CertificationAdvisorAdapter(List<CertificationAdvisorListBean.ContentBean> data) {
        super(R.layout.include_consultant_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificationAdvisorListBean.ContentBean bean) {
        // Forced visible on each bind so a recycled row never keeps a hidden service-time view.
        helper.setVisible(R.id.tvServiceTime, true);
        ImageView ivHead = helper.getView(R.id.ivHead);
        GlideUtils.showCircleImage(bean.getPhoto(),ivHead);
        helper.setText(R.id.tvName, bean.getNickName());
        helper.setText(R.id.tvServiceTime, bean.getServiceStartAndEndTime());
        helper.setText(R.id.tvCertification, bean.getIsAuth());
        helper.setText(R.id.tvServiceType, bean.getSkill());
        // Values get a unit suffix by plain concatenation, e.g. 30 becomes "30 次" and 5 becomes "5
        // 分".
        helper.setText(R.id.tvServiceNumber, bean.getServicePeopleNum() + " 次");
        helper.setText(R.id.tvServicePoints, bean.getEvaluateScore() + " 分");
        helper.addOnClickListener(R.id.btnConsulting);
    }
}

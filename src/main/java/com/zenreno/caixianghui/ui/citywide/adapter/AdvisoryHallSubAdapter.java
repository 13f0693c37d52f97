/*
 * Binds certified advisor entries to the item_advisory_hall_sub_item row layout: head photo, name,
 * area, certification text, skill, service count, evaluation score and service time. Taps on the
 * consult button are reported through the base adapter's child-click listener.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.CertificationAdvisorListBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class AdvisoryHallSubAdapter extends BaseQuickAdapter<CertificationAdvisorListBean.ContentBean, BaseViewHolder> {
    public AdvisoryHallSubAdapter(List<CertificationAdvisorListBean.ContentBean> data) {
        super(R.layout.item_advisory_hall_sub_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificationAdvisorListBean.ContentBean item) {
        ImageView imageView = helper.getView(R.id.ivHead);
        GlideUtils.showPartyImage(item.getPhoto(), imageView);
        helper.setText(R.id.tvName, item.getNickName());
        helper.setText(R.id.tvAddress, item.getArea());
        helper.setText(R.id.tvCertification, item.getIsAuth());
        helper.setText(R.id.tvServiceType, item.getSkill());
        // Counts and scores get a unit suffix, so the value 12 reads "12 次" here and "12 分" on the
        // next line.
        helper.setText(R.id.tvServiceNumber, item.getServicePeopleNum() + " 次");
        helper.setText(R.id.tvServicePoints, item.getEvaluateScore() + " 分");
        helper.setText(R.id.tv_service_time, item.getServiceStartAndEndTime());
        helper.addOnClickListener(R.id.btnConsulting);
    }
}

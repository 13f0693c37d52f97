/*
 * Binds each advisor entry from the home data into one row of the include_consultant_information
 * layout: a circular photo, nickname, service hours, certification text, skill, a service count
 * and a score. The consult button is registered as a child click target, so the hosting screen
 * reacts to it through the adapter's child-click listener, which receives the row position.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class AdvisorAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.AdvisorListBean, BaseViewHolder> {

    public AdvisorAdapter(List<HomeV3Bean.ContentBean.AdvisorListBean> data) {
        super(R.layout.include_consultant_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV3Bean.ContentBean.AdvisorListBean bean) {
        // Set on every bind so a recycled row always shows the service time, whatever that view's
        // visibility is in the layout.
        helper.setVisible(R.id.tvServiceTime, true);
        ImageView ivHead = helper.getView(R.id.ivHead);
        GlideUtils.showCircleImage(bean.getPhoto(),ivHead);
        helper.setText(R.id.tvName, bean.getNickName());
        helper.setText(R.id.tvServiceTime, bean.getServiceStartAndEndTime());
        helper.setText(R.id.tvCertification, bean.getIsAuth());
        helper.setText(R.id.tvServiceType, bean.getSkill());
        // Values are concatenated with a unit suffix, e.g. a count of 12 is shown as "12 次" and a
        // score of 4.8 as "4.8 分".
        helper.setText(R.id.tvServiceNumber, bean.getServicePeopleNum() + " 次");
        helper.setText(R.id.tvServicePoints, bean.getEvaluateScore() + " 分");
        helper.addOnClickListener(R.id.btnConsulting);
    }
}

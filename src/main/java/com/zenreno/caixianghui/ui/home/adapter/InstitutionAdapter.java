/*
 * Shows each recommended institution's name, skills, advisor count and address in a fixed row
 * layout. The initial list comes from the caller.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.InstitutionBean;

import java.util.List;

//推荐机构适配器
public class InstitutionAdapter extends BaseQuickAdapter<InstitutionBean.ContentBean, BaseViewHolder> {
    public InstitutionAdapter(List<InstitutionBean.ContentBean> items) {
        super(R.layout.item_recommended_institution, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, InstitutionBean.ContentBean item) {
        holder.setText(R.id.tv_name, item.getInstitutionName());
        holder.setText(R.id.tv_service_type, item.getInstitutionSkills());
        // The count is concatenated with its unit, so 5 advisors display as "5人".
        holder.setText(R.id.tv_service_num, item.getAdvisorNum() + "人");
        holder.setText(R.id.tv_service_address, item.getInstitutionAddress());
    }
}

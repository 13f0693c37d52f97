/*
 * Lists advisor institutions from a home search result, showing each institution's name in the
 * institutions_item layout.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeSearchBean;

import java.util.List;

public class HomeSearchInstitutionsAdapter extends BaseQuickAdapter<HomeSearchBean.AdvisorInstitutionsBean, BaseViewHolder> {
    public HomeSearchInstitutionsAdapter(List<HomeSearchBean.AdvisorInstitutionsBean> data) {
        super(R.layout.institutions_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean.AdvisorInstitutionsBean item) {
        // Only the name is bound; this class sets no click listener of its own.
        helper.setText(R.id.tvTitle, item.getInstitutionName());
    }
}

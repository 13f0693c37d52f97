/*
 * Fills a list with one unitname_item row per ContentBean, setting only the tvName text to the
 * item's institution name; the layout and item list reach BaseQuickAdapter through the
 * constructor.
 */
package com.zenreno.caixianghui.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.UnitNameBean;

import java.util.List;

public class UnitNameAdapter extends BaseQuickAdapter<UnitNameBean.ContentBean, BaseViewHolder> {


    public UnitNameAdapter(List<UnitNameBean.ContentBean> data) {
        super(R.layout.unitname_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitNameBean.ContentBean item) {
        helper.setText(R.id.tvName, item.getInstitutionName());
    }
}

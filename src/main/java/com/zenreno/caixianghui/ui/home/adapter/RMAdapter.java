/*
 * Binds each hot product in the home data to a row with its cover, name, subtitle and buy
 * quantity. The initial list comes from the caller.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class RMAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.ProductListHot, BaseViewHolder> {
    public RMAdapter(List<HomeV3Bean.ContentBean.ProductListHot> data) {
        super(R.layout.item_rm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV3Bean.ContentBean.ProductListHot item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showImage(item.getCover(), ivCover);
        helper.setText(R.id.tvTitle, item.getName());
        helper.setText(R.id.tvContent, item.getSubTitle());
        // Concatenation turns the quantity into text, so 120 shows as "120" instead of being taken
        // as a resource id.
        helper.setText(R.id.tvWatchNum, item.getBuyQuantity() + "");
    }
}

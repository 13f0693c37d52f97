/*
 * Binds each product of an institution detail to a row with its cover image, title, type name and
 * browse and collection volumes. A button in the row is registered for child clicks, so the
 * hosting screen can react per product.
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
 * Desc:机构详情-产品
 */
public class InstitutionProductsAdapter extends BaseQuickAdapter<InstitutionDetailBean.ProductListBean, BaseViewHolder> {
    public InstitutionProductsAdapter(List<InstitutionDetailBean.ProductListBean> data) {
        super(R.layout.item_institutionspriducts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstitutionDetailBean.ProductListBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtils.showImage(item.getProductCover(),ivIcon);
        helper.setText(R.id.tvTitle, item.getProductTitle());
        helper.setText(R.id.tvType, item.getProductTypeName());
        // Concatenating with "" yields a String, so setText shows the value as text rather than
        // taking a number as a string resource id.
        helper.setText(R.id.tvReading, item.getProductBrowseVolume() + "");
        helper.setText(R.id.tvComments, item.getProductCollVolume() + "");
        helper.addOnClickListener(R.id.btnConsulting);
    }
}

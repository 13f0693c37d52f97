/*
 * Binds each recommended product to a row with its cover, title, real name, position name and
 * browse and collection volumes. It uses the same bean as ProductSearchAdapter but a different
 * layout with more fields.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.ProductsListBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

//资讯-推荐产品
public class RecommendedProductsAdapter extends BaseQuickAdapter<ProductsListBean.ContentBean, BaseViewHolder> {
    public RecommendedProductsAdapter(List<ProductsListBean.ContentBean> items) {
        super(R.layout.item_recommendedpriducts, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductsListBean.ContentBean item) {
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        GlideUtils.showImage(item.getProductCover(), ivIcon);
        holder.setText(R.id.tvTitle, item.getProductTitle());
        holder.setText(R.id.tvName, item.getRealName());
        holder.setText(R.id.tvType, item.getPositionName());
        holder.setText(R.id.tvReading, item.getProductBrowseVolume() + "");
        holder.setText(R.id.tvComments, item.getProductCollVolume() + "");
        // Taps on this button reach the adapter's child-click listener with the row position, so
        // the host can act on the matching product.
        holder.addOnClickListener(R.id.btnConsulting);
    }
}

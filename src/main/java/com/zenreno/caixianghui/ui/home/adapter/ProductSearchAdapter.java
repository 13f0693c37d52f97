/*
 * Binds each product from a conditional search to a course-search row. Each row shows the cover,
 * loaded via GlideUtils.showPartyImage, the product title and a real name.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.ProductsListBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

/**
 * 条件产品搜索列表adapter
 */
public class ProductSearchAdapter extends BaseQuickAdapter<ProductsListBean.ContentBean, BaseViewHolder> {
    public ProductSearchAdapter(List<ProductsListBean.ContentBean> products) {
        super(R.layout.course_search_item, products);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductsListBean.ContentBean item) {
        ImageView imageView = holder.getView(R.id.riv);
        GlideUtils.showPartyImage(item.getProductCover(), imageView);
        holder.setText(R.id.tvTitle, item.getProductTitle());
        // The content line shows the entry's real name, not a product description.
        holder.setText(R.id.tv_content, item.getRealName());
    }
}

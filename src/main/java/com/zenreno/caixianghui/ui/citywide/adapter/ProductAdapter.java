/*
 * Binds released products to rows of a caller-chosen layout, showing the cover image, title and
 * product type. It is built without data, so rows appear only once data is given to the base
 * adapter.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.utils.GlideUtils;

public class ProductAdapter extends BaseQuickAdapter<ReleaseBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public ProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseBean.ContentBeanX.ContentBean item) {
        ImageView ivProductCover = helper.getView(R.id.iv_product_cover);
        GlideUtils.showImage(item.getProductCover(), ivProductCover);
        helper.setText(R.id.tv_product_title, item.getProductTitle());
        // The type is joined with an empty string because setText with a bare int would be read as
        // a string resource id.
        helper.setText(R.id.tv_product_type, item.getProductType() + "");

    }
}

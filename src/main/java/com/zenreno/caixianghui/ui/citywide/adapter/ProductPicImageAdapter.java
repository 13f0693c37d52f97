/*
 * Binds a list of image strings to item_pic_image rows, loading each into ivPic through
 * GlideUtils.showWHImage.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class ProductPicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductPicImageAdapter(List<String> datas) {
        super(R.layout.item_pic_image, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.showWHImage(item,helper.getView(R.id.ivPic));
        // Registers the row's own view id, so a tap on the row reaches the adapter's child-click
        // listener.
        helper.addOnClickListener(helper.itemView.getId());
    }
}

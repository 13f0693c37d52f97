/*
 * Renders product detail blocks in item_pic rows; each block is either a picture or a text
 * paragraph, and both kinds are carried in textContent.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.BbsProductDetailsBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class ProductPicAdapter extends BaseQuickAdapter<BbsProductDetailsBean, BaseViewHolder> {
    public ProductPicAdapter(List<BbsProductDetailsBean> data) {
        super(R.layout.item_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsProductDetailsBean item) {
        // setGone(id, true) makes a view visible here. Each branch sets both views so that a
        // recycled row shows only one of them: type 1 loads an image, and any other type shows
        // text.
        if (item.getType() == 1) { //pic
            helper.setGone(R.id.ivPic, true);
            helper.setGone(R.id.tv_details, false);
            GlideUtils.showWHImage(item.getTextContent(), helper.getView(R.id.ivPic));
        } else { //txt
            helper.setGone(R.id.ivPic, false);
            helper.setGone(R.id.tv_details, true);
            helper.setText(R.id.tv_details, item.getTextContent());
        }
    }
}

/*
 * Shows product pictures in item_posted_img rows, each with a fixed heading and the item's content
 * loaded as an image. ivCancel clicks go to the adapter's item-child click listener so the owner
 * can react per row.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.PostedBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class PostedProductAdapter extends BaseQuickAdapter<PostedBean.ContentBean, BaseViewHolder> {

    public PostedProductAdapter(List<PostedBean.ContentBean> data) {
        super(R.layout.item_posted_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostedBean.ContentBean item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        helper.setText(R.id.tvTitle,"产品图片");
        GlideUtils.showImage(item.getContent(), ivPic);
        helper.addOnClickListener(R.id.ivCancel);
    }
}

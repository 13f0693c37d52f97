/*
 * Binds system notification rows: a read label, a picture, the time, the HTML content, and a
 * details link whose presence depends on the item's operate flag.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class MyMsgSystemAdapter extends BaseQuickAdapter<MyMessageTypeBean.ContentBean, BaseViewHolder> {
    public MyMsgSystemAdapter(List<MyMessageTypeBean.ContentBean> data) {
        super(R.layout.item_mymsgsystem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageTypeBean.ContentBean item) {
        // haveRead 1 shows the read label; any other value leaves it invisible but still taking up
        // space.
        if(item.getHaveRead() == 1){
            helper.setVisible(R.id.tvHaveRead,true);
        }else{
            helper.setVisible(R.id.tvHaveRead,false);
        }
        ImageView ivPic = helper.getView(R.id.ivMsgPic);
        GlideUtils.showImage(item.getImage(), ivPic);
        helper.setText(R.id.tvMsgTime, item.getCreateTimeStr());
        helper.setText(R.id.tvMsgContent, Html.fromHtml(item.getContent()));
        // operate 0 removes the details link from layout through setGone(false); any other value,
        // including a negative one, shows it.
        if(item.getOperate() == 0){
            helper.setGone(R.id.tvMsgDetails,false);
        }else{
            helper.setGone(R.id.tvMsgDetails,true);
        }
    }
}

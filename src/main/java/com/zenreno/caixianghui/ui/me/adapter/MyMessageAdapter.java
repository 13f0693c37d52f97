/*
 * Renders one row per message category: the logo loaded through GlideUtils, the category name, the
 * latest message and its time, plus an unread marker.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MyMessageBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MyMessageBean, BaseViewHolder> {
    public MyMessageAdapter(List<MyMessageBean> data) {
        super(R.layout.item_mymessage,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageBean item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        GlideUtils.showImage(item.getLogo(), ivPic);
        // BaseViewHolder.setGone shows the view when passed true and removes it from layout when
        // passed false, so the marker appears only for a positive unread count; zero or a negative
        // count hides it.
        if(item.getNoReadTotal() > 0){
            helper.setGone(R.id.ivMsgPic,true);
        }else{
            helper.setGone(R.id.ivMsgPic,false);
        }
        helper.setText(R.id.tvTitle, item.getTypeName());
        helper.setText(R.id.tvMessageContent, Utils.isNull(item.getMsgContent())?"暂无消息":Html.fromHtml(item.getMsgContent()));
        helper.setText(R.id.tvTime, item.getCreateTimeStr());
    }
}

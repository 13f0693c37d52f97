/*
 * Binds reward notification rows from item_mymsgreward: a read label, the content parsed from HTML
 * and the creation time.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;

import java.util.List;

public class MyMsgRewardAdapter extends BaseQuickAdapter<MyMessageTypeBean.ContentBean, BaseViewHolder> {
    public MyMsgRewardAdapter(List<MyMessageTypeBean.ContentBean> data) {
        super(R.layout.item_mymsgreward,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageTypeBean.ContentBean item) {
        // Only haveRead equal to 1 shows the label; any other value makes it invisible while still
        // keeping its space, so the content does not shift between read and unread rows.
        if(item.getHaveRead() == 1){
            helper.setVisible(R.id.tvHaveRead,true);
        }else{
            helper.setVisible(R.id.tvHaveRead,false);
        }
        helper.setText(R.id.tvMsgContent, Html.fromHtml(item.getContent()));
        helper.setText(R.id.tvMsgTime, item.getCreateTimeStr());
    }
}

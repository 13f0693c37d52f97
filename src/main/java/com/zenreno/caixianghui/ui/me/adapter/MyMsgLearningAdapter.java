/*
 * Binds learning notification rows using the same item_mymsgreward layout as the reward list, but
 * fills only the content rendered from HTML and the creation time, leaving the read label as the
 * layout defines it.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;

import java.util.List;

public class MyMsgLearningAdapter extends BaseQuickAdapter<MyMessageTypeBean.ContentBean, BaseViewHolder> {
    public MyMsgLearningAdapter(List<MyMessageTypeBean.ContentBean> data) {
        super(R.layout.item_mymsgreward,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageTypeBean.ContentBean item) {
        helper.setText(R.id.tvMsgContent, Html.fromHtml(item.getContent()));
        helper.setText(R.id.tvMsgTime, item.getCreateTimeStr());
    }
}

/*
 * Shows a list of comment entries from CommitInfoListBean, one item_comments row each, filling in
 * the nickname, a labelled posting date, the message text and a round avatar.
 */
package com.zenreno.caixianghui.ui.bespeak.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.bespeak.bean.CommitInfoListBean;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<CommitInfoListBean.ContentBeanX.ContentBean, BaseViewHolder> {
    /**
     * Gives the list to the base adapter with the row layout, so each ContentBean is drawn as one
     * row.
     */
    public CommentsAdapter(List<CommitInfoListBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitInfoListBean.ContentBeanX.ContentBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);

        helper.setText(R.id.tv_name,item.getNickName());
        // The raw createTime goes through Long.valueOf before DateUtil formats it, and the fixed
        // Chinese label is put in front of the result.
        helper.setText(R.id.tv_date,"发表日期"+ DateUtil.dateTimeStamps(Long.valueOf(item.getCreateTime())));
        helper.setText(R.id.tv_msg,item.getContent());

        // Needs the ImageView object fetched above, not an id, because the Glide helper loads the
        // photo straight into that view.
        GlideUtils.showCircleImage(item.getPhoto(),imageView);
    }
}

/*
 * Shows a knowledge-base list in which each knowledgebase_item row displays only the question text
 * of its entry. The base adapter calls convert with the entry at each shown position.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.KnowledgeBaseBean;

import java.util.List;

public class KnowledgeBaseAdapter extends BaseQuickAdapter<KnowledgeBaseBean.ContentBean,BaseViewHolder> {
    public KnowledgeBaseAdapter(List<KnowledgeBaseBean.ContentBean> data) {
        super(R.layout.knowledgebase_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBaseBean.ContentBean item) {
        helper.setText(R.id.tvKnowledgeBaseTitle,item.getQuestion());
    }
}

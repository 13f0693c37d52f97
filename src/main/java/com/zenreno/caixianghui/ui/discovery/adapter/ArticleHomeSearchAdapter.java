/*
 * Shows each article hit from LearningSearchBean as an article_search_item row that holds only the
 * title and the summary text, with no image loaded.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;

import java.util.List;

public class ArticleHomeSearchAdapter extends BaseQuickAdapter<LearningSearchBean.ContentBeanXXXX.SearchArticlePageBean.ContentBean, BaseViewHolder> {

    public ArticleHomeSearchAdapter(List<LearningSearchBean.ContentBeanXXXX.SearchArticlePageBean.ContentBean> mContentBean) {
        super(R.layout.article_search_item, mContentBean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LearningSearchBean.ContentBeanXXXX.SearchArticlePageBean.ContentBean bean) {

        // The sketch field fills tv_content, the view that ArticleAdapter also uses for an
        // article's summary.
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getSketch());

    }
}

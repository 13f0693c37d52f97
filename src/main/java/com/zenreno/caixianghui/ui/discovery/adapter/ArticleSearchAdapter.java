/*
 * Renders ArticlesBean page entries as compact article_search_item rows with only the title and
 * summary, the same two fields that ArticleHomeSearchAdapter binds from a different bean type.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;

import java.util.List;

public class ArticleSearchAdapter extends BaseQuickAdapter<ArticlesBean.ContentBeanX.PagesBean.ContentBean, BaseViewHolder> {
    public ArticleSearchAdapter(List<ArticlesBean.ContentBeanX.PagesBean.ContentBean> mContentBean) {
        super(R.layout.article_search_item, mContentBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticlesBean.ContentBeanX.PagesBean.ContentBean bean) {
        // Both text views are set on every bind, so a recycled row never shows the previous item's
        // text.
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getSketch());

    }
}

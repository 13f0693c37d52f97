/*
 * Fills the same discovery_article_item layout as ArticleAdapter, but from ArticlesBean page
 * entries. Convert loads the logo and the publisher photo through GlideUtils, then sets the title,
 * summary, publisher name and the browse and collection counts.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class ArticleMoreAdapter extends BaseQuickAdapter<ArticlesBean.ContentBeanX.PagesBean.ContentBean, BaseViewHolder> {

    public ArticleMoreAdapter(List<ArticlesBean.ContentBeanX.PagesBean.ContentBean> mContentBean) {
        super(R.layout.discovery_article_item, mContentBean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArticlesBean.ContentBeanX.PagesBean.ContentBean bean) {
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getSketch());
        final ImageView ivHeadPortrait = helper.getView(R.id.iv_head_portrait);
        GlideUtils.showCircleImage(bean.getPublisherPhoto(), ivHeadPortrait);
        helper.setText(R.id.tv_name, bean.getPublisherName());
        // Appending "" turns the count into a String for the CharSequence overload of setText.
        helper.setText(R.id.tv_reading, bean.getBrowseNum() + "");
        // Unlike ArticleAdapter, this adapter never touches tvLine, so it keeps whatever
        // visibility the layout gives it.
        helper.setText(R.id.tv_comments, bean.getCollectionNum() + "");

    }
}

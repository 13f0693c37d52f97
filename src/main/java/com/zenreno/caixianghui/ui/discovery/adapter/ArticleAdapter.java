/*
 * Binds each boutique article entry from LearningBean into a discovery_article_item row.
 * BaseQuickAdapter inflates that layout and calls convert for each item it shows, which loads the
 * cover and the publisher photo through GlideUtils and fills in the title, summary, publisher name
 * and two counters.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean, BaseViewHolder> {

    public ArticleAdapter(List<LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean> mContentBean) {
        super(R.layout.discovery_article_item, mContentBean);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean bean) {
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(bean.getLogo(), ivIcon);
        helper.setText(R.id.tvTitle, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getSketch());
        final ImageView ivHeadPortrait = helper.getView(R.id.iv_head_portrait);
        GlideUtils.showCircleImage(bean.getPublisherPhoto(), ivHeadPortrait);
        helper.setText(R.id.tv_name, bean.getPublisherName());
        // Appending "" turns the count into a String, so the CharSequence form of setText is used.
        helper.setText(R.id.tv_reading, bean.getBrowseNum() + "");
        helper.setText(R.id.tv_comments, bean.getCollectionNum() + "");
        // tvLine is set GONE on every row, because setGone shows the view only when its second
        // argument is true.
        helper.setGone(R.id.tvLine, false);


    }
}

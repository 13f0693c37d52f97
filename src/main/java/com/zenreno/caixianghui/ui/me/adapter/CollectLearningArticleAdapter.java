/*
 * Binds a collected article to a swipeable row: cover image, title, sketch, and browse and
 * collection counts, with the upload-time view hidden. Clicks on the row body and on the delete
 * button are registered as child clicks. They reach the adapter's child-click listener, which must
 * tell them apart by view id.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseSwipeAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionNewBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

/**
 * @describe：学习管理-收藏-文章
 */
public class CollectLearningArticleAdapter extends BaseSwipeAdapter<CollectionNewBean.ContentBean, BaseViewHolder> {
    public CollectLearningArticleAdapter(List<CollectionNewBean.ContentBean> data) {
        super(R.layout.item_collection_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionNewBean.ContentBean item) {
        holder.addOnClickListener(R.id.rl_root);
        holder.addOnClickListener(R.id.tv_delete);
        ImageView ivCover = holder.getView(R.id.ivCover);

        GlideUtils.showPartyImage(item.getArticleLogo(), ivCover);
        holder.setText(R.id.tvTitle, item.getArticleTitle());
        holder.setText(R.id.tvContent, item.getArticleSketch());
        // Appending "" turns the count into a string, so it is shown as text and not passed to a
        // numeric setText overload.
        holder.setText(R.id.tvWatchNum, item.getArticleBrowseNum() + "");
        holder.setText(R.id.tvCollection, item.getArticleCollectionNum() + "");
        // With false, the upload-time view is set to GONE and takes no space in the row.
        holder.setGone(R.id.tvUpTime, false);
    }

    /**
     * Every position reports the same swipe container id.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }
}

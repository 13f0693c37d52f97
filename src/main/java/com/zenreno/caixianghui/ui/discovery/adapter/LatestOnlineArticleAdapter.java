/*
 * Binds one article per row in a single layout: it loads the logo into the cover image and fills
 * title, sketch, browse and collection counts. It also shows the update time, formatted by
 * DateUtil, with a fixed suffix.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class LatestOnlineArticleAdapter extends BaseQuickAdapter<ArticlesBean.ContentBeanX.PagesBean.ContentBean, BaseViewHolder> {

    public LatestOnlineArticleAdapter(List<ArticlesBean.ContentBeanX.PagesBean.ContentBean> data) {
        super(R.layout.item_latest_online_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticlesBean.ContentBeanX.PagesBean.ContentBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        GlideUtils.showPartyImage(item.getLogo(), ivCover);
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getSketch());
        // The + "" turns the count into text, so the CharSequence overload of setText is used
        // rather than one that reads an int as a string resource id.
        helper.setText(R.id.tvWatchNum, item.getBrowseNum() + "");
        helper.setText(R.id.tvCollection, item.getCollectionNum() + "");
        helper.setText(R.id.tvUpTime, DateUtil.dateTimeStamp(item.getUpdateTime()) + " 上新");
    }
}

/*
 * Shows one image per activity: each row loads the bean's image URL into iv_icon through
 * GlideUtils.showImage, and nothing else is bound.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.PreferentialBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class PreferentialActivitiesAdapter extends BaseQuickAdapter<PreferentialBean.ContentBeanX.ContentBean, BaseViewHolder> {

    public PreferentialActivitiesAdapter( List<PreferentialBean.ContentBeanX.ContentBean> list) {
        super(R.layout.preferential_activities_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialBean.ContentBeanX.ContentBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.showImage(item.getImageUrl(), iv_icon);
    }
}

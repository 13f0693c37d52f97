/*
 * Lists advisor products from a home search result, each item showing the product cover, title and
 * real name from AdvisorProductsBean in the course_search_item layout.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeSearchBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class HomeSearchProductAdapter extends BaseQuickAdapter<HomeSearchBean.AdvisorProductsBean, BaseViewHolder> {
    public HomeSearchProductAdapter(List<HomeSearchBean.AdvisorProductsBean> data) {
        super(R.layout.course_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean.AdvisorProductsBean item) {
        ImageView icon = helper.getView(R.id.riv);
        // Loads the product cover URL into the riv image view through GlideUtils.
        GlideUtils.showPartyImage(item.getProductCover(), icon);
        helper.setText(R.id.tvTitle, item.getProductTitle());
        // tv_content shows getRealName(), the one bound field not taken from the product's own
        // cover or title.
        helper.setText(R.id.tv_content, item.getRealName());
    }
}

/*
 * Fills item_city_policy rows from RealTimeCutBean entries: a picture from the logo URL, the title
 * as the main text, the user's header image, the manager name and the browse count.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CityPolicyAdapter extends BaseQuickAdapter<RealTimeCutBean.ContentBeanX.ContentBean, BaseViewHolder> {


    public CityPolicyAdapter(List<RealTimeCutBean.ContentBeanX.ContentBean> mContentBean) {
        super(R.layout.item_city_policy, mContentBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealTimeCutBean.ContentBeanX.ContentBean bean) {
        ImageView iv = helper.getView(R.id.ivPic);
        // The logo is loaded with showImage, while the header image in ivIcon goes through
        // showPartyImage, so the two views use different GlideUtils methods.
        GlideUtils.showImage(bean.getLogo(), iv);
        helper.setText(R.id.tvContent, bean.getTitle());
        ImageView icon = helper.getView(R.id.ivIcon);
        GlideUtils.showPartyImage(bean.getUserHeaderUrl(), icon);
        helper.setText(R.id.tvName, bean.getManagerName());
        helper.setText(R.id.tvReadingCount, "" + bean.getBrowseNum());
    }


}

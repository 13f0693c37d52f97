/*
 * Binds one real-time entry per row: a paid badge, the logo, the title, the author's round avatar
 * and name, and the browse and collection counts.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class RealTimeEntranceAdapter extends BaseQuickAdapter<RealTimeCutBean.ContentBeanX.ContentBean, BaseViewHolder> {

    public RealTimeEntranceAdapter(List<RealTimeCutBean.ContentBeanX.ContentBean> data) {
        super(R.layout.discovery_item_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealTimeCutBean.ContentBeanX.ContentBean item) {
        // chargeType 1 shows iv_fufei with the VIP icon, and any other value hides it. setGone
        // takes a visible flag, so true means the badge is shown.
        if (item.getChargeType() == 1) {
            helper.setGone(R.id.iv_fufei, true);
            helper.setImageResource(R.id.iv_fufei, R.drawable.viptequan_icon);
        } else {
            helper.setGone(R.id.iv_fufei, false);
        }

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The logo and the avatar are loaded by different GlideUtils calls; the avatar is cropped
        // to a circle.
        GlideUtils.showPartyImage(item.getLogo(), iv_icon);
        helper.setText(R.id.tv_content, item.getTitle());
        ImageView iv_head_portrait = helper.getView(R.id.iv_head_portrait);
        GlideUtils.showCircleImage(item.getUserHeaderUrl(), iv_head_portrait);
        helper.setText(R.id.tv_name, item.getManagerName());
        // The leading "" turns the count into text, which picks the CharSequence overload of
        // setText.
        helper.setText(R.id.tv_reading, "" + item.getBrowseNum());
        // The tv_comments view shows the collection count, not a comment count.
        helper.setText(R.id.tv_comments, "" + item.getCollectionNum());
    }
}

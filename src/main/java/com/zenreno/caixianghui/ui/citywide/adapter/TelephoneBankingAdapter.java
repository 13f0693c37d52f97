/*
 * Renders a mixed list with two row layouts: type 0 rows show an icon, a name and a tappable phone
 * number, and type 1 rows show a card with photo, grade icon, nickname, position name, service
 * score and deposit. The multi-item base adapter picks the layout from each item's type, and
 * convert switches on that same view type to fill the matching views.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;


import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class TelephoneBankingAdapter extends BaseMultiItemQuickAdapter<TelephoneBankingBean.ContentBean, BaseViewHolder> {


    public TelephoneBankingAdapter(List<TelephoneBankingBean.ContentBean> data) {
        super(data);
        addItemType(0, R.layout.item_telephone_banking);
        addItemType(1, R.layout.item_gw_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelephoneBankingBean.ContentBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                GlideUtils.showImage(item.getPic(),helper.getView(R.id.ivIcon));
                helper.setText(R.id.tvName,item.getName());
                helper.setText(R.id.tvPhone,item.getPhone());
                helper.addOnClickListener(R.id.tvPhone);
                break;
            case 1:
                // Falls back to icon_head when there is no photo, so ivPic is always given an
                // image.
                if (Utils.isNull(item.getPhoto())){
                    GlideUtils.showImage(R.drawable.icon_head,helper.getView(R.id.ivPic));
                }else{
                    GlideUtils.showImage(item.getPhoto(),helper.getView(R.id.ivPic));
                }
                // advisorGrade is used directly as an array index, so it must lie between 0 and
                // sUserRankIcon.length - 1.
                GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()],helper.getView(R.id.ivRank));
                helper.setText(R.id.tvName,item.getNickName());
                helper.setText(R.id.tvType,item.getPositionName());
                helper.setText(R.id.tvFwf,"服务分" + item.getEvaluateScore());
                helper.setText(R.id.tvBzj,"保证金" + item.getBond() + "元");
                break;
            default:
                break;
        }

    }
}

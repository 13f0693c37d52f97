/*
 * Binds order entries to rows of a layout chosen by the caller, switching on a type fixed at
 * construction. Every type first sets the photo, release address and price. Type 1 then shows
 * applicant details that depend on the menu id. Types 2 to 4 show adviser details (rank icon,
 * score, real-name status, bond) plus either a demand text or a financing type and amount. A type
 * outside 1 to 4 binds only the shared fields, and the layout passed in has to contain the view
 * ids that the chosen type writes.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.OrderListBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.StringUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ContentBeanX.ContentBean, BaseViewHolder> {
    /**
     * Picks the binding branch in convert; it is set by the constructor and never changed
     * afterwards.
     */
    private int mType;
    public OrderListAdapter(List<OrderListBean.ContentBeanX.ContentBean> data, int layout, int type) {
        super(layout, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ContentBeanX.ContentBean item) {
        // An entry without a photo gets the bundled icon_head drawable instead, so each bind sets
        // some image on ivGwPic.
        if (Utils.isNull(item.getPhoto())) {
            GlideUtils.showCircleImage(R.drawable.icon_head, helper.getView(R.id.ivGwPic));
        } else {
            GlideUtils.showCircleImage(item.getPhoto(), helper.getView(R.id.ivGwPic));
        }
        // A missing release address shows a dash placeholder rather than an empty field.
        helper.setText(R.id.tvAddress, Utils.isNull(item.getReleaseAddr()) ? "----" : item.getReleaseAddr());
        helper.setText(R.id.tvMoneyValue, item.getPrice() + "聚财币");

        switch (mType) {
            case 1:
                // Menu ids 2 to 4 show the menu name plus the apply amount. Id 5 shows the opening
                // bank in place of the amount. Id 6 hides the type pair and moves the menu name
                // into the second slot. Any other id skips these four views.
                switch (item.getMenuId()) {
                    case 2:
                    case 3:
                    case 4:
                        helper.setVisible(R.id.tvTypeTitle, true);
                        helper.setVisible(R.id.tvTypeContext, true);
                        helper.setText(R.id.tvTypeContext, item.getMenuName());
                        helper.setText(R.id.tvMoneyTitle, "金额");
                        helper.setText(R.id.tvMoneyContext, item.getApplyAmount());
                        break;
                    case 5:
                        helper.setVisible(R.id.tvTypeTitle, true);
                        helper.setVisible(R.id.tvTypeContext, true);
                        helper.setText(R.id.tvTypeContext, item.getMenuName());
                        helper.setText(R.id.tvMoneyTitle, "银行");
                        helper.setText(R.id.tvMoneyContext, item.getOpenBank());
                        break;
                    case 6:
                        helper.setVisible(R.id.tvTypeTitle, false);
                        helper.setVisible(R.id.tvTypeContext, false);
                        helper.setText(R.id.tvMoneyTitle, "类别");
                        helper.setText(R.id.tvMoneyContext, item.getMenuName());
                        break;
                }
                helper.setText(R.id.tvName, item.getApplyName());
                break;
            case 2:
                // Grade 0 and positive grades both index sUserRankIcon directly, so grade 2 loads
                // sUserRankIcon[2]; the array has to hold an entry for every grade value that
                // reaches this point.
                if (item.getAdvisorGrade() == 0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[0], helper.getView(R.id.ivRank));
                } else {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()], helper.getView(R.id.ivRank));
                }
                helper.setText(R.id.tvName, item.getRealityName());
                helper.setText(R.id.tvJobTitle, item.getJobTitle());
                helper.setText(R.id.tvPfText, "服务分" + item.getEvaluateScore());
                helper.setText(R.id.tvSmrzText, item.getIsRealAuth());
                helper.setText(R.id.tvBzjText, "保证金" + item.getBond() + "元");
                // Types 2 and 4 differ only in the heading placed above the demand text.
                helper.setText(R.id.tvContextTitle, "换单说明");
                helper.setText(R.id.tvContext, item.getDemand());
                break;
            case 3:
                if (item.getAdvisorGrade() == 0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[0], helper.getView(R.id.ivRank));
                } else {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()], helper.getView(R.id.ivRank));
                }
                helper.setText(R.id.tvName, item.getRealityName());
                helper.setText(R.id.tvJobTitle, item.getJobTitle());
                helper.setText(R.id.tvPfText, "服务分" + item.getEvaluateScore());
                helper.setText(R.id.tvSmrzText, item.getIsRealAuth());
                helper.setText(R.id.tvBzjText, "保证金" + item.getBond() + "元");
                // Type 3 shows the financing type and amount instead of a demand text.
                helper.setText(R.id.tvTypeContext, item.getFinancingType());
                // The apply amount arrives as a string and is parsed to a double before
                // StringUtils.setThousandBit formats it, with the unit appended to the result. A
                // non-numeric string makes Double.valueOf throw NumberFormatException.
                helper.setText(R.id.tvMoneyContext, StringUtils.setThousandBit(Double.valueOf(item.getApplyAmount()).doubleValue()) + "元");
                break;
            case 4:
                if (item.getAdvisorGrade() == 0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[0], helper.getView(R.id.ivRank));
                } else {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[item.getAdvisorGrade()], helper.getView(R.id.ivRank));
                }
                helper.setText(R.id.tvName, item.getRealityName());
                helper.setText(R.id.tvJobTitle, item.getJobTitle());
                helper.setText(R.id.tvPfText, "服务分" + item.getEvaluateScore());
                helper.setText(R.id.tvSmrzText, item.getIsRealAuth());
                helper.setText(R.id.tvBzjText, "保证金" + item.getBond() + "元");
                helper.setText(R.id.tvContextTitle, "悬赏需求");
                helper.setText(R.id.tvContext, item.getDemand());
                break;
        }
    }
}

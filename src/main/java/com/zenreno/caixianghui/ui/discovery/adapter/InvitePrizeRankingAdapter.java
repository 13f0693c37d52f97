/*
 * Shows a ranking in inviteprizeranking_item rows where only the row position drives the content.
 * The first three positions get medal drawables in tvSorting, and later positions show their rank
 * number as text. Convert never reads the bean it is given.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;

import java.util.List;

public class InvitePrizeRankingAdapter extends BaseQuickAdapter<BannerBean.ContentBean, BaseViewHolder> {

    public InvitePrizeRankingAdapter(List<BannerBean.ContentBean> mBannerBean) {
        super(R.layout.inviteprizeranking_item, mBannerBean);
        // The constructor appends 13 new empty ContentBean items to the caller's list, so an empty
        // list yields 13 rows and a list of 2 yields 15. The list must support add, or this call
        // throws.
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
        mBannerBean.add(new BannerBean.ContentBean());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BannerBean.ContentBean bean) {

        // The text is cleared before the medal background is set, so a recycled row's rank number
        // does not draw over the medal.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tvSorting, "");
            helper.setBackgroundRes(R.id.tvSorting, R.drawable.first_icon);
            // setVisible(false) makes a view INVISIBLE but keeps its space, so ivVip is shown at
            // positions 0 and 2 and hidden at position 1.
            helper.setVisible(R.id.ivVip, true);
        } else if (helper.getAdapterPosition() == 1) {
            helper.setText(R.id.tvSorting, "");
            helper.setBackgroundRes(R.id.tvSorting, R.drawable.second_icon);
            helper.setVisible(R.id.ivVip, false);
        } else if (helper.getAdapterPosition() == 2) {
            helper.setText(R.id.tvSorting, "");
            helper.setBackgroundRes(R.id.tvSorting, R.drawable.third_icon);
            helper.setVisible(R.id.ivVip, true);
        } else {
            // The rank starts at 1, so position 3 shows "4". ivVip is hidden on this branch.
            helper.setText(R.id.tvSorting, (helper.getAdapterPosition() + 1) + "");
            helper.setVisible(R.id.ivVip, false);
            TextView tvSorting = helper.getView(R.id.tvSorting);
            // Removes any medal background that a recycled holder carried over from positions 0 to
            // 2.
            tvSorting.setBackground(null);
        }
    }
}

/*
 * Lists city data type names in a popup using the same row layout and colors as
 * PopupWindowAdapter. Selection comes from each item's own select flag rather than one stored
 * index, so several rows can be marked at once. A changed flag shows only after that row is bound
 * again.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;

import java.util.List;

public class PopupWindowServiceAdapter extends BaseQuickAdapter<CityDataTypeBean.ContentBean, BaseViewHolder> {
    public PopupWindowServiceAdapter(List<CityDataTypeBean.ContentBean> items) {
        super(R.layout.expert_advisers_popupwindow_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDataTypeBean.ContentBean item) {
        TextView tvPopupWindow = helper.getView(R.id.tvPopupWindow);
        tvPopupWindow.setText(item.getName());
        // Both branches set text and background colors, so a recycled row never keeps the other
        // state's look.
        if (item.isSelect()) {
            tvPopupWindow.setTextColor(Color.parseColor("#ffffff"));
            tvPopupWindow.setBackgroundColor(Color.parseColor("#FF984B"));
        } else {
            tvPopupWindow.setTextColor(Color.parseColor("#828282"));
            tvPopupWindow.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }
}

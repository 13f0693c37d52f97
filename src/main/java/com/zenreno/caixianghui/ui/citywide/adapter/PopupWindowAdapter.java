/*
 * Lists plain strings in a popup and marks at most one row as selected. The row whose adapter
 * position equals the stored position gets the selected text and background colors; every other
 * row gets the unselected ones. Callers move the mark with setPosition.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;

import java.util.List;

public class PopupWindowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is marked until setPosition is called.
     */
    int position = -1;

    public PopupWindowAdapter(List<String> items) {
        super(R.layout.expert_advisers_popupwindow_item, items);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvPopupWindow = helper.getView(R.id.tvPopupWindow);
        tvPopupWindow.setText(item);
        if (helper.getAdapterPosition() == position) {
            tvPopupWindow.setTextColor(Color.parseColor("#ffffff"));
            tvPopupWindow.setBackgroundColor(Color.parseColor("#FF984B"));
        } else {
            tvPopupWindow.setTextColor(Color.parseColor("#828282"));
            tvPopupWindow.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }

    /**
     * Only stores the index; rows repaint on their next bind, so callers refresh the adapter
     * themselves.
     */
    public void setPosition(int position){
        this.position = position;
    }

}

/*
 * Shows text options in item_report rows and gives the one row whose adapter position equals the
 * stored position a highlight color, while every other row gets the default color.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportAdapter(List<String> datas) {
        super(R.layout.item_report, datas);
    }
    /**
     * -1 matches no adapter position, so no row is highlighted until setPosition is called.
     */
    int position = -1;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_keyword,item);
        if (helper.getAdapterPosition() == position){
            helper.setTextColor(R.id.tv_keyword, Color.parseColor("#FF984B"));
        }else{
            helper.setTextColor(R.id.tv_keyword,Color.parseColor("#484848"));
        }
    }

    /**
     * Only stores the index; rows show the new color once the adapter is notified and rebinds
     * them.
     */
    public void setPosition(int p){
        position = p;
    }
}

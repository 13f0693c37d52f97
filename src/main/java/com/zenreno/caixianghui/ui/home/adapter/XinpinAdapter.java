/*
 * Binds each hot-list item to a two-column grid cell with its image, store name and price. It also
 * sets per-cell margins so the columns get an even gap.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.lzy.imagepicker.util.Utils;

import java.util.List;

public class XinpinAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.Shops.HotList, BaseViewHolder> {
    private final RecyclerView xinpinRecycler;
    //使用RecycleView的适配
    public XinpinAdapter(List<HomeV3Bean.ContentBean.Shops.HotList> products, RecyclerView recyclerView) {
        super(R.layout.item_xinpin, products);
        this.xinpinRecycler = recyclerView;
    }
    @Override
    protected void convert(BaseViewHolder holder, HomeV3Bean.ContentBean.Shops.HotList hotList) {
        Glide.with(mContext).load(hotList.getImage()).asBitmap().into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.tv_desc, hotList.getStore_name());
        holder.setText(R.id.tv_price, hotList.getPrice());
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        int position = holder.getAdapterPosition();
        //两列网格：按奇偶位置设置左右间距
        int spacing = Utils.dp2px(mContext, 7.0F);
        // Position 0 gives (0+1)%2 = 1, so the left column gets right margin spacing. Position 1
        // gives 2%2 = 0, so the right column gets left margin spacing. With spacing = 14 px (7dp
        // at density 2), the two columns are 28 px apart and every cell has 28 px below it.
        if ((position + 1) % 2 == 0) {
            layoutParams.setMargins(spacing, layoutParams.topMargin, 0, (spacing * 2));
        } else {
            layoutParams.setMargins(0, layoutParams.topMargin, spacing, (spacing * 2));
        }
        // Margins are set again on every bind, so a recycled cell that moves between columns never
        // keeps the other column's margins. Assigning the params back applies them at the next
        // layout.
        holder.itemView.setLayoutParams(layoutParams);
    }
}

/*
 * Binds each PinkList shop item to a grid cell with its image, product price and price. The
 * product price is drawn with a strike-through. The caller passes the initial list and the hosting
 * RecyclerView, which is kept in a field.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;

import java.util.List;

public class PintuanAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.Shops.PinkList, BaseViewHolder> {
    private final RecyclerView pintuanRecycler;

    public PintuanAdapter(List<HomeV3Bean.ContentBean.Shops.PinkList> productListHotList, RecyclerView recyclerView) {
        super(R.layout.item_pintuan, productListHotList);
        this.pintuanRecycler = recyclerView;
    }
    @Override
    protected void convert(BaseViewHolder holder, HomeV3Bean.ContentBean.Shops.PinkList item) {
        Glide.with(mContext).load(item.getImage()).asBitmap().into((ImageView)  holder.getView(R.id.image));
        TextView text = holder.getView(R.id.tv_text_line);
        //给TextView设置文字中划线
        text.getPaint().setFlags(text.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The product price goes into the struck-through field and the price into the plain one,
        // so the first reads as the crossed-out value.
        holder.setText(R.id.tv_text_line, item.getProduct_price());
        holder.setText(R.id.tv_text_price, item.getPrice());
        // As in the other grid adapters, this cast requires a GridLayoutManager on the host list.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
    }
}

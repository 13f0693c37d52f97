/*
 * Binds each hot-list shop item to a grid cell that shows its image and store name. Glide loads
 * the image using the adapter's mContext. The caller passes the initial list and the hosting
 * RecyclerView, which is kept in a field.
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

import java.util.List;

public class JingxuanAdapter extends BaseQuickAdapter<HomeV3Bean.ContentBean.Shops.HotList, BaseViewHolder> {
    private final RecyclerView jingxuanRecycler;
    //使用RecycleView的适配
    public JingxuanAdapter(List<HomeV3Bean.ContentBean.Shops.HotList> products, RecyclerView recyclerView) {
        super(R.layout.item_jingxuan, products);
        this.jingxuanRecycler = recyclerView;
    }
    @Override
    protected void convert(BaseViewHolder holder, HomeV3Bean.ContentBean.Shops.HotList hotList) {

        // asBitmap makes Glide decode the source as a single still bitmap before placing it in the
        // image view.
        Glide.with(mContext).load(hotList.getImage()).asBitmap().into((ImageView)  holder.getView(R.id.image));
        holder.setText(R.id.tv_text, hotList.getStore_name());
        // The cast requires the host RecyclerView to use a GridLayoutManager. Under any other
        // layout manager it throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        int position = holder.getAdapterPosition();
    }
}

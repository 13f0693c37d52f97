/*
 * Shows advisory hall entries as rows with an icon, a name and a nested two-column grid of that
 * entry's titles. Each bind builds a fresh AdvisoryHallItemAdapter for the row's grid and fills it
 * from the item. Taps on grid cells go to the single AHOnItemClickListener set on this adapter.
 * Taps on the title go through the base adapter's child-click mechanism.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.AdvisoryHall;
import com.zenreno.caixianghui.utils.GlideUtils;

public class AdvisoryHallAdapter extends BaseQuickAdapter<AdvisoryHall, BaseViewHolder> {

    private AHOnItemClickListener ahOnItemClickListener;

    public AdvisoryHallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvisoryHall item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideUtils.showImage(item.getPhoto(), imageView);
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        Context context = recyclerView.getContext();
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the grid of its earlier item.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(manager);
        AdvisoryHallItemAdapter advisoryHallItemAdapter = new AdvisoryHallItemAdapter();
        advisoryHallItemAdapter.addData(item.getTitles());
        recyclerView.setAdapter(advisoryHallItemAdapter);
        helper.addOnClickListener(R.id.tv_title);
        advisoryHallItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter and position passed on are those of the inner grid, not of this
                // outer row.
                ahOnItemClickListener.onItem(adapter, view, position);
            }
        });
    }

    public void setAhOnItemClickListener(AHOnItemClickListener ahOnItemClickListener) {
        this.ahOnItemClickListener = ahOnItemClickListener;
    }

    public interface AHOnItemClickListener{
        void onItem(BaseQuickAdapter adapter,View view , int position);
    }
}

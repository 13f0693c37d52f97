/*
 * A plain ListView adapter that shows each FastMsg's content in one row and reuses recycled rows
 * instead of inflating new ones.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.FastMsg;

import java.util.List;

/**
 * The chat's quick replies, one text row each, for the input menu's list.
 */
public class FastChatListAdapter extends BaseAdapter {
    /**
     * Held by reference, so later changes to the caller's list show up after the next refresh.
     */
    private final List<FastMsg> data;

    public FastChatListAdapter(List<FastMsg> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows rather than throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the FastMsg at that position; callers cast it back.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list's order holds.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled one; in either case the text is set
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fast_chat, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvContent)).setText(data.get(position).getContent());
        return convertView;
    }
}

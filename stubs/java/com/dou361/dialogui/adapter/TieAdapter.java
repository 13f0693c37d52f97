// Stand-in for TieAdapter of the com.dou361.dialogui library: only the members the app calls.
package com.dou361.dialogui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dou361.dialogui.bean.TieBean;

import java.util.List;

/**
 * List adapter showing each {@link TieBean}'s title as one row; the bottom-sheet dialog of
 * {@link com.dou361.dialogui.DialogUIUtils} draws its choices with it.
 */
public class TieAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<TieBean> mList;
    private final boolean mCentered;

    /**
     * @param centered true centres each title in its row, false starts it at the left
     */
    public TieAdapter(Context context, List<TieBean> list, boolean centered) {
        mContext = context;
        mList = list;
        mCentered = centered;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public TieBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(mContext);
            int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(16);
            row.setTextColor(Color.BLACK);
            row.setGravity(mCentered ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        row.setText(getItem(position).getTitle());
        return row;
    }
}

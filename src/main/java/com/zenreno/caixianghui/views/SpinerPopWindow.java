package com.zenreno.caixianghui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框: a list that drops down under a text view. Given an anchor, a tap on the anchor tells
 * the listener (onItemChildClick) and opens the list at the anchor's width; without one the caller
 * opens it with showAsDropDown. Each row's text is set by the listener's setMsg, a tap on a row
 * goes to onItemClick and closes the list.
 */
public class SpinerPopWindow<T> extends PopupWindow {

    private final List<T> mList = new ArrayList<>();
    private final SpinerAdapter mAdapter = new SpinerAdapter();
    private OnSetMsg<T> mListener;

    public SpinerPopWindow(Context context, final TextView anchor, List<T> list, OnSetMsg<T> listener) {
        super(context);
        mListener = listener;
        if (list != null) {
            mList.addAll(list);
        }
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.onItemClick(mList.get(position));
                }
                dismiss();
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so a tap outside or the back key closes the list.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });
        if (anchor != null) {
            anchor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemChildClick();
                    }
                    setWidth(anchor.getWidth());
                    showAsDropDown(anchor);
                }
            });
        }
    }

    /**
     * Replaces the callbacks, e.g. before updateList swaps in items of another type.
     */
    public void setOnSetMsg(OnSetMsg<T> listener) {
        mListener = listener;
    }

    /**
     * Replaces the items shown.
     */
    public void updateList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface OnSetMsg<T> {
        void onItemClick(T item);

        /**
         * The anchor was tapped; the list opens right after.
         */
        void onItemChildClick();

        /**
         * Fills a row's text view with the item.
         */
        void setMsg(TextView tv, T item);

        void onDismiss();
    }

    private class SpinerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(parent.getContext());
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        parent.getResources().getDisplayMetrics());
                tv.setPadding(padding, padding, padding, padding);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            if (mListener != null) {
                mListener.setMsg(tv, mList.get(position));
            }
            return tv;
        }
    }
}

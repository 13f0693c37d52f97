package com.zenreno.caixianghui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of choices under a view. When given a view, a tap on it opens the list below
 * it; each row's text is set by the listener, and picking a row tells the listener and closes
 * the list.
 */
public class SpinerPopWindow<T> extends PopupWindow {

    /**
     * 选择回调
     */
    public interface OnSetMsg<T> {
        /**
         * A row was picked.
         */
        void onItemClick(T t);

        /**
         * The view the list hangs from was tapped, just before the list opens.
         */
        void onItemChildClick();

        /**
         * Fills a row's text from its item.
         */
        void setMsg(TextView view, T t);

        void onDismiss();
    }

    private final List<T> mList = new ArrayList<>();
    private OnSetMsg<T> mOnSetMsg;
    private final ListAdapter mAdapter = new ListAdapter();

    public SpinerPopWindow(Context context, final View anchor, List<T> list, OnSetMsg<T> onSetMsg) {
        super(context);
        mOnSetMsg = onSetMsg;
        if (list != null) {
            mList.addAll(list);
        }
        ListView listView = new ListView(context);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            mOnSetMsg.onItemClick(mList.get(position));
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(() -> mOnSetMsg.onDismiss());
        if (anchor != null) {
            anchor.setOnClickListener(v -> {
                mOnSetMsg.onItemChildClick();
                setWidth(anchor.getWidth());
                showAsDropDown(anchor);
            });
        }
    }

    /**
     * Replaces the listener, for instance when the items change type with updateList.
     */
    @SuppressWarnings("unchecked")
    public void setOnSetMsg(OnSetMsg onSetMsg) {
        mOnSetMsg = onSetMsg;
    }

    /**
     * Replaces the choices.
     */
    @SuppressWarnings("unchecked")
    public void updateList(List list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public T getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        parent.getResources().getDisplayMetrics());
                view.setPadding(padding, padding, padding, padding);
                view.setTextColor(Color.parseColor("#333333"));
            }
            mOnSetMsg.setMsg(view, getItem(position));
            return view;
        }
    }
}

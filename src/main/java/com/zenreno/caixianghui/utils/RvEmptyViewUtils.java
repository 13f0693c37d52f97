package com.zenreno.caixianghui.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;

/**
 * The empty view of a list (no_data_layout): a picture, a message and a button.
 */
public class RvEmptyViewUtils {

    public static boolean isNetWorkAvailable(Context context) {
        return NetWorkUtils.isNetConnected(context);
    }

    /**
     * Sets the adapter's empty view and returns it, so the caller can handle its tvButton. It shows
     * the given picture (none when null) and message, or says that there is no network, and the
     * button text (no button when null).
     */
    public View setEmptyView(Context context, BaseQuickAdapter adapter, String msg, Integer drawableRes, String strButton) {
        View view = LayoutInflater.from(context).inflate(R.layout.no_data_layout, null, false);
        ImageView ivUnDataPic = view.findViewById(R.id.ivUnDataPic);
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        TextView tvButton = view.findViewById(R.id.tvButton);
        if (!isNetWorkAvailable(context)) {
            ivUnDataPic.setImageResource(R.drawable.public_wuwangluo_bj);
            tvMsg.setText("网络不给力，请保持念力");
        } else {
            if (drawableRes != null) {
                ivUnDataPic.setImageResource(drawableRes);
            } else {
                ivUnDataPic.setVisibility(View.GONE);
            }
            tvMsg.setText(msg);
        }
        if (strButton != null) {
            tvButton.setVisibility(View.VISIBLE);
            tvButton.setText(strButton);
        } else {
            tvButton.setVisibility(View.GONE);
        }
        adapter.setEmptyView(view);
        return view;
    }
}

// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.EaseTitleBar, built in
// code: a left image, the title, the comment text that this app's chat title bar carries (the view
// with the app's id tv_comment, when the app has that id) and a right layout.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseTitleBar extends LinearLayout {
    private final ImageView leftImage;
    private final TextView titleView;
    private final FrameLayout rightLayout;

    public EaseTitleBar(Context context) {
        super(context);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(size);
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftImage, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The kit's title bar inflates its own layout and has no such view; here a TextView with
        // the app's tv_comment id is added when the app defines that id, so a lookup by that id on
        // the bar finds it.
        int commentId = getResources().getIdentifier("tv_comment", "id", context.getPackageName());
        if (commentId != 0) {
            TextView commentView = new TextView(context);
            commentView.setId(commentId);
            commentView.setTextColor(Color.WHITE);
            commentView.setPadding(size / 4, 0, size / 4, 0);
            addView(commentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        rightLayout = new FrameLayout(context);
        addView(rightLayout, new LayoutParams(size, size));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public FrameLayout getRightLayout() {
        return rightLayout;
    }
}

// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.chatrow.EaseChatRow: one
// message row of the chat screen, built in code (time, avatar, bubble; sent rows on the right).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;

/**
 * Subclasses put their content into {@link #bubbleLayout} in onInflateView and show
 * {@link #message} in it in onSetUpView.
 */
public abstract class EaseChatRow extends LinearLayout {
    /**
     * A time line is shown over a message that comes this long after the one before it.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected final Context context;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    /**
     * The kit's row also carries a nickname, a progress bar, a resend status icon and read and
     * delivered marks; this one has only the time, the avatar and the bubble.
     */
    protected final TextView timeStampView;
    protected final ImageView userAvatarView;
    protected final FrameLayout bubbleLayout;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        setPadding(dp(10), dp(6), dp(10), dp(6));

        timeStampView = new TextView(context);
        timeStampView.setTextSize(12);
        timeStampView.setTextColor(Color.GRAY);
        timeStampView.setGravity(Gravity.CENTER);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        boolean sent = message.direct() == EMMessage.Direct.SEND;
        LinearLayout line = new LinearLayout(context);
        line.setGravity(sent ? Gravity.END : Gravity.START);
        userAvatarView = new ImageView(context);
        userAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        userAvatarView.setBackgroundColor(Color.LTGRAY);
        bubbleLayout = new FrameLayout(context);
        bubbleLayout.setPadding(dp(10), dp(8), dp(10), dp(8));
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(6));
        bubble.setColor(sent ? Color.rgb(0xA0, 0xE7, 0x59) : Color.WHITE);
        bubbleLayout.setBackground(bubble);
        LayoutParams bubbleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bubbleParams.setMargins(dp(8), 0, dp(8), 0);
        if (sent) {
            line.addView(bubbleLayout, bubbleParams);
            line.addView(userAvatarView, new LayoutParams(dp(40), dp(40)));
        } else {
            line.addView(userAvatarView, new LayoutParams(dp(40), dp(40)));
            line.addView(bubbleLayout, bubbleParams);
        }
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        onInflateView();
    }

    /**
     * Shows the message at the position in this row.
     */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        EMMessage previous = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
        if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP) {
            timeStampView.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getMsgTime()));
            timeStampView.setVisibility(VISIBLE);
        } else {
            timeStampView.setVisibility(GONE);
        }
        String avatar = EaseUserUtils.getUserInfo(message.getFrom()).getAvatar();
        // With no avatar the view is left empty on its gray background, where the kit loads its
        // default avatar image instead.
        if (TextUtils.isEmpty(avatar)) {
            userAvatarView.setImageDrawable(null);
        } else {
            Glide.with(context).load(avatar).into(userAvatarView);
        }
        onSetUpView();
    }

    public FrameLayout getBubbleLayout() {
        return bubbleLayout;
    }

    public ImageView getUserAvatarView() {
        return userAvatarView;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Adds this row's content to bubbleLayout.
     */
    protected abstract void onInflateView();

    /**
     * Shows message in the content.
     */
    protected abstract void onSetUpView();
}

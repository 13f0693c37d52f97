// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.adapter.EaseConversationAdapter:
// the rows of the conversation list, built in code (avatar, name, last message, time, unread count).
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseUserInfo;

import java.util.List;
import java.util.Map;

public class EaseConversationAdapter extends BaseAdapter {
    /**
     * The user of the row last chosen: the first row's after each refresh, the tapped row's after a
     * tap; null when the list is empty. Its user name is the conversation's id.
     */
    public static EaseUserInfo userModel;

    private final Context context;
    private final List<EMConversation> conversations;
    private final Map<String, EaseUserInfo> userMap;

    public EaseConversationAdapter(Context context, List<EMConversation> conversations, Map<String, EaseUserInfo> userMap) {
        this.context = context;
        this.conversations = conversations;
        this.userMap = userMap;
        userModel = getUserInfo(0);
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        userModel = getUserInfo(0);
        super.notifyDataSetChanged();
    }

    /**
     * The user of the row, named by its conversation id; null when there is no such row or user.
     */
    public EaseUserInfo getUserInfo(int position) {
        if (position < 0 || position >= conversations.size()) {
            return null;
        }
        String id = conversations.get(position).conversationId();
        EaseUserInfo info = userMap.get(id);
        if (info != null) {
            info.setUserName(id);
        }
        return info;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = convertView != null ? (Row) convertView.getTag() : new Row();
        EMConversation conversation = getItem(position);
        EaseUserInfo info = getUserInfo(position);
        row.name.setText(info != null && !TextUtils.isEmpty(info.getNickName()) ? info.getNickName() : conversation.conversationId());
        if (info != null && !TextUtils.isEmpty(info.getPhoto())) {
            Glide.with(context).load(info.getPhoto()).into(row.avatar);
        } else {
            row.avatar.setImageDrawable(null);
        }
        // The kit's row marks a last sent message that failed, but this row shows no send status.
        EMMessage last = conversation.getLastMessage();
        row.message.setText(last == null ? "" : digest(last));
        // The kit formats this time relative to now, for example a bare time of day for today, but
        // this stub always writes month, day, hour and minute.
        row.time.setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
        int unread = conversation.getUnreadMsgCount();
        row.unread.setText(String.valueOf(unread));
        row.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        return row.view;
    }

    private static String digest(EMMessage message) {
        switch (message.getType()) {
            case IMAGE:
                return "[图片]";
            case LOCATION:
                return "[位置]";
            default:
                // The text is shown as it is here, while the kit renders emoji codes in it as
                // images.
                return ((EMTextMessageBody) message.getBody()).getMessage();
        }
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private class Row {
        final LinearLayout view = new LinearLayout(context);
        final ImageView avatar = new ImageView(context);
        final TextView name = new TextView(context);
        final TextView message = new TextView(context);
        final TextView time = new TextView(context);
        final TextView unread = new TextView(context);

        Row() {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(dp(12), dp(10), dp(12), dp(10));
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setBackgroundColor(Color.LTGRAY);
            view.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(10), 0, dp(10), 0);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine();
            texts.addView(name);
            message.setTextColor(Color.GRAY);
            message.setSingleLine();
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(message);
            view.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time.setTextSize(12);
            time.setTextColor(Color.GRAY);
            side.addView(time);
            unread.setTextSize(12);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(18));
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(dp(9));
            badge.setColor(Color.RED);
            unread.setBackground(badge);
            side.addView(unread);
            view.addView(side);
            view.setTag(this);
        }
    }
}

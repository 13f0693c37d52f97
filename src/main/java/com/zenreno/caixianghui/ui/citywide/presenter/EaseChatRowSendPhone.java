/*
 * Shows a contact bubble with a fixed title and the phone number carried in the message's
 * ChatFragment.VALUE attribute. onInflateView builds the views in code and keeps the number's
 * TextView, and onSetUpView then fills it from the message.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import android.content.Context;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.zenreno.caixianghui.ui.citywide.act.ChatFragment;

/**
 * Chat row of a sent contact: a title and the phone number from the message's "value" attribute.
 */
public class EaseChatRowSendPhone extends EaseChatRow {
    /**
     * Created in onInflateView; onSetUpView depends on that having run first.
     */
    private TextView phoneView;

    public EaseChatRowSendPhone(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setText("联系方式");
        content.addView(title);
        phoneView = new TextView(context);
        phoneView.setTextColor(Color.GRAY);
        content.addView(phoneView);
        bubbleLayout.addView(content);
    }

    @Override
    protected void onSetUpView() {
        // The second argument is the fallback value, so a message without the attribute shows an
        // empty line instead of failing.
        phoneView.setText(message.getStringAttribute(ChatFragment.VALUE, ""));
    }
}
